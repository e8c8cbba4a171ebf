package app.viewmodel;

import java.util.HashSet;
import java.util.Set;

public final class ViewModelComponent implements qe.a_2, qe.c_2 {
    public final Set<xe.a_2> disposables = new HashSet<>();
    public boolean cleared = false;

    public ViewModelComponent() {
    }

    /**
     * cleared is set before the disposables run; each registered disposable runs once per clear()
     * call.
     */
    public void clear() {
        te.b_2.a();
        cleared = true;
        for (xe.a_2 disposable : disposables) {
            disposable.a();
        }
    }
}
