/* Stand-in: an ad-SDK internal that the SDK half of app/layout/CardClickHandler names (the SDK is not available here); only what that half uses. */
package ads;

import android.view.View;

public interface AdLifecycle {
    void onPause();

    void onDestroy();

    void onCardClick(View view);
}
