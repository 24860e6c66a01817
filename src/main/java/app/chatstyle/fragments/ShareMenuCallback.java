/*
 * Handles the copy and save actions of a styled-text item. Copy puts the text on the clipboard.
 * Save opens a bottom sheet that previews the text and wires six share targets. Each handler
 * receives the same text and dialog, so it can close the sheet after it acts.
 */
package app.chatstyle.fragments;

import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.chat.adapters.ActionClickListener;
import app.chat.adapters.TextStyleAdapter;
import ads.ContextUtilsKt;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import app.layout.DialogShareBinding;
import app.listeners.FeedbackDialogListener;

public final class ShareMenuCallback implements TextStyleAdapter.OnTextActionListener {
    public final StylishChatFragment host;

    @Override
    public void onCopy(String data) {
        ContextUtilsKt.copyToClipboard(this.host.context, data);
    }

    @Override
    public void onSave(String data) {
        StylishChatFragment fragment = this.host;
        // Reuse the fragment's cached layout inflater, creating it on first use.
        LayoutInflater inflater = fragment.getLayoutInflater();

        DialogShareBinding shareBinding = DialogShareBinding.inflate(inflater);
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.context, R.style.AppBottomSheetDialogTheme);
        // The content goes in before show, so the sheet opens with the share layout.
        dialog.setContentView(shareBinding.rootLayout);
        shareBinding.msgText.setText(data);
        shareBinding.waLayout.setOnClickListener(new WhatsAppShareListener(fragment, data, dialog));
        // Built with the same fragment, text and dialog as the other handlers, plus a flag of 1.
        shareBinding.gbLayout.setOnClickListener(new ActionClickListener(fragment, data, dialog, 1));
        shareBinding.instaLayout.setOnClickListener(new InstagramShareListener(fragment, data, dialog));
        shareBinding.msgLayout.setOnClickListener(new FeedbackDialogListener(fragment, data, dialog, 1));
        shareBinding.smsLayout.setOnClickListener(new ToolShareListener(fragment, data, dialog));
        shareBinding.shareLayout.setOnClickListener(new GenericShareListener(fragment, data, dialog));
        // Shown only after all six handlers are attached.
        dialog.show();
    }

    public ShareMenuCallback(StylishChatFragment host) {
        this.host = host;
    }

}
