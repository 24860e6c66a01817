package ads;

import vb.Lambda;

/**
 * Same as ShowAdsAction, used when app-open ads are off: it reports success after the delay and
 * does nothing if the callback is null.
 */
public final class ShowAdsFallbackAction extends Lambda implements ub.a_2 {

    public final AdLoadCallback callback;

    @Override
    public final Object a() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
        return lb.h_2.a;
    }

    public ShowAdsFallbackAction(AdLoadCallback adLoadCallback) {
        super(0);
        this.callback = adLoadCallback;
    }
}
