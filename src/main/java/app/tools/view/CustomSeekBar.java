/*
 * Draws a seek bar whose track is filled from the horizontal centre toward the thumb, with
 * progress 360 as the centre. Each frame paints a pale full-width track, then one coloured
 * segment, then the base thumb on top.
 */
package app.tools.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    public Rect trackRect = new Rect();
    public Paint trackPaint = new Paint();
    public int trackHeight = 6;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        trackRect.set(0 + getThumbOffset(), (getHeight()/2)-(trackHeight/2), getWidth() - getThumbOffset(), (getHeight()/2)+(trackHeight/2));
        trackPaint.setColor(Color.parseColor("#9CFFFFFF"));
        canvas.drawRect(trackRect,trackPaint);
        if (this.getProgress()>360) {
            // Width spans 720 progress units: width 720 and progress 540 give a segment 180 wide,
            // from x 360 to 540 minus the thumb offset.
            float rightBarWidth = (((float) this.getWidth()/720)*(this.getProgress()-360));
            trackRect.set(this.getWidth()/2, (getHeight()/2)-(trackHeight/2), (int) ((this.getWidth()/2) + (rightBarWidth)- getThumbOffset()), (getHeight()/2)+(trackHeight/2));
            trackPaint.setColor(Color.parseColor("#6c63ff"));
            canvas.drawRect(trackRect,trackPaint);
        }

        if (this.getProgress()<360) {
            float rightBarWidth = (((float) this.getWidth()/720)*(360-this.getProgress()));
            trackRect.set((int) ((this.getWidth()/2) - rightBarWidth + getThumbOffset()), (getHeight()/2)-(trackHeight/2), this.getWidth()/2, (getHeight()/2)+(trackHeight/2));
            trackPaint.setColor(Color.parseColor("#6c63ff"));
            canvas.drawRect(trackRect,trackPaint);
        }

        // Called last so the thumb and base drawing sit above the custom track; progress of
        // exactly 360 draws no segment.
        super.onDraw(canvas);
    }

}
