package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TransformingFuture<I, O> extends yt3 {

    public TransformingFuture(ListenableFuture<? extends I> liveToken, sr3<? super I, ? extends O> function) {
        super(liveToken, function);
    }

    @Override
    @NullableDecl
    public final Object t(Object function, @NullableDecl Object input) {
        return ((sr3) function).a(input);
    }

    @Override
    public final void s(@NullableDecl Object result) {
        k(result);
    }
}
