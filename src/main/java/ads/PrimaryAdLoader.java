package ads;

import android.content.Context;

/**
 * Walks the primary ad unit ids one at a time. index starts at -1, so the first call tries id 0.
 */
public final class PrimaryAdLoader {
    public static PrimaryAdLoader instance;
    public int index = -1;
    public r6.a_2 ad;

    // tries the next configured ad unit id, if any is left
    public static final void loadNext(PrimaryAdLoader primaryAdLoader, Context context) {
        String str;
        if (AdConfig.Companion.isEnabled(context) && AdConfig.Companion.getConfig(context).isPrimaryEnabled() && primaryAdLoader.ad == null) {
            String[] primaryAdIds = AdConfig.Companion.getConfig(context).getPrimaryAdIds();
            int i = primaryAdLoader.index + 1;
            primaryAdLoader.index = i;
            if (i < primaryAdIds.length) {
                str = primaryAdIds[i];
            } else {
                // Past the last id nothing is requested. index keeps counting and is not reset
                // here.
                str = "";
            }
            if (!bc.f_2.m(str, "")) {
                r6.a_2.b(context, str, new z5.e_2(new z5.e_2.a_2()), new PrimaryAdLoadCallback(primaryAdLoader, context));
            }
        }
    }
}
