/*
 * Observes one RxJava Single: subscribing stores its Disposable in the view model, then exactly
 * one of onSuccess or onError sets a LiveData.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.gamer.logo.model.LogoInfo;

/**
 * Puts the answer of a template-by-id request into the view model: the template into logoInfos,
 * an error's message into errorMessage.
 */
public final class LogoInfoCallback implements SingleObserver<LogoInfo> {
    public final LogoViewModel viewModel;

    public LogoInfoCallback(LogoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The view model keeps only the latest Disposable; a second request overwrites the first.
        viewModel.disposable = d;
    }

    @Override
    public void onSuccess(LogoInfo logoInfo) {
        // LiveData.setValue must run on the main thread, so the Single has to deliver there.
        viewModel.logoInfos.setValue(logoInfo);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorMessage.setValue(e.getMessage());
    }
}
