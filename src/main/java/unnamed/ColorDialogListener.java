package unnamed;

public final class ColorDialogListener implements ColorPickerDialog.OnColorPickedListener {
    public final PaletteHost owner;

    public ColorDialogListener(PaletteHost owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(ColorPickerDialog ambilWarnaDialog) {
        Checks.checkNotNullParameter(ambilWarnaDialog, "ambilWarnaDialog");
    }

    @Override
    public void onOk(ColorPickerDialog ambilWarnaDialog, int i) {
        Checks.checkNotNullParameter(ambilWarnaDialog, "ambilWarnaDialog");
        ColorPalette palette = owner.palette;
        Checks.checkNotNull(palette);
        palette.addColor(i);
    }
}
