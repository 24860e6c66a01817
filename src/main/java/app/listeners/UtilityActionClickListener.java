/*
 * Seven-way click router keyed by the construction-time type code, where each case casts the
 * activity to the one screen class it serves. Text branches act only on non-empty text, copying
 * it, sharing it to a fixed package or sending it by SMS. The other branches open the privacy
 * policy link from stored app data, launch a text-to-emoji conversion in the background, or finish
 * a screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.GlitchTextActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToEmojiActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UtilityActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public UtilityActionClickListener(AppCompatActivity activity, int typeCode) {
        this.type = typeCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((EmotionActivity) this.activity).showEmotion(12, "Laugh");
                break;
            case 1: {
                GlitchTextActivity activity = (GlitchTextActivity) this.activity;
                String text = activity.binding.txtResult.getText().toString();
                // The text is read from the displayed result view, so the copy matches what the
                // user sees, and an empty result copies nothing.
                if (text.length() > 0) {
                    ContextUtilsKt.copyToClipboard(activity, text);
                }
                break;
            }
            case 2: {
                Context context = (SettingsActivity) this.activity;
                // The link is read from the stored application data on each click, not kept in a
                // field.
                String link = AdConfig.AdPrefs.getApplicationData(context).getPrivacyPolicyLink();
                // Any exception from startActivity, such as ActivityNotFoundException, is
                // swallowed, so the click cannot crash the settings screen.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                } catch (Exception e) {
                    // No app can open the link
                }
                break;
            }
            case 3: {
                TextEmojiSheetActivity activity = (TextEmojiSheetActivity) this.activity;
                String text = String.valueOf(activity.getBinding().edtInput.getText());
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity, text, "com.instagram.android");
                }
                break;
            }
            case 4: {
                TextPlayActivity activity = (TextPlayActivity) this.activity;
                String text = activity.binding.txtReverse.getText().toString();
                if (text.length() > 0) {
                    // The SMS button of share row 1, like the other rows' SMS buttons.
                    ContextUtilsKt.shareViaSms(activity, text);
                }
                break;
            }
            case 5:
                ConvertTextToEmojiTask task = new ConvertTextToEmojiTask((TextToEmojiActivity) this.activity);
                // The conversion runs in a new scope on the Default dispatcher with default start,
                // and the click returns without waiting. The lambda passes only the continuation
                // to task.invoke, ignoring the scope argument.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> task.invoke(cont));
                break;
            // Codes above 5 and negative codes finish a RecoverDataActivity.
            default:
                ((RecoverDataActivity) this.activity).finish();
                break;
        }
    }
}
