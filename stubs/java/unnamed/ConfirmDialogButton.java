// Stands in for model.DialogButton of the "MaterialDialog" library, which no registry serves: a
// button's label, icon and action.
package unnamed;

public final class ConfirmDialogButton {
    public final String title;
    public final int icon;
    public final BaseConfirmDialog.OnClickListener listener;

    public ConfirmDialogButton(String title, int icon, BaseConfirmDialog.OnClickListener listener) {
        this.title = title;
        this.icon = icon;
        this.listener = listener;
    }
}
