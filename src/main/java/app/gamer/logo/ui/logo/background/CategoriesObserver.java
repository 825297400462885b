package app.gamer.logo.ui.logo.background;

import java.util.List;

import unnamed.BackgroundAdapter;
import unnamed.qe;

final class CategoriesObserver<T> implements qe {
    final BackgroundAdapter adapter;

    CategoriesObserver(BackgroundAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Swaps the adapter's whole list and notifies a full change. A value that is not a List throws
     * ClassCastException.
     */
    @Override
    public void a(Object categories) {
        List categories2 = (List)categories;
        BackgroundAdapter backgroundAdapter = this.adapter;
        backgroundAdapter.categories = categories2;
        backgroundAdapter.dataObservable.notifyChanged();
    }
}
