// Stands in for Guava's AbstractTransformFuture under its obfuscated name: a future completed with
// function applied to the result of input (subclasses apply it in t and store it in s; k sets it).
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class yt3 extends AbstractResolvableFuture<Object> {
    public final ListenableFuture<?> input;
    public final Object function;

    public yt3(ListenableFuture<?> input, Object function) {
        this.input = input;
        this.function = function;
    }

    public abstract Object t(Object function, Object input);

    public abstract void s(Object result);

    public final void k(Object value) {
        set(value);
    }
}
