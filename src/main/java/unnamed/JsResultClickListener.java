/*
 * Confirms a pending JavaScript dialog result when a dialog button is clicked, whatever button
 * index arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }
}
