package ads;

import vb.Lambda;

/**
 * Delayed action that lets the splash continue by reporting success. With a null callback it does
 * nothing.
 */
public final class ShowAdsAction extends Lambda implements ub.a_2 {

    public final AdLoadCallback callback;

    @Override
    public final Object a() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
        return lb.h_2.a;
    }

    public ShowAdsAction(AdLoadCallback adLoadCallback) {
        super(0);
        this.callback = adLoadCallback;
    }
}
