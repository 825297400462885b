package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import app.color.AmbilWarnaSquare;
import app.logo.maker.creator.R;

public class AmbilWarnaDialog {

	public interface OnColorPickedListener {
		
		/**
		 * On cancel dialog
		 * @param dialog dialog instance.
		 */
		public void onCancel(AmbilWarnaDialog dialog);
		/**
		 * On ok button clicked
		 * @param dialog dialog instance.
		 * @param color color of picked dialog.
		 */
		public void onOk(AmbilWarnaDialog dialog, int color);

	}

	/** The color picked listener */
	public final OnColorPickedListener listener;
	/** The view container */
	public final ViewGroup viewContainer;
	/** The cursor of the satur/bright view */
	public final ImageView targetView;
	/** The dialog object */
	public final AlertDialog dialog;
	/** The cursor of the hue view */
	public final ImageView cursor;
	/** The hue picker view */
	public final View hueView;
	/** The hue picker overlay view */
	public final View overlayView;
	/** The satur/bright picker view */
	public final AmbilWarnaSquare satBriView;
	/** The old color view */
	public final View oldColorView;
	/** The new color view */
	public final View newColorView;
	/** The alpha cursor */
	public final ImageView alphaCursor;
	/** the alpha gradient bg */
	public final ImageView alphaCheckered;
	/** setting to allow transparent colors or not */
	public final boolean supportsAlpha;
	/** The current alpha set */
	public int alpha;
	/**
	 * The current color as HSV
	 */
	public final float[] hsv;

	/**
	 * Creates the color picker dialog.
	 * @param context The context used to create the dialog
	 * @param color current displayed color value
	 * @param supportsAlpha If you want to set transparency
	 * @param listener callback
	 */
	@SuppressLint("NewApi")
	public AmbilWarnaDialog(final Context context, int color, boolean supportsAlpha, OnColorPickedListener listener) {

		hsv = new float[3];

		this.supportsAlpha = supportsAlpha;
		this.listener = listener;
		if (!supportsAlpha) {
			color |= 0xff000000;
		}

		Color.colorToHSV(color, hsv);
		alpha = Color.alpha(color);

		View root = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
		hueView = root.findViewById(R.id.ambilwarna_viewHue);
		satBriView = (AmbilWarnaSquare) root.findViewById(R.id.ambilwarna_viewSatBri);
		cursor = (ImageView) root.findViewById(R.id.ambilwarna_cursor);
		oldColorView = root.findViewById(R.id.ambilwarna_oldColor);
		newColorView = root.findViewById(R.id.ambilwarna_newColor);
		targetView = (ImageView) root.findViewById(R.id.ambilwarna_target);
		viewContainer = (ViewGroup) root.findViewById(R.id.ambilwarna_viewContainer);
		overlayView = root.findViewById(R.id.ambilwarna_overlay);
		alphaCursor = (ImageView) root.findViewById(R.id.ambilwarna_alphaCursor);
		alphaCheckered = (ImageView) root.findViewById(R.id.ambilwarna_alphaCheckered);

		overlayView.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		alphaCursor.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		alphaCheckered.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);

		satBriView.setHue(getHue());
		oldColorView.setBackgroundColor(color);
		newColorView.setBackgroundColor(color);

		hueView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_UP) {

					float y = event.getY();
					if (y < 0.f)
						y = 0.f;
					if (y > hueView.getMeasuredHeight()) {
						y = hueView.getMeasuredHeight() - 0.001f; // to avoid
						// looping from
						// end to start.
					}

					float hue = 360f - 360f / hueView.getMeasuredHeight() * y;
					if (hue == 360.f)
						hue = 0.f;
					hsv[0] = hue;
					// update view
					satBriView.setHue(getHue());
					updateHueCursor();
					newColorView.setBackgroundColor(getCurrentColor(AmbilWarnaDialog.this));
					updateOverlayGradient(AmbilWarnaDialog.this);
					return true;
				}
				return false;
			}

		});

		if (supportsAlpha) {
			alphaCheckered.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
							|| event.getAction() == MotionEvent.ACTION_UP) {
						float y = event.getY();
						if (y < 0.f)
							y = 0.f;
						if (y > alphaCheckered.getMeasuredHeight())
							y = alphaCheckered.getMeasuredHeight() - 0.001f;

						final int a = Math.round(255 - (255f / alphaCheckered.getMeasuredHeight()) * y);
						alpha = a;
						updateAlphaCursor();
						int color = a << 24 | (getCurrentColor(AmbilWarnaDialog.this) & 0x00ffffff);
						newColorView.setBackgroundColor(color);
						return true;
					}
					return false;
				}

			});

		}

		satBriView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_UP) {

					float x = event.getX();
					float y = event.getY();

					if (x < 0.f)
						x = 0.f;
					if (x > satBriView.getMeasuredWidth())
						x = satBriView.getMeasuredWidth();
					if (y < 0.f)
						y = 0.f;
					if (y > satBriView.getMeasuredHeight())
						y = satBriView.getMeasuredHeight();

					hsv[1] = 1.f / satBriView.getMeasuredWidth() * x;
					hsv[2] = 1.f - 1.f / satBriView.getMeasuredHeight() * y;

					// update view
					updateSatBriCursor();
					newColorView.setBackgroundColor(getCurrentColor(AmbilWarnaDialog.this));
					return true;
				}
				return false;
			}

		});

		/*
		 * Build the dialog with an ok and a cancel button.
		 */
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

		// ok button: text and listener
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (AmbilWarnaDialog.this.listener != null) {
					AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getCurrentColor(AmbilWarnaDialog.this));
				}
			}
		});

		// cancel button: text and listener
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (AmbilWarnaDialog.this.listener != null) {
					AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
				}
			}

		});

		/*
		 * On Cancel
		 */
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (AmbilWarnaDialog.this.listener != null) {
					AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
				}
			}

		});

		dialog = builder.create();

		// the picker layout as the dialog's view, without spacing
		dialog.setView(root, 0, 0, 0, 0);

		/*
		 * Position the cursors after the first layout pass, then stop listening.
		 */
		ViewTreeObserver observer = root.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
			public void onGlobalLayout() {

				updateHueCursor();
				if (AmbilWarnaDialog.this.supportsAlpha)
					updateAlphaCursor();
				updateSatBriCursor();
				if (AmbilWarnaDialog.this.supportsAlpha) {
					updateOverlayGradient(AmbilWarnaDialog.this);
				}

				root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}

	/**
	 * Returns the current color of the dialog.
	 * @return val color
	 */
	public static int getCurrentColor(AmbilWarnaDialog dialog) {
		int rgb = Color.HSVToColor(dialog.hsv);
		return dialog.alpha << 24 | (rgb & 0x00ffffff);
	}

	/**
	 * Returns current hue axis val
	 * @return hue.
	 */
	public final float getHue() {
		return hsv[0];
	}

	/**
	 * Update the overlay view gradient colors
	 */
	public static void updateOverlayGradient(AmbilWarnaDialog dialog) {
		int color = Color.HSVToColor(dialog.hsv);
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { color, 0x00000000 });
		dialog.overlayView.setBackgroundDrawable(gradient);
	}

	/**
	 * Move the alpha cursor
	 */
	public void updateAlphaCursor() {
		final float y = alphaCheckered.getMeasuredHeight() - (alpha * (float) alphaCheckered.getMeasuredHeight()) / 0xFF;

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) alphaCursor.getLayoutParams();

		layoutParams.leftMargin = (int) (alphaCheckered.getLeft() -
				Math.floor(alphaCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
		layoutParams.topMargin = (int) (alphaCheckered.getTop() + y -
				Math.floor(alphaCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());

		alphaCursor.setLayoutParams(layoutParams);
	}

	/**
	 * Move the satBri cursor
	 */
	public void updateSatBriCursor() {
		final float x = hsv[1] * satBriView.getMeasuredWidth();
		final float y = (1 - hsv[2]) * satBriView.getMeasuredHeight();

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();

		layoutParams.leftMargin = (int) (satBriView.getLeft() + x -
				Math.floor(targetView.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
		layoutParams.topMargin = (int) (satBriView.getTop() + y -
				Math.floor(targetView.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());

		targetView.setLayoutParams(layoutParams);

	}

	/**
	 * Move the hue cursor
	 */
	public void updateHueCursor() {
		final float hue = getHue();
		float y = hueView.getMeasuredHeight() - (hue * hueView.getMeasuredHeight()) / 360.f;
		if (y == hueView.getMeasuredHeight()) {
			y = 0.f;
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursor.getLayoutParams();

		layoutParams.leftMargin = (int) (hueView.getLeft() -
				Math.floor(cursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
		layoutParams.topMargin = (int) (hueView.getTop() + y -
				Math.floor(cursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());

		cursor.setLayoutParams(layoutParams);
	}

}
