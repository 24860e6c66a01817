package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;

import app.chat.adapters.DownloadAdapter;
import app.layout.TextStyleBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import vb.g_2;

import java.util.ArrayList;

/**
 * kind 0 puts recognized speech into TextStyleActivity's input. Any other kind updates
 * WaMediaActivity's list after a media action. c() is a separate entry point that casts owner to
 * u5.q_2.
 */
public final class ActivityResultHandler implements d.b_2, w5.b_2.a_2 {
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(Object value) {
        String str = null;
        String fallback = str;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                TextStyleActivity this$0 = (TextStyleActivity) owner;
                d.a_2 result = (d.a_2) value;
                int startPosition = TextStyleActivity.startPosition;
                g_2.f(this$0, "this$0");
                // Only a p of -1 continues. Any other value leaves the input untouched.
                if (result.p == -1) {
                    Intent data = result.q;
                    if (data != null) {
                        ArrayList stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        TextStyleBinding textStyleBinding = this$0.binding;
                        if (textStyleBinding != null) {
                            String fallback2 = fallback;
                            // Only the first entry of the results list is used, and it is appended
                            // after any text already typed.
                            textStyleBinding.textInput.getEditableText().append(stringArrayListExtra != null ? (String) stringArrayListExtra.get(0) : fallback2);
                            return;
                        }
                        g_2.k("binding");
                        throw null;
                    }
                    return;
                }
                return;
            default:
                WaMediaActivity this$02 = (WaMediaActivity) owner;
                d.a_2 activityResult = (d.a_2) value;
                int initialIndex = WaMediaActivity.initialIndex;
                g_2.f(this$02, "this$0");
                if (activityResult.p == -1) {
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

                            downloadAdapter.a.c(index);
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

    /**
     * Always returns null.
     */
    @Override
    public final Object c() {
        ((u5.q_2) this.owner).i.n();
        return null;
    }
}
