/*
 * Calls the glitch activity's updateGlitchText on every check change, whichever button changed and
 * whatever its new state.
 */
package app.listeners;

import android.widget.CompoundButton;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

public final class GlitchToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Checked non-null on each change; a null activity makes every toggle throw
     * NullPointerException.
     */
    public final GlitchTextActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        GlitchTextActivity glitchTextActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glitchTextActivity, "this$0");
        // isChecked is not passed on; only the fact that some toggle changed reaches the activity.
        glitchTextActivity.updateGlitchText();
    }

    public GlitchToggleListener(GlitchTextActivity glitchTextActivity) {
        this.activity = glitchTextActivity;
    }
}
