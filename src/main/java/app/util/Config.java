/*
 * Immutable settings with fixed values: memory cache, disk cache and network all allowed, four
 * threads, and the RESPECT_PERFORMANCE policy.
 */
package app.util;

import policy.PerformancePolicy;

public final class Config {
    public final boolean allowMemoryCache = true;
    public final boolean allowDiskCache = true;
    public final boolean allowNetwork = true;
    public final int threads;
    public final PerformancePolicy policy;

    public Config() {
        this.threads = 4;
        this.policy = PerformancePolicy.RESPECT_PERFORMANCE;
    }
}
