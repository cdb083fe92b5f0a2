// Stand-in for RxCache (io.rx_cache2.internal.RxCache): only the builder the cache configuration hook is handed.
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            // Ignores the flag, unlike RxCache.
            return this;
        }
    }
}
