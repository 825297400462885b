/*
 * Feeds a sticker-category request into an EditorViewModel by writing the subscription, any error
 * message and the categories of the first list entry into the owner's fields.
 */
package unnamed;

import app.gamer.logo.model.CategoryResponse;
import app.gamer.logo.model.Sticker;
import app.gamer.logo.network.response.ListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class CategoryObserver implements Observer<ListResponse<CategoryResponse<Sticker>>> {
    public final EditorViewModel owner;

    @Override
    public void onSubscribe(Disposable d) {
        // Storing the Disposable lets the owner cancel the request later.
        owner.subscription = d;

    }

    @Override
    public void onError(Throwable e) {
        owner.errorMessage.setValue(e.getMessage());
    }

    @Override
    public void onComplete(){}

    @Override
    public void onNext(ListResponse<CategoryResponse<Sticker>> response) {
        ArrayList<CategoryResponse<Sticker>> categoriesList = response.getThumbnailStickers();
        // Only the first entry is read, so an empty list makes get(0) throw.
        owner.categories.setValue(categoriesList.get(0).getCategories());
    }

    public CategoryObserver(EditorViewModel owner) {
        this.owner = owner;
    }
}
