package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {

	public int initialDelay;
	public final int interval;
	public final View.OnClickListener clickListener;
	public Handler handler = new Handler();
	public View downView;
	public Runnable repeatRunnable = new Runnable() {

		@Override
		public void run() {
			handler.postDelayed(this, interval);
			clickListener.onClick(downView);
		}
	};

	/**
	 * Constructor
	 *
	 * @param interval interval in milliseconds to call onClick when the view is
	 *            pressed and held. Method onClick is always called with a
	 *            single touch. If interval < 0, an IllegalArgumentException
	 *            will be thrown.
	 * @param initialDelay initial delay to start the repeat timer
	 * @param clickListener the OnClickListener to receive the click events
	 */
	public RepeatTouchListener(int initialDelay, int interval, View.OnClickListener clickListener) {
		if (initialDelay < 0 || interval < 0) {
			throw new IllegalArgumentException("negative interval");
		}

		this.initialDelay = initialDelay;
		this.interval = interval;
		this.clickListener = clickListener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				handler.removeCallbacks(repeatRunnable);
				handler.postDelayed(repeatRunnable, initialDelay);
				downView = view;
				view.setPressed(true);
				clickListener.onClick(view);
				return true;

			case MotionEvent.ACTION_UP:
				this.downView = view;
				this.downView.setPressed(false);
				clickListener.onClick(view);
	            // Fall through
	        case MotionEvent.ACTION_CANCEL:
				handler.removeCallbacks(repeatRunnable);
				downView.setPressed(false);
				downView = null;
				return true;
		}
		return false;
	}

}
