package unnamed;

import android.os.Parcelable;

/**
 * Stands in for a parcelable of Play services (base/tasks internals, obfuscated in the app); only
 * its name is used.
 */
public interface ResponseStatus extends Parcelable {
}
