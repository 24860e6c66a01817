/*
 * Behaves like ShowAdsAction: it calls onSuccess on the stored AdLoadCallback if there is one and
 * returns Unit. The splash flow schedules it when it is not waiting for an app-open result.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowAdsFallbackAction extends Lambda implements Function0 {

    public final AdLoadCallback callback;

    @Override
    public final Object invoke() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onSuccess();
        }
        return Unit.INSTANCE;
    }

    public ShowAdsFallbackAction(AdLoadCallback adLoadCallback) {
        super(0);
        this.callback = adLoadCallback;
    }
}
