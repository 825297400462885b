/*
 * Stores the whole ListResponse wrapper, not only its list, in gamingLogos, and stores an error's
 * message in errorMessage. Both use setValue, so delivery must be on the main thread.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.gamer.logo.model.Category;
import app.gamer.logo.network.response.ListResponse;

/**
 * Puts the answer of the template categories request into the presenter: the categories into
 * gamingLogos, an error's message into errorMessage.
 */
public final class GamingLogosObserver implements SingleObserver<ListResponse<Category>> {
    public final InvitationPresenter presenter;

    public GamingLogosObserver(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(ListResponse<Category> response) {
        // The Single contract guarantees that exactly one of this method or onError runs per
        // request.
        presenter.gamingLogos.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorMessage.setValue(e.getMessage());
    }
}
