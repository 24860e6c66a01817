/*
 * Recomputes the glitch text on each change of the attached toggle. Both the button and the
 * checked value are ignored, and only updateGlitchText is called.
 */
package app.listeners;

import android.widget.CompoundButton;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

public final class GlitchTextToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GlitchTextActivity activity;

    public GlitchTextToggleListener(GlitchTextActivity glitchTextActivity) {
        this.activity = glitchTextActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.updateGlitchText();
    }
}
