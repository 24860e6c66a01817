/* Stand-in for the Meta Audience Network SDK class of this name (the SDK is not served here): only the members the app calls. */
package com.facebook.ads;

import android.content.Context;

/** Initializes nothing: no ad is ever served here. */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
