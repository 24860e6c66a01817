/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

import android.widget.FrameLayout;

public interface BannerAd {
    FrameLayout getView();
}
