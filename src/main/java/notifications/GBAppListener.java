package notifications;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GBAppListener implements OnInitializationCompleteListener {

    /**
     * Nothing is done when the ads SDK finishes initializing.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
