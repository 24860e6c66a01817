/*
 * Recomputes the glitch text each time the attached switch changes. The checked value passed in is
 * not used here, and updateGlitchText is called the same way for on and off.
 */
package app.listeners;

import android.widget.CompoundButton;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

public final class GlitchTextSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final GlitchTextActivity activity;

    public GlitchTextSwitchListener(GlitchTextActivity glitchTextActivity) {
        this.activity = glitchTextActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.updateGlitchText();
    }
}
