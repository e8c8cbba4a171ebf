/*
 * A Future that also offers addListener, pairing a Runnable with an Executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    public void addListener(Runnable listener, Executor executor);
}
