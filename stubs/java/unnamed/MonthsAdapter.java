// Stands in for Material Components' MonthsPagerAdapter (package-private there): one page per month,
// counted from constraints.startMonth.
package unnamed;

import android.content.Context;

public class MonthsAdapter {
    public Context context;
    public Constraints constraints;

    public CalendarMonth getPageMonth(int position) {
        return constraints.startMonth.plusMonths(position);
    }

    /** Stands in for Material Components' CalendarConstraints, whose start month is private there. */
    public static class Constraints {
        public CalendarMonth startMonth;
    }
}
