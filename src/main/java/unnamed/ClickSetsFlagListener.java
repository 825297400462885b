/*
 * Marks the target's state as clicked on any click; nothing here ever clears the flag.
 */
package unnamed;

import android.view.View;

public final class ClickSetsFlagListener implements View.OnClickListener {
   public final ClickFlagHolder target;

   public ClickSetsFlagListener(ClickFlagHolder target) {
      this.target = target;
   }

   public final void onClick(View view) {
      this.target.state.clicked = true;
   }
}
