package ads;

import android.content.Context;

public final class SecondaryAdLoader {
    public static SecondaryAdLoader instance;
    /**
     * Starts at -1 so the first loadNext call requests id 0. For example, with three ids the calls
     * try 0, 1 and 2, then stop.
     */
    public int index = -1;
    public q6.b_2 ad;

    // tries the next configured ad unit id, if any is left
    public static final void loadNext(SecondaryAdLoader secondaryAdLoader, Context context) {
        String str;
        // Never requests over an ad it already holds.
        if (AdConfig.Companion.isEnabled(context) && AdConfig.Companion.getConfig(context).isSecondaryEnabled() && secondaryAdLoader.ad == null) {
            String[] secondaryAdIds = AdConfig.Companion.getConfig(context).getSecondaryAdIds();
            int i = secondaryAdLoader.index + 1;
            secondaryAdLoader.index = i;
            if (i < secondaryAdIds.length) {
                str = secondaryAdIds[i];
            } else {
                str = "";
            }
            if (!bc.f_2.m(str, "")) {
                q6.b_2.b(context, str, new z5.e_2(new z5.e_2.a_2()), new SecondaryAdLoadCallback(secondaryAdLoader, context));
            }
        }
    }
}
