/*
 * Click handler that opens the store page of one promoted app. The package name is read from the
 * app given at construction when the click happens.
 */
package ads;

import android.content.Context;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

public final class MoreAppClickListener implements View.OnClickListener {
    public final Context context;
    public final MoreApps.Apps moreApp;

    public MoreAppClickListener(Context context, MoreApps.Apps apps) {
        this.context = context;
        this.moreApp = apps;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        MoreApps.Apps apps = this.moreApp;
        ContextUtilsKt.openAppInStore(context, apps.getPackageName());
    }
}
