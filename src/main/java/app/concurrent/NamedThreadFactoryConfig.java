/*
 * Configures and builds ThreadFactory instances. The name format, daemon flag, priority,
 * uncaught-exception handler and backing factory are optional settings on the config. build wraps
 * the backing factory and applies each non-null setting to every thread it makes. Settings left
 * null keep whatever the backing factory chose.
 */
package app.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactoryConfig {
    public String nameFormat = null;
    public Boolean daemon = null;
    public Integer priority = null;
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    public ThreadFactory backingFactory = null;

    public static String formatString(String fmt, Object... args) {
        // Locale.ROOT keeps numeric formatting independent of the device locale.
        return String.format(Locale.ROOT, fmt, args);
    }

    public static String formatArgs(String fmt, Object[] args) {
        return formatString(fmt, args);
    }

    public static ThreadFactory buildFactory(NamedThreadFactoryConfig config) {
        // Snapshots the config into locals, so changing the config after build does not affect
        // factories already built.
        String nameFormatCopy = config.nameFormat;
        Boolean daemonCopy = config.daemon;
        Integer priorityCopy = config.priority;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandlerCopy = config.uncaughtExceptionHandler;
        ThreadFactory backingThreadFactoryCopy = config.backingFactory;
        ThreadFactory backingThreadFactory = backingThreadFactoryCopy != null ? backingThreadFactoryCopy : Executors.defaultThreadFactory();
        // The counter exists only when names are formatted, and an AtomicLong keeps names distinct
        // when threads are created concurrently. With a format such as "worker-%d", threads are
        // named worker-0, worker-1 and so on.
        AtomicLong count = nameFormatCopy != null ? new AtomicLong(0L) : null;
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread result = backingThreadFactory.newThread(runnable);
                if (nameFormatCopy != null) {
                    result.setName(NamedThreadFactoryConfig.formatArgs(nameFormatCopy, new Object[]{Objects.requireNonNull(count).getAndIncrement()}));
                }
                if (daemonCopy != null) {
                    result.setDaemon(daemonCopy);
                }
                if (priorityCopy != null) {
                    result.setPriority(priorityCopy);
                }
                if (uncaughtExceptionHandlerCopy != null) {
                    result.setUncaughtExceptionHandler(uncaughtExceptionHandlerCopy);
                }
                return result;
            }
        };
    }

    public ThreadFactory build() {
        // Each call yields a separate factory with its own counter starting at 0.
        return buildFactory(this);
    }

    public NamedThreadFactoryConfig setDaemon(boolean daemon2) {
        this.daemon = daemon2;
        return this;
    }

    public NamedThreadFactoryConfig setNameFormat(String nameFormat2) {
        // formats once so that an invalid format fails here rather than in newThread
        formatString(nameFormat2, 0);
        this.nameFormat = nameFormat2;
        return this;
    }
}
