/*
 * Stand-in for a button of the (unserved) option-dialog library: a label, an icon and what a tap
 * does. Written from the editor's calls.
 */
package unnamed;

public class DialogOption {
    public final String title;
    public final int icon;
    public final BaseDialog.OnOptionClickListener listener;

    public DialogOption(String title, int icon, BaseDialog.OnOptionClickListener listener) {
        this.title = title;
        this.icon = icon;
        this.listener = listener;
    }
}
