/*
 * Forwards each new list from a LiveData to a StickerAdapter: the list becomes the adapter's
 * categories and the whole grid is redrawn.
 */
package app.gamer.logo.ui.logo.sticker;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StickerAdapter;

public final class CategoriesObserver<T> implements Observer {
    public final StickerAdapter adapter;

    public CategoriesObserver(StickerAdapter stickerAdapter) {
        this.adapter = stickerAdapter;
    }

    @Override
    public void onChanged(Object t) {
        List list = (List) t;
        // A null list throws here, so the adapter keeps its previous categories.
        Intrinsics.checkNotNull(list);
        adapter.categories = list;
        adapter.notifyDataSetChanged();
    }
}
