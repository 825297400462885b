/*
 * Only stores the activity; the grid's layout manager is passed up to EndlessScrollListener's
 * constructor.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gamer.logo.ui.logo.template.TemplatesActivity;

/**
 * The templates grid's scroll listener: EndlessScrollListener pages the activity it holds.
 */
public final class PaginationScrollListener extends EndlessScrollListener {
    public final TemplatesActivity activity;

    public PaginationScrollListener(TemplatesActivity activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }
}
