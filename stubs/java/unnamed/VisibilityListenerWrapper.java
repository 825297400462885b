// Stands in for Material Components' FloatingActionButton listener wrapper: hands a visibility change
// on to callback, naming subject as the view that changed.
package unnamed;

public class VisibilityListenerWrapper implements AnimatedVisibilityController.OnVisibilityChangedListener {
    public final AnimatedVisibilityController.OnVisibilityChangedListener callback;
    public final Object subject;

    public VisibilityListenerWrapper(AnimatedVisibilityController.OnVisibilityChangedListener callback, Object subject) {
        this.callback = callback;
        this.subject = subject;
    }

    @Override
    public void onVisibilityChanged(Object subject) {
        callback.onVisibilityChanged(this.subject);
    }
}
