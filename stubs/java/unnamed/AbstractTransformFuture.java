// Stands in for Guava's AbstractTransformFuture: a future completed with function applied to the
// result of input (subclasses apply it in doTransform and store it in setResult; complete sets it).
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Unlike Guava's run(), nothing here applies function when input completes.
 */
public abstract class AbstractTransformFuture extends AbstractResolvableFuture<Object> {
    public final ListenableFuture<?> input;
    public final Object function;

    public AbstractTransformFuture(ListenableFuture<?> input, Object function) {
        this.input = input;
        this.function = function;
    }

    public abstract Object doTransform(Object function, Object input);

    public abstract void setResult(Object result);

    public final void complete(Object value) {
        set(value);
    }
}
