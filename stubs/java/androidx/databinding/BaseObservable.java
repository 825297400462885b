/*
 * Stand-in for androidx.databinding.BaseObservable (databinding-runtime is not served), the base
 * of the editor's tab model TabItem. Nothing in the app observes a TabItem, so a change has no one
 * to tell.
 */
package androidx.databinding;

/**
 * Unlike Audience Network's Ad, which declares members such as destroy and getPlacementId, this
 * interface is empty.
 */
public class BaseObservable {
    /**
     * Empty here; the real BaseObservable tells its registered property-change callbacks.
     */
    public void notifyChange() {
    }
}
