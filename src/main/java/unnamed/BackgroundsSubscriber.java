/*
 * Observer for the backgrounds request. onNext takes the first category of the answer and puts its
 * background list into the view model's LiveData, and onError only logs. Because setValue must run
 * on the main thread, the request has to deliver its result there.
 */
package unnamed;

import android.util.Log;

import app.gamer.logo.model.BackgroundResponse;
import app.gamer.logo.model.CategoryResponse;
import app.gamer.logo.network.response.ListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Puts the first background category's list into the view model.
 */
public final class BackgroundsSubscriber implements Observer<ListResponse<CategoryResponse<BackgroundResponse>>> {
    public final BackgroundsViewModel owner;

    public BackgroundsSubscriber(BackgroundsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ListResponse<CategoryResponse<BackgroundResponse>> response) {
        // An answer with no categories makes get(0) throw inside onNext.
        owner.categories.setValue(response.getThumbnailBackgrounds().get(0).getCategories());
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BackgroundsSubscriber", "backgrounds not loaded", e);
    }

    @Override
    public void onComplete() {
    }
}
