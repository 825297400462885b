package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gamer.logo.model.BackgroundResponse;

import java.util.List;

/**
 * The background picker's state: the content service and the backgrounds of the first category.
 */
public final class BackgroundsViewModel extends ViewModel {
    /**
     * Creating this view model also replaces the static LogoApiHolder.instance with a fresh
     * holder, so later readers of that static get this one.
     */
    public final LogoApiHolder apiHolder = LogoApiHolder.instance = new LogoApiHolder();
    public final MutableLiveData<List<BackgroundResponse>> categories = new MutableLiveData<>();
}
