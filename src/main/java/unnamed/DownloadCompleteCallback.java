/*
 * A one-method callback that receives every path at once, after the last file finishes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Told by a DownloadQueue when all its files are on disk, with their local paths.
 */
public interface DownloadCompleteCallback {
    void onDownloadComplete(ArrayList<String> paths);
}
