/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
