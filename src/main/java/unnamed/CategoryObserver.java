package unnamed;

import app.gamer.logo.model.CategoryResponse;
import app.gamer.logo.network.response.ListResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class CategoryObserver implements Observer {
    public final EditorViewModel owner;

    @Override
    public void onSubscribe(Disposable d) {
        owner.subscription = d;

    }

    @Override
    public void onError(Throwable ex) {
        Throwable e = ex;
        owner.errorMessage.setValue(e.getMessage());
    }

    @Override
    public void onComplete(){}

    @Override
    public void onNext(Object t) {
        ListResponse t_ = (ListResponse) t;
        MutableLiveData categoryresponse = owner.categories;
        ArrayList categoriesList = t_.getThumbnailStickers();
        categoryresponse.setValue(((CategoryResponse)categoriesList.get(0)).getCategories());
    }

    public CategoryObserver(EditorViewModel owner) {
        this.owner = owner;
    }
}
