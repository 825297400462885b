package unnamed;

/** Stands in for a callback base class of an unidentified library whose classes the app carries. */
public abstract class BaseCallback {
    public abstract void onCallback();
}
