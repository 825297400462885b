/*
 * Displays an image from the Intent's data Uri inside a mask frame whose shape is decoded from a
 * file and whose aspect comes from width and height extras. setupViews sizes the frame and places
 * the save button under it; onSaveClicked draws the frame into a bitmap, shows a non-cancelable
 * progress dialog and starts a MaskRunnable thread with the activity, bitmap and dialog.
 * Dismissing the dialog while finishOnDismiss is set returns outputFile's path in the str extra
 * with RESULT_OK.
 */
package app.gamer.logo.ui.logo.edit.mask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.util.MaskableFrameLayout;
import app.logo.maker.creator.R;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import unnamed.MaskRunnable;

public class MaskImageActivity extends BaseActivity {

    public MaskableFrameLayout maskLayout;
    public Button saveButton;
    public PhotoView photoView;
    public ConstraintLayout container;
    public Uri imageUri;
    public File outputFile;
    /**
     * When this is true at the moment the progress dialog is dismissed, outputFile's path is
     * returned to the caller and the activity finishes.
     */
    public boolean finishOnDismiss;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask);
    }

    @Override
    public void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Without extras the photo and mask are left unset and only the save button is wired.
        Bundle bundle = getIntent().getExtras();
        container = findViewById(R.id.con);
        maskLayout = findViewById(R.id.frm_mask_animated);
        photoView = findViewById(R.id.photo_view);
        saveButton = findViewById(R.id.btn);
        if (bundle != null) {
            imageUri = getIntent().getData();
            photoView.setImageURI(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The mask shape is decoded from the file path in the str_image extra and wrapped as a
            // drawable for the mask frame.
            Bitmap mask = BitmapFactory.decodeFile(bundle.getString("str_image"), options);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), mask);
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");

            ConstraintSet ratioConstraints = new ConstraintSet();
            ratioConstraints.clone(container);
            // For width 400 and height 200 the ratio is "400:200", so the mask frame is half as
            // tall as it is wide.
            ratioConstraints.setDimensionRatio(maskLayout.getId(), width + ":" + height);
            ratioConstraints.applyTo(container);

            // Place the button's top directly below the mask's bottom
            ConstraintSet buttonConstraints = new ConstraintSet();
            // Cloning again picks up the ratio already applied above, so this second applyTo keeps
            // it instead of restoring the earlier constraints.
            buttonConstraints.clone(container);
            int buttonId = saveButton.getId();
            int maskId = maskLayout.getId();
            buttonConstraints.connect(buttonId, ConstraintSet.TOP, maskId, ConstraintSet.BOTTOM);
            buttonConstraints.applyTo(container);

            maskLayout.setMask(drawable);
        }
        saveButton.setOnClickListener(this::onSaveClicked);
    }

    public void onSaveClicked(View view) {
        captureBitmap(maskLayout);
        final Bitmap bitmap = captureBitmap(maskLayout);

        final ProgressDialog progressDialog = new ProgressDialog(MaskImageActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        Thread saveThread = new Thread(new MaskRunnable(this, bitmap, progressDialog));
        saveThread.start();

        // Only the dismissal carries the result back; if finishOnDismiss is false the dialog
        // closes and the user stays on this screen.
        progressDialog.setOnDismissListener(di -> {
            if (finishOnDismiss) {
                Intent intent = new Intent();
                intent.putExtra("str", outputFile.getPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Renders the view at its current size into a new bitmap: a 500 by 500 view gives 1,000,000
     * bytes at 4 bytes per ARGB_8888 pixel, while a width or height of 0 makes createBitmap throw,
     * and the finally block runs either way.
     */
    public final Bitmap captureBitmap(View view) {
        try {
            Bitmap originalBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(originalBitmap));
            return originalBitmap;
        } finally {
            view.destroyDrawingCache();
        }
    }
}
