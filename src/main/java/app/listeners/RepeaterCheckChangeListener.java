/*
 * Reacts to a toggle by starting a TextRepeatTask for the activity on the Default dispatcher, in a
 * newly created coroutine scope.
 */
package app.listeners;

import android.widget.CompoundButton;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;

public final class RepeaterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TextRepeaterActivity activity;

    public RepeaterCheckChangeListener(TextRepeaterActivity textRepeaterActivity) {
        this.activity = textRepeaterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs the repeater task in a coroutine
        coroutines.CoroutineBuilders.launch(coroutines.CoroutineHelper.createCoroutine(kotlinx.coroutines.Dispatchers.getDefault()), new TextRepeatTask(this.activity)::run);
    }
}
