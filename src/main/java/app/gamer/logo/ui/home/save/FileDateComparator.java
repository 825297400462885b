/*
 * Sorts File arrays by last-modified time with newer files first, through two shared instances
 * that SaveListActivity picks by Android version.
 */
package app.gamer.logo.ui.home.save;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders files newest first
public final class FileDateComparator<T> implements Comparator {
    /**
     * Modes 0 and 1 give the same ordering; any other value makes compare throw a
     * NullPointerException through throw null.
     */
    public final int mode;
    public static final FileDateComparator internalStorageOrder = new FileDateComparator<>(0);
    public static final FileDateComparator externalStorageOrder = new FileDateComparator<>(1);

    public FileDateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        if (mode != 0) {
            if (mode == 1) {
                File f1 = (File) obj;
                File f2 = (File) obj2;
                Intrinsics.checkNotNullParameter(f1, "f1");
                Intrinsics.checkNotNullParameter(f2, "f2");
                // The arguments are swapped to reverse the natural order: with f1 modified at 200
                // and f2 at 100, Long.compare(100, 200) is negative, so f1 sorts first.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
            throw null;
        }
        File f1 = (File) obj;
        File f2 = (File) obj2;
        Intrinsics.checkNotNullParameter(f1, "f1");
        Intrinsics.checkNotNullParameter(f2, "f2");
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
