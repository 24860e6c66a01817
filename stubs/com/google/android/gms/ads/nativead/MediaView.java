/* Stand-in for the Google Mobile Ads SDK class of this name (the SDK is not served here): only the members the app calls. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** A plain view. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing; the SDK's MediaView renders the content.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
