/*
 * Backs a ViewPager with a list of TabItems, one page per item in list order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.gamer.logo.model.TabItem;

/**
 * The pages of the editor's text and sticker panels: one tab's fragment per page.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<TabItem> tabs;

    public TabPagerAdapter(FragmentManager fragmentManager, List<TabItem> tabs) {
        // Only the visible page is resumed; the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment already stored in the tab rather than a new one, so each page is
        // that one object.
        return tabs.get(position).getFragment();
    }

    public Fragment getFragment(int position) {
        return getItem(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
