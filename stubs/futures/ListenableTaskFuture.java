// Stand-in for a Guava-based future fed by a source future; its result is set from outside.
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import org.jspecify.annotations.Nullable;

public final class ListenableTaskFuture<V> extends AbstractFuture<V> {
    public ListenableFuture<?> source;

    public ListenableTaskFuture(ListenableFuture<?> source) {
        this.source = source;
    }

    /**
     * Both overrides only widen Guava's protected set and setException to public.
     */
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(@Nullable Throwable throwable) {
        return super.setException(throwable);
    }
}
