/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();
}
