/*
 * Runs the password-visibility end icon of a TextInputLayout. initialize sets the eye drawable and
 * its description, and wires a click handler that switches the EditText between masked and plain
 * text. It also registers the listeners for EditText attachment and end-icon changes. The icon's
 * checked state is kept as the inverse of whether a PasswordTransformationMethod is installed,
 * with hasPasswordTransformation as the shared test. The text watcher resyncs that state before
 * each edit. It is added when an EditText is attached and dropped once the end icon changes away
 * from the password toggle.
 */
package unnamed;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate extends EndIconHandler {
    public final TextWatcher passwordWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Checked means the text is shown, so it is set to the opposite of having a password
            // transformation.
            PasswordToggleDelegate.this.endIconButton.setChecked(!PasswordToggleDelegate.hasPasswordTransformation(PasswordToggleDelegate.this));
        }
    };
    public final TextInputLayout.OnEditTextAttachedListener endIconListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(TextInputLayout layout) {
            EditText editText = layout.getEditText();
            layout.setEndIconVisible(true);
            layout.setEndIconCheckable(true);
            PasswordToggleDelegate.this.endIconButton.setChecked(!PasswordToggleDelegate.hasPasswordTransformation(PasswordToggleDelegate.this));
            // Removing before adding keeps a single copy of the watcher on the EditText if this
            // callback runs more than once for the same view.
            editText.removeTextChangedListener(PasswordToggleDelegate.this.passwordWatcher);
            editText.addTextChangedListener(PasswordToggleDelegate.this.passwordWatcher);
        }
    };
    public final TextInputLayout.OnEndIconChangedListener stateChangeListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
            final EditText editText = textInputLayout.getEditText();
            // When the password toggle was the previous icon, masking is restored right away, and
            // the watcher is removed later on the view's message queue rather than inside this
            // callback.
            if ((editText instanceof EditText && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE)) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.post(new Runnable() {
                    @Override
                    public final void run() {
                        editText.removeTextChangedListener(passwordWatcher);
                    }
                });
            }

        }
    };

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(this.context, com.google.android.material.R.drawable.design_password_eye));
        this.textInputLayout.setEndIconContentDescription(this.textInputLayout.getResources().getText(com.google.android.material.R.string.password_toggle_content_description));
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText editText = PasswordToggleDelegate.this.textInputLayout.getEditText();
                if (editText == null) {
                    return;
                }
                // The caret end is read before the swap and set back afterwards; getSelectionEnd
                // gives -1 when there is no selection, and the check below skips that case.
                int start = editText.getSelectionEnd();
                // Masked text becomes plain (null method), and plain text becomes masked.
                editText.setTransformationMethod(!PasswordToggleDelegate.hasPasswordTransformation(PasswordToggleDelegate.this) ? PasswordTransformationMethod.getInstance() : (TransformationMethod)null);
                if (start >= 0) {
                    editText.setSelection(start);
                }

                // Lets the end icon redraw for its new checked state.
                PasswordToggleDelegate.this.textInputLayout.refreshEndIconDrawableState();
            }
        });
        this.textInputLayout.addOnEditTextAttachedListener(this.endIconListener);
        this.textInputLayout.addOnEndIconChangedListener(this.stateChangeListener);
        // A field whose input type equals one of the password variations starts masked; a missing
        // EditText counts as not a password field.
        EditText editText = this.textInputLayout.getEditText();
        boolean condition;
        if (editText instanceof EditText) {
            condition = editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        } else {
            condition = false;
        }

        if (condition) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    /**
     * Gives false when no EditText is attached, because instanceof rejects null.
     */
    public static boolean hasPasswordTransformation(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText instanceof EditText && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
