/*
 * Reuses the parent page and only remaps the bar: a lineSpacing of 1.5 gives (1.5 - 1) * 50 = 25,
 * and progress 100 applies 1 + 100 / 50 = 3.
 */
package unnamed;

import app.gamer.logo.ui.logo.edit.EditingActivity;

/**
 * The Line Spacing page of the editor's text panel: the Letter Spacing page's bar, here a line
 * spacing factor from 1 to 3 in fiftieths.
 */
public class LineSpacingFragment extends LetterSpacingFragment {
    @Override
    public int toProgress(TextInfo textInfo) {
        return Math.round((textInfo.lineSpacing - 1) * 50);
    }

    @Override
    public void apply(EditingActivity editor, int progress) {
        editor.setLineSpacing(1 + progress / 50f);
    }
}
