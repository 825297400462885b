/*
 * Holds observable sticker lists and an error message for an editor screen, along with a reactive
 * subscription that is disposed when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gamer.logo.model.Sticker;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditorViewModel extends ViewModel {

    public final MutableLiveData<List<Sticker>> categories;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public Disposable subscription;

    /**
     * Each construction also overwrites the static LogoApiHolder.instance with the new holder.
     */
    public LogoApiHolder apiHolder = LogoApiHolder.instance = new LogoApiHolder();

    public EditorViewModel() {
        categories = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        if (subscription != null) {
            Intrinsics.checkNotNull(subscription);
            subscription.dispose();
        }
    }
}
