/*
 * Delayed task queued by InterstitialManager.scheduleNext. It clears the loading flag that
 * scheduleNext set, which loadInterstitial would otherwise treat as a request in flight, and then
 * starts the load.
 */
package ads;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialReloadAction extends Lambda implements Function0 {
    public final Context context;

    public InterstitialReloadAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        InterstitialManager.loading = false;
        InterstitialManager.loadInterstitial(this.context);
        return Unit.INSTANCE;
    }
}
