/*
 * Data-binding model of one tab with a type code, a name, a selected flag, a width and an optional
 * Fragment. Only setSelected calls notifyChange. Bound views therefore refresh when the selection
 * changes, but not when the name, type or fragment is changed through their setters.
 */
package app.gamer.logo.model;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

/**
 * Tab model that tells listeners about changes through BaseObservable.
 */
public class TabItem extends BaseObservable {

    public static final float DEFAULT_WIDTH = 1f;
    public boolean isSelected;
    public int     type;
    public float   width = DEFAULT_WIDTH;
    public Fragment fragment;
    public String name;

    /**
     * Leaves fragment null.
     */
    public TabItem(int type, String name, boolean isSelected, float width) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
        this.width = width;
    }

    /**
     * Leaves width at DEFAULT_WIDTH, 1f, from the field initializer.
     */
    public TabItem(int type, String name, boolean isSelected, Fragment fragment) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
        this.fragment = fragment;

    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
        // notifyChange tells registered observers that every property may have changed, so the
        // bindings re-read the whole item.
        notifyChange();
    }

    public void setType(int type) {
        this.type = type;
    }
}
