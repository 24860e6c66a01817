/*
 * Answers copy and save actions from the text-style list. onCopy hands the row's text straight to
 * the clipboard helper. onSave builds a bottom sheet that shows the text with six share buttons,
 * each given the same text and dialog.
 */
package app.listeners;

import ads.ContextUtilsKt;
import app.chat.adapters.TextStyleAdapter;
import app.layout.DialogShareBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Item actions from TextStyleAdapter on the text-style screen: copy goes to the clipboard, save
 * opens the share sheet whose buttons take the listeners' TextStyleActivity branches.
 */
public final class TextStyleClickListener implements TextStyleAdapter.OnTextActionListener {
    public final TextStyleActivity activity;

    public TextStyleClickListener(TextStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCopy(String data) {
        // data goes to the clipboard as passed, with no trimming or formatting here.
        ContextUtilsKt.copyToClipboard(this.activity, data);
    }

    @Override
    public final void onSave(String data) {
        // Each onSave inflates a new binding and dialog, so two saves give two separate sheets,
        // each with its own listeners.
        DialogShareBinding binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.rootLayout);
        binding.msgText.setText(data);
        // The trailing number is passed to each listener as its kind: 1 for the five app buttons
        // and 0 for the general share button below.
        binding.waLayout.setOnClickListener(new ShareWhatsAppBusinessDialogListener(activity, data, dialog, 1));
        binding.gbLayout.setOnClickListener(new ShareInstagramDialogListener(activity, data, dialog, 1));
        binding.instaLayout.setOnClickListener(new ShareMessengerDialogListener(activity, data, dialog, 1));
        binding.msgLayout.setOnClickListener(new MessengerShareDialogListener(activity, data, dialog, 1));
        binding.smsLayout.setOnClickListener(new GenericShareDialogListener(activity, data, dialog, 1));
        binding.shareLayout.setOnClickListener(new ItemClickListener2(activity, data, dialog, 0));
        dialog.show();
    }
}
