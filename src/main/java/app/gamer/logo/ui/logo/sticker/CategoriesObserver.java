package app.gamer.logo.ui.logo.sticker;

import java.util.List;

import unnamed.StickerAdapter;
import unnamed.fn6;
import unnamed.qe;

public final class CategoriesObserver<T> implements qe {
    public final StickerAdapter adapter;

    public CategoriesObserver(StickerAdapter stickerAdapter) {
        this.adapter = stickerAdapter;
    }

    @Override
    public void a(Object t) {
        // Each emitted value must be a List, or the cast throws ClassCastException. The adapter
        // keeps this same list rather than a copy.
        List list = (List) t;
        StickerAdapter adapter = this.adapter;
        fn6.c(list);
        adapter.categories = list;
        adapter.a_5.b();
    }
}
