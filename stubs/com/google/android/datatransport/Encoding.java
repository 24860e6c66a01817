/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
