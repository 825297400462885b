package unnamed;

import app.gamer.logo.model.CategoryResponse;
import app.gamer.logo.network.response.ListResponse;

import java.util.ArrayList;

public final class CategoryObserver implements li6 {
    public final EditorViewModel owner;

    @Override
    public void c(SubscriptionToken d) {
        owner.subscription = d;

    }

    @Override
    public void d(Throwable ex) {
        Throwable e = ex;
        owner.errorMessage.update(e.getMessage());
    }

    @Override
    public void a(){}

    @Override
    public void g(Object t) {
        ListResponse t_ = (ListResponse) t;
        CategoryView categoryresponse = owner.categories;
        ArrayList categoriesList = t_.getThumbnailStickers();
        categoryresponse.update(((CategoryResponse)categoriesList.get(0)).getCategories());
    }

    public CategoryObserver(EditorViewModel owner) {
        this.owner = owner;
    }
}
