/*
 * Transform future that applies a Guava Function to the input future's value in doTransform, then
 * completes itself with that result through setResult.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TransformingFuture<I, O> extends AbstractTransformFuture {

    public TransformingFuture(ListenableFuture<? extends I> liveToken, Function<? super I, ? extends O> function) {
        super(liveToken, function);
    }

    @Override
    @NullableDecl
    public final Object doTransform(Object function, @NullableDecl Object input) {
        // The function arrives as an Object and is cast back to Function, and the input may be
        // null.
        return ((Function) function).apply(input);
    }

    @Override
    public final void setResult(@NullableDecl Object result) {
        complete(result);
    }
}
