/*
 * Holds the cleared listeners of one view model and fires them all when clear() runs.
 * HiltViewModelFactory creates one per view model and registers clear() as one of its closeables.
 */
package app.viewmodel;

import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class ViewModelComponent implements ActivityRetainedLifecycle, ViewModelLifecycle {
    /**
     * A HashSet, so adding the same listener twice keeps one copy, and the order in which
     * listeners are called is not fixed.
     */
    public final Set<RetainedLifecycle.OnClearedListener> disposables = new HashSet<>();
    public boolean cleared = false;

    public ViewModelComponent() {
    }

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        disposables.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        disposables.remove(listener);
    }

    public void clear() {
        // Must run on the main thread; ThreadUtil rejects any other caller before any listener
        // fires.
        ThreadUtil.ensureMainThread();
        cleared = true;
        for (RetainedLifecycle.OnClearedListener disposable : disposables) {
            disposable.onCleared();
        }
    }
}
