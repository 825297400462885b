/*
 * Generic wrapper for a JSON reply that holds a category id, a category name and a list of items
 * of type T. When this is parsed with Gson, the full parameterized type must be supplied, for
 * example through a TypeToken; otherwise the list elements come back as generic maps rather than
 * as T.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class CategoryResponse<T> {
    @SerializedName("category_list")
    public ArrayList<T> categories;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;

    public final ArrayList<T> getCategories() {
        return categories;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategories(ArrayList<T> categories) {
        this.categories = categories;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
