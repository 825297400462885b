/*
 * Holds only state: fields fixed at construction and two LiveData that other code fills and a
 * screen observes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.Category;
import app.gamer.logo.network.response.ListResponse;

/**
 * View model of the templates screen: the template categories fetched from the content server, or
 * the error of that request.
 */
public final class InvitationPresenter extends ViewModel {
    /**
     * Read once, when the view model is built.
     */
    public final String deviceId = LogoApplication.getKey();
    /**
     * Each view model gets a new holder, and with it a new Retrofit service, rather than using
     * LogoApiHolder.instance.
     */
    public final LogoApiHolder apiHolder = new LogoApiHolder();
    public final MutableLiveData<ListResponse<Category>> gamingLogos = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
