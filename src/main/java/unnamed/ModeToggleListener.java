/*
 * On each click it reads the picker's mode field and switches to the other mode through setMode.
 */
package unnamed;

import android.view.View;

/**
 * Toggles the picker mode between DAY and YEAR.
 */
public class ModeToggleListener implements View.OnClickListener{

    /**
     * Picker instance.
     */
    public final CalendarPicker picker;

    public ModeToggleListener(CalendarPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view){
        CalendarPicker.Mode mode = picker.mode;
        if (mode == CalendarPicker.Mode.YEAR) {
            picker.setMode(CalendarPicker.Mode.DAY);
        } else if (mode == CalendarPicker.Mode.DAY) {
            picker.setMode(CalendarPicker.Mode.YEAR);
        }
    }
}
