// Stands in for Material Components' Month (package-private there): one calendar month.
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

/**
 * Moves months on a cloned Calendar and formats the month with its year.
 */
public final class CalendarMonth {
    public final Calendar calendar;

    public CalendarMonth(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarMonth plusMonths(int months) {
        Calendar moved = (Calendar) calendar.clone();
        moved.add(Calendar.MONTH, months);
        return new CalendarMonth(moved);
    }

    public String getDisplayName(Context context) {
        return DateUtils.formatDateTime(context, calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }
}
