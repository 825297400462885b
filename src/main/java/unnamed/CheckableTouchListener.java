/*
 * Gates gesture detection on the Checkable state of the view it is attached to.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

/**
 * Hands touches to a gesture detector, but only while the touched view is checked.
 */
public class CheckableTouchListener implements View.OnTouchListener {
  public final TimePickerView pickerView;
  public final GestureDetector gestureDetector;

  public CheckableTouchListener(TimePickerView pickerView, GestureDetector gestureDetector) {
    this.pickerView = pickerView;
    this.gestureDetector = gestureDetector;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // The view must implement Checkable, or the cast throws ClassCastException.
    if(((Checkable)view).isChecked()) {
      return gestureDetector.onTouchEvent(motionEvent);
    }
    // Returning false leaves the event unconsumed, so the view's own handling still sees it.
    return false;
  }
}
