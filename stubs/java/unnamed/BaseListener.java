package unnamed;

/** Stands in for a listener base class of an unidentified library whose classes the app carries. */
public abstract class BaseListener {
    public abstract void onAdapterChanged(ListenerAdapter adapter);
}
