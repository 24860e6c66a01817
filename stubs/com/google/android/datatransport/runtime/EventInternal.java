/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport.runtime;

import java.util.Map;

public abstract class EventInternal {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map<String, String> getMetadata();
}
