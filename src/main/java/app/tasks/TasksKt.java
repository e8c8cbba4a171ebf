package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import lg.n_2;
import lg.o_2;

import mf.l_2;
import mf.m_2;
import mf.t_2;

import qf.d_2;

import rf.c_2;

import sf.h_2;

public final class TasksKt {

    public static final <T> Object await(Task<T> task, d_2<? super T> frame) {

        // No token source is passed, so cancelling the waiting coroutine leaves the task running.
        return awaitWithCancellation(task, null, frame);
    }

    // Cancels the token source when the waiting coroutine is cancelled.
    static final class CancelHandler extends ag.m_2 implements zf.l_2 {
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
            return t_2.a;
        }
    }

    /**
     * Suspends until the task completes and returns its result; failure is rethrown and
     * cancellation becomes a CancellationException.
     */
    public static final <T> Object awaitWithCancellation(Task<T> task, CancellationTokenSource cancellationTokenSource, d_2<? super T> frame) {
        try {
            // A finished task is answered without suspending, checking the exception first, then
            // cancellation, then the result.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    // Checked exceptions also leave unchanged, through sneakyThrow below.
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            o_2 cont = new o_2<>(rf.b_2.b(frame), 1);
            n_2 continuation = cont;
            cont.B();
            task.addOnCompleteListener(vg.a_2.a, new OnCompleteListener<T>() {
                @Override
                public final void onComplete(Task<T> completedTask) {
                    // With no exception, a cancelled task cancels the continuation; a failure
                    // resumes it with the error, otherwise with the result.
                    Exception error = completedTask.getException();
                    if (error == null) {
                        if (completedTask.isCanceled()) {
                            n_2.a_2.a(continuation, null, 1, null);
                        } else {
                            continuation.resumeWith(l_2.b(completedTask.getResult()));
                        }
                    } else {
                        continuation.resumeWith(l_2.b(m_2.a(error)));
                    }
                }
            });
            // The token source is cancelled only when the coroutine is cancelled, not when the
            // task finishes.
            if (cancellationTokenSource != null) {
                cont.e(new CancelHandler(cancellationTokenSource));
            }
            Object result = cont.y();
            if (result == c_2.c()) {
                h_2.c(frame);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
