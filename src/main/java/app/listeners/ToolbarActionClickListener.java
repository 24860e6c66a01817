/*
 * Dispatches a toolbar or button click by the action code given at construction, and each code
 * expects its own activity type, which the branch casts to. Codes 0 and 2 store a selection and
 * open the chosen screen, 1 opens an emotion category and 3 closes the status screen. Codes 4 and
 * 5 send the text of an output view, and any other code shares the current media file through a
 * system chooser.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextRepeaterActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

import java.io.File;
import java.net.URLConnection;

public final class ToolbarActionClickListener implements View.OnClickListener {

    /**
     * The code must match the activity's class for its branch, or a ClassCastException is thrown
     * when the click arrives.
     */
    public final int action;
    public final AppCompatActivity activity;

    public ToolbarActionClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) activity;
                chatMenuActivity.selectedMenuItem = 11;
                chatMenuActivity.openSelectedActivity();
                return;
            }
            case 1: {
                EmotionActivity emotionActivity = (EmotionActivity) activity;
                emotionActivity.openCategory(9, "Shy");
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.selectedAction = 6;
                mainActivity.openSelectedActivity();
                return;
            }
            case 3: {
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) activity;
                statusSaverActivity.finish();
                return;
            }
            case 4: {
                TextPlayActivity textPlayActivity = (TextPlayActivity) activity;
                String text = textPlayActivity.binding.txtFlip.getText().toString();
                if (text.length() > 0) {
                    // Empty text is skipped, so no empty share is ever started.
                    ContextUtilsKt.shareViaSms(textPlayActivity, text);
                }
                return;
            }
            case 5: {
                TextRepeaterActivity textRepeaterActivity = (TextRepeaterActivity) activity;
                String text = textRepeaterActivity.binding.outputText.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(textRepeaterActivity, text, "com.whatsapp.w4b");
                }
                return;
            }
            default: {
                WaMediaActivity mediaActivity = (WaMediaActivity) activity;
                String mediaPath = mediaActivity.getCurrentMediaPath();
                Uri uri;
                // A path that already starts with "content" is used as a URI as it is. Anything
                // else is treated as a file path and wrapped by FileProvider, because handing raw
                // file URIs to other apps raises FileUriExposedException on recent Android
                // versions.
                if (mediaPath.startsWith("content")) {
                    uri = Uri.parse(mediaPath);
                } else {
                    // The authority must equal the one declared for the app's FileProvider, and
                    // the file must lie under one of its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    String authority = mediaActivity.getPackageName() + ".provider";
                    File file = new File(mediaPath);
                    uri = FileProvider.getUriForFile(mediaActivity, authority, file);
                }
                // For a content URI, the name is the last segment of the URI string, which may
                // lack an extension. guessContentTypeFromName then returns null, and the share
                // carries no MIME type.
                String fileName = new File(mediaPath).getName();
                // Share the single media file through a chooser
                new ShareCompat.IntentBuilder(mediaActivity)
                        .setStream(uri)
                        .setType(URLConnection.guessContentTypeFromName(fileName))
                        .startChooser();
                return;
            }
        }
    }
}
