/*
 * A no-argument action that closes the screen behind its context. If the stored Context is an
 * Activity it calls finish(); for any other context, such as an application context, it does
 * nothing. It always returns Unit.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final Context context;

    @Override
    public final Object invoke() {
        Context ctx = this.context;
        Activity activity;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        } else {
            activity = null;
        }
        
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityAction(Context context) {
        super(0);
        this.context = context;
    }
}
