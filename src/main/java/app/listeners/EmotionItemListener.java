/*
 * Handles the copy and save actions from a text-style list on behalf of one EmotionListActivity.
 * Copy puts the item's text on the clipboard. Save builds a bottom-sheet dialog that shows the
 * text and offers six share rows, each given a listener that receives the activity, the text and
 * the dialog.
 */
package app.listeners;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;
import ads.ContextUtilsKt;
import app.chat.adapters.TextStyleAdapter;
import app.layout.DialogShareBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionItemListener implements TextStyleAdapter.OnTextActionListener {
    public final EmotionListActivity activity;

    public EmotionItemListener(EmotionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCopy(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ContextUtilsKt.copyToClipboard(this.activity, data);
    }

    @Override
    public final void onSave(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        EmotionListActivity emotionListActivity = this.activity;
        // A new binding and a new dialog are built on every save, so nothing from an earlier
        // dialog carries over.
        DialogShareBinding shareBinding = DialogShareBinding.inflate(emotionListActivity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(emotionListActivity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(shareBinding.rootLayout);
        shareBinding.msgText.setText(data);
        shareBinding.waLayout.setOnClickListener(new ShareWhatsAppListener(emotionListActivity, data, dialog));
        shareBinding.gbLayout.setOnClickListener(new ShareWhatsAppBusinessListener(emotionListActivity, data, dialog));
        shareBinding.instaLayout.setOnClickListener(new ShareInstagramListener(emotionListActivity, data, dialog));
        shareBinding.msgLayout.setOnClickListener(new MessageShareClickListener(emotionListActivity, data, dialog));
        shareBinding.smsLayout.setOnClickListener(new MessageSendClickListener(emotionListActivity, data, dialog));
        // The trailing 0 is passed to SelectionClickListener unchanged, as the mode for this row.
        shareBinding.shareLayout.setOnClickListener(new SelectionClickListener(emotionListActivity, data, dialog, 0));
        // The dialog is shown only after all six rows have listeners, so no row can be tapped
        // before it is wired.
        dialog.show();
    }
}
