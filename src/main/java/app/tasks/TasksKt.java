/*
 * Suspends a coroutine until a Play services Task finishes and returns its result. A task that is
 * already complete is answered at once; otherwise a completion listener resumes a cancellable
 * continuation. When a CancellationTokenSource is given, cancelling the coroutine also cancels
 * that source. Every failure, checked or not, is rethrown without being wrapped.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import com.google.common.util.concurrent.MoreExecutors;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TasksKt {

    public static final <T> Object await(Task<T> task, Continuation<? super T> frame) {

        // With no token source, cancelling the coroutine stops the wait but leaves the task itself
        // running.
        return awaitWithCancellation(task, null, frame);
    }

    // Cancels the token source when the waiting coroutine is cancelled.
    static final class CancelHandler extends Lambda implements Function1 {
        final CancellationTokenSource tokenSource;

        CancelHandler(CancellationTokenSource tokenSource) {
            super(1);
            this.tokenSource = tokenSource;
        }

        public final void onCancel(Throwable cause) {
            this.tokenSource.cancel();
        }

        @Override
        public Object invoke(Object cause) {
            onCancel((Throwable) cause);
            return Unit.INSTANCE;
        }
    }

    public static final <T> Object awaitWithCancellation(Task<T> task, CancellationTokenSource cancellationTokenSource, Continuation<? super T> frame) {
        try {
            if (task.isComplete()) {
                // The order matters: a stored exception wins over the cancelled flag, and
                // getResult is reached only for a successful task, since it throws otherwise.
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // intercepted(frame) makes the coroutine resume on its own dispatcher rather than on
            // the listener's thread.
            CancellableContinuationImpl cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
            CancellableContinuation continuation = cont;
            cont.initCancellability();
            // directExecutor runs the listener on whichever thread completes the task, with no
            // extra hop to the main thread before resumption.
            task.addOnCompleteListener(MoreExecutors.directExecutor(), new OnCompleteListener<T>() {
                @Override
                public final void onComplete(Task<T> completedTask) {
                    Exception error = completedTask.getException();
                    if (error == null) {
                        if (completedTask.isCanceled()) {
                            // A cancelled task cancels the waiting coroutine, so the caller sees a
                            // CancellationException, as in the already-complete branch.
                            continuation.cancel(null);
                        } else {
                            continuation.resumeWith(completedTask.getResult());
                        }
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(error));
                    }
                }
            });
            if (cancellationTokenSource != null) {
                cont.invokeOnCancellation(new CancelHandler(cancellationTokenSource));
            }
            // Returns COROUTINE_SUSPENDED if the listener has not fired yet; if it already fired
            // during registration, the value or the exception comes back at once.
            Object result = cont.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(frame);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw is written only because its declared
            // return type is RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
