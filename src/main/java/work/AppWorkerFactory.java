package work;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.DelegatingWorkerFactory;

/**
 * The app's worker factory (App hands it to WorkManager): hilt-work's factory builds the workers it
 * has an assisted factory for (UpdateWeatherWork); WorkManager builds any other worker itself.
 */
public final class AppWorkerFactory extends DelegatingWorkerFactory {
    public AppWorkerFactory(HiltWorkerFactory hiltWorkerFactory) {
        addFactory(hiltWorkerFactory);
    }
}
