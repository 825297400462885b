/*
 * A one-method callback, so a lambda can implement it.
 */
package unnamed;

/**
 * Told which template was tapped in a LogoListAdapter: its list (category) id, its id and its
 * thumbnail address.
 */
public interface DownloadClickListener {
    void onItemDownloadClick(int listId, int logoId, String thumbnail);
}
