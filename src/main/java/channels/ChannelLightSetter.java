/*
 * configure takes and returns nothing and only forwards to ChannelFactory.noOp, so its effect is
 * exactly that call's.
 */
package channels;

import notifications.ChannelFactory;

/**
 * Channel set-up step that GBApp runs before creating each notification channel; it does nothing
 * (the same no-op as ChannelFactory.noOp).
 */
public final class ChannelLightSetter {
    public static void configure() {
        ChannelFactory.noOp();
    }
}
