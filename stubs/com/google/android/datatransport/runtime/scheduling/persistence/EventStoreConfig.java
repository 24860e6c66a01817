/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class EventStoreConfig {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getMaxBlobByteSizePerRow();
}
