/*
 * Exposes the shared current-time function as a static field for callers.
 */
package app.util;

public abstract class TimeSources {
    public static final CurrentTimeFunction currentTime = CurrentTimeFunction.currentTimeSupplier;
}
