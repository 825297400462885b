/*
 * Pushes each new categories list from the view model's LiveData into the background grid's
 * adapter.
 */
package app.gamer.logo.ui.logo.background;

import java.util.List;

import androidx.lifecycle.Observer;

import unnamed.BackgroundAdapter;

final class CategoriesObserver<T> implements Observer {
    final BackgroundAdapter adapter;

    CategoriesObserver(BackgroundAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object categories) {
        // A value that is not a List throws ClassCastException here; notifyDataSetChanged then
        // rebinds every row.
        adapter.categories = (List) categories;
        adapter.notifyDataSetChanged();
    }
}
