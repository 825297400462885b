/*
 * Gson mapping of one template category from the logos request. categoryId is an Integer, so it
 * stays null when the JSON has no category_id. logos likewise stays null when category_list is
 * missing.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Template category: its name, id and logos.
 */
public final class Category {
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("category_id")
    public Integer categoryId;
    @SerializedName("category_list")
    public ArrayList<Logo> logos;

    public final String getCategoryName() {
        return categoryName;
    }

    public final Integer getCategoryId() {
        return categoryId;
    }

    public final ArrayList<Logo> getLogos() {
        return logos;
    }
}
