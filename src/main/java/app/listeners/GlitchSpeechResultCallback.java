package app.listeners;

import android.content.Intent;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;

import java.util.ArrayList;

import app.layout.GlitchTextBinding;
import d.a_2;
import d.b_2;
import vb.g_2;

/**
 * Appends recognised speech to the glitch text input.
 */
public final class GlitchSpeechResultCallback implements b_2 {
    public final GlitchTextActivity activity;

    public GlitchSpeechResultCallback(GlitchTextActivity glitchTextActivity) {
        this.activity = glitchTextActivity;
    }

    @Override
    public final void b(Object obj) {
        a_2 result = (a_2) obj;
        GlitchTextActivity glitchTextActivity = this.activity;
        // Only a result whose p is -1 and which carries data changes the input. Any other result
        // is ignored.
        if (result.p == -1) {
            Intent data = result.q;
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                GlitchTextBinding binding = glitchTextActivity.binding;
                if (binding == null) {
                    g_2.k("binding");
                    throw null;
                }
                // Only the first recognised string is appended, at the end of the existing text.
                // Nothing is replaced.
                binding.inputText.getEditableText().append(results != null ? results.get(0) : null);
            }
        }
    }
}
