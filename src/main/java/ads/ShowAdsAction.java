/*
 * A delayed step in the splash flow. When run, it reports success to the optional AdLoadCallback,
 * does nothing if that callback is null, and returns Unit.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowAdsAction extends Lambda implements Function0 {

    public final AdLoadCallback callback;

    @Override
    public final Object invoke() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
        return Unit.INSTANCE;
    }

    public ShowAdsAction(AdLoadCallback adLoadCallback) {
        super(0);
        this.callback = adLoadCallback;
    }
}
