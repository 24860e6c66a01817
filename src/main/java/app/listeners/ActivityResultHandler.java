package app.listeners;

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
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        String str = "";
        String fallback = str;
        switch (kind) {
            case 0:
                TextStyleActivity this$0 = (TextStyleActivity) owner;
                ActivityResult result = value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a p of -1 continues. Any other value leaves the input untouched.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        ArrayList stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        TextStyleBinding textStyleBinding = this$0.binding;
                        if (textStyleBinding != null) {
                            String fallback2 = fallback;
                            // Only the first entry of the results list is used, and it is appended
                            // after any text already typed.
                            textStyleBinding.textInput.getEditableText().append(stringArrayListExtra != null && !stringArrayListExtra.isEmpty() ? (String) stringArrayListExtra.get(0) : fallback2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            default:
                WaMediaActivity this$02 = (WaMediaActivity) owner;
                ActivityResult activityResult = value;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (activityResult.getResultCode() == -1) {
                    // The file at currentPath is rescanned so the media index picks up the change.
                    MediaScannerConnection.scanFile(this$02, new String[]{this$02.currentPath}, null, new EmptyMediaScanListener());
                    // For mediaType 1, mediaList is edited directly. Otherwise the adapter's list
                    // is edited, observers are notified at that index, and mediaList is pointed at
                    // that same list so both stay in step.
                    if (this$02.mediaType == 1) {
                        this$02.mediaList.remove(this$02.position);
                    } else {
                        DownloadAdapter downloadAdapter = this$02.mediaAdapter;
                        if (downloadAdapter != null) {
                            int index = this$02.position;
                            ArrayList<String> items = downloadAdapter.paths;
                            items.remove(index);

                            downloadAdapter.notifyItemRemoved(index);
                            this$02.mediaList = downloadAdapter.paths;
                        }
                    }
                    // Type 1 always finishes after a removal. Type 0 finishes only once its list
                    // is empty.
                    if ((this$02.mediaList.size() == 0 && this$02.mediaType == 0) || this$02.mediaType == 1) {
                        this$02.finishWithMediaList();
                    }
                }
                return;
        }
    }
}
