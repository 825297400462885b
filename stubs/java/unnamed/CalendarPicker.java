// Stands in for Material Components' MaterialCalendar (its mode and current month are package-private
// there): a month pager that shows either days or years.
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class CalendarPicker {
    public enum Mode { DAY, YEAR }

    public Mode mode;
    public CalendarMonth currentMonth;

    public void setMode(Mode mode) {
        // Only records the mode; MaterialCalendar's setSelector also swaps the visible year and
        // day views.
        this.mode = mode;
    }

    public abstract LinearLayoutManager getLayoutManager();
}
