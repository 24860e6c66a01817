/* Stand-in for the Meta Audience Network SDK class of this name (the SDK is not served here): only the members the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A plain view. */
public class AdOptionsView extends LinearLayout {
    /**
     * Ignores the ad and layout in this stub; the SDK shows the AdChoices control.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
