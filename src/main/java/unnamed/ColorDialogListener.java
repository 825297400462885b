/*
 * Adds the color the user accepts in an AmbilWarnaDialog to the owner's palette; cancelling the
 * dialog changes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDialogListener implements AmbilWarnaDialog.OnColorPickedListener {
    public final PaletteHost owner;

    public ColorDialogListener(PaletteHost owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
        Intrinsics.checkNotNullParameter(ambilWarnaDialog, "ambilWarnaDialog");
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        Intrinsics.checkNotNullParameter(ambilWarnaDialog, "ambilWarnaDialog");
        ColorPalette palette = owner.palette;
        // The owner's palette must already exist when OK is pressed; a null palette fails here
        // instead of being created.
        Intrinsics.checkNotNull(palette);
        palette.addColor(color);
    }
}
