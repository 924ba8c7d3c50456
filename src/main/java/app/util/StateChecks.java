/*
 * Holds a shared no-op listener and a predicate on an image request's mode.
 */
package app.util;

import errors.NoWhenBranchMatchedException;

import images.ImageRequest;
import images.NoopListener;

import imagemodel.ResourceSource;

public abstract class StateChecks {
    public static final NoopListener defaultConfig;

    public StateChecks() {
    }

    static {
        defaultConfig = new NoopListener();
    }

    /**
     * Mode ordinal 0 gives false and 1 gives true. Ordinal 2 gives true only when the options
     * carry no cache key and the source is a ResourceSource. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final boolean isSettled(final ImageRequest imageRequest) {
        final int n = imageRequest.mode.ordinal();
        boolean b = true;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    if (imageRequest.options.cacheKey != null || !(imageRequest.source instanceof ResourceSource)) {
                        b = false;
                    }
                    return b;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        else {
            return false;
        }
        return b;
    }
}
