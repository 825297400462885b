/*
 * By the Single contract, exactly one of onSuccess or onError follows onSubscribe, so each request
 * sets exactly one of the view model's two LiveData.
 */
package unnamed;

import app.ads.model.AppData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands the fetched app data, or the error's message, to the view model.
 */
public final class FetchAdsObserver implements SingleObserver<AppData> {
    public final AdsViewModel viewModel;

    public FetchAdsObserver(AdsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the Disposable in the view model, where it can be disposed of to drop the pending
        // result.
        viewModel.requestHandle = d;
    }

    @Override
    public void onSuccess(AppData appData) {
        // setValue rather than postValue, so the Single must deliver on the main thread.
        viewModel.appDataLiveData.setValue(appData);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.messageLiveData.setValue(e.getMessage());
    }
}
