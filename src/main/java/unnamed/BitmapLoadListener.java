/*
 * Glide target that receives the decoded background bitmap and passes it to the editor.
 * onResourceReady stores it in the static EditingActivity.backgroundBitmap first, so that field
 * already holds the new image when setBackgroundBitmap runs with the given state. A failed load
 * calls nothing in this class, so the editor keeps its earlier background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gamer.logo.ui.logo.edit.EditingActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the editor's background image from Glide and hands it to the editor in the given load
 * state ("created" or "nonCreated").
 */
public class BitmapLoadListener extends CustomTarget<Bitmap> {
    public final EditingActivity activity;
    public final String loadType;
    public final String state;

    public BitmapLoadListener(EditingActivity activity, String loadType, String state) {
        this.activity = activity;
        this.loadType = loadType;
        this.state = state;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        EditingActivity.backgroundBitmap = resource;
        activity.setBackgroundBitmap(resource, state);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
