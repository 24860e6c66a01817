/*
 * Click handler for one card: any click calls openEmotionList on the given EmotionActivity with
 * category 3 and the title "Animal", whichever view fired it.
 */
package listeners;

import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;

/** The Animal card of EmotionActivity: opens the emotion list of category 3. */
public final class AnimalClickListener implements View.OnClickListener {
    public final int kind;
    public final EmotionActivity activity;

    public AnimalClickListener(int kind, EmotionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openEmotionList(3, "Animal");
    }
}
