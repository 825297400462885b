/*
 * Keeps a CalendarPicker's currentMonth and a header button's text in step with the month list
 * while it scrolls, and reads the button text aloud for accessibility once scrolling stops.
 */
package unnamed;

import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MonthScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The picker supplies the layout manager that is read, and its currentMonth is written on
     * every scroll event.
     */
    public final CalendarPicker pager;
    public final MonthsAdapter adapter;
    public final MaterialButton button;

    public MonthScrollListener(CalendarPicker pager, MonthsAdapter adapter, MaterialButton button) {
        this.pager = pager;
        this.adapter = adapter;
        this.button = button;
    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Announcing only at the idle state gives one announcement for each
                        // settled scroll rather than one per scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.announceForAccessibility(button.getText());
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        final int currentFirstVisibleItem;
                        final LinearLayoutManager layoutManager = pager.getLayoutManager();
                        // The position is read from findFirstVisibleItemPosition() when dx is negative
                        // and from findLastVisibleItemPosition() otherwise, including dx 0.
                        if (dx < 0) {
                            currentFirstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        } else {
                            currentFirstVisibleItem = layoutManager.findLastVisibleItemPosition();
                        }

                        // Example: with months 3 and 4 both partly shown, a scroll back (dx -5)
                        // picks 3 and a scroll forward picks 4.
                        pager.currentMonth = adapter.getPageMonth(currentFirstVisibleItem);

                        // The label is startMonth plus the position in months, so position 0 shows
                        // the start month and position 5 shows the month five later, the same
                        // position that getPageMonth used.
                        button.setText(adapter.constraints.startMonth.plusMonths(currentFirstVisibleItem).getDisplayName(adapter.context));
                    }

                  }
