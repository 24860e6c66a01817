/*
 * Receives an activity result and acts only when its code is RESULT_OK; any other code leaves
 * everything unchanged. The speech branch reads the recognizer's result list from the returned
 * intent. The media branch depends on WaMediaActivity's currentPath, position, mediaType,
 * mediaList and mediaAdapter having been set before the launch, because it rescans that path and
 * removes that position.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.chat.adapters.DownloadAdapter;
import app.layout.TextStyleBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * kind 0 puts recognized speech into TextStyleActivity's input. Any other kind updates
 * WaMediaActivity's list after a media action.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the speech branch; every other value selects the media branch.
     */
    public final int kind;
    /**
     * Untyped; each branch casts it to TextStyleActivity or WaMediaActivity.
     */
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        // This empty string is appended when recognition returns no entries, which leaves the
        // input as it was.
        String emptyText = "";
        String fallback = emptyText;
        switch (kind) {
            case 0:
                TextStyleActivity textStyleActivity = (TextStyleActivity) owner;
                ActivityResult result = value;
                Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // This is the key of RecognizerIntent's results extra; the returned list
                        // may be null or empty, and both cases are handled below.
                        ArrayList spokenResults = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        TextStyleBinding textStyleBinding = textStyleActivity.binding;
                        if (textStyleBinding != null) {
                            String resultFallback = fallback;
                            // Only the first entry of the spokenResults list is used, and it is appended
                            // after any text already typed.
                            textStyleBinding.textInput.getEditableText().append(spokenResults != null && !spokenResults.isEmpty() ? (String) spokenResults.get(0) : resultFallback);
                            return;
                        }
                        // Reached only when the activity's binding is still null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            default:
                WaMediaActivity waMediaActivity = (WaMediaActivity) owner;
                ActivityResult activityResult = value;
                Intrinsics.checkNotNullParameter(waMediaActivity, "this$0");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Asks the media scanner to rescan the single changed path, with no MIME types
                    // given.
                    MediaScannerConnection.scanFile(waMediaActivity, new String[]{waMediaActivity.currentPath}, null, new EmptyMediaScanListener());
                    // For mediaType 1 the entry is removed from mediaList directly and no adapter
                    // is notified; any other type removes it through the adapter.
                    if (waMediaActivity.mediaType == 1) {
                        waMediaActivity.mediaList.remove(waMediaActivity.position);
                    } else {
                        DownloadAdapter downloadAdapter = waMediaActivity.mediaAdapter;
                        // If mediaAdapter is null, nothing is removed for these types, and the
                        // finish check below sees the unchanged list.
                        if (downloadAdapter != null) {
                            int index = waMediaActivity.position;
                            ArrayList<String> items = downloadAdapter.paths;
                            items.remove(index);

                            downloadAdapter.notifyItemRemoved(index);
                            // After this assignment, mediaList and the adapter refer to the same
                            // list, so later removals stay in step.
                            waMediaActivity.mediaList = downloadAdapter.paths;
                        }
                    }
                    // For example, type 0 with three items: removing one leaves two and the screen
                    // stays open, while removing the last leaves zero and it finishes. Type 1
                    // always finishes.
                    if ((waMediaActivity.mediaList.size() == 0 && waMediaActivity.mediaType == 0) || waMediaActivity.mediaType == 1) {
                        waMediaActivity.finishWithMediaList();
                    }
                }
                return;
        }
    }
}
