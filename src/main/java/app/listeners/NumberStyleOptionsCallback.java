/*
 * Adapter callback for the number-style list. Copying puts the item's text on the clipboard.
 * Saving opens a bottom sheet with six share rows, each wired to a listener that carries the same
 * activity, text and dialog, plus a type code that picks that listener's branch.
 */
package app.listeners;

import ads.ContextUtilsKt;
import app.chat.adapters.TextStyleAdapter;
import app.layout.DialogShareBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NumberStyleOptionsCallback implements TextStyleAdapter.OnTextActionListener {
    public final NumberStyleActivity activity;

    public NumberStyleOptionsCallback(NumberStyleActivity numberStyleActivity) {
        this.activity = numberStyleActivity;
    }

    @Override
    public final void onSave(String data) {
        DialogShareBinding binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.rootLayout);
        binding.msgText.setText(data);
        binding.waLayout.setOnClickListener(new SelectionClickListener(activity, data, dialog, 1));
        binding.gbLayout.setOnClickListener(new ShareWhatsAppBusinessDialogListener(activity, data, dialog, 0));
        binding.instaLayout.setOnClickListener(new ShareInstagramDialogListener(activity, data, dialog, 0));
        binding.msgLayout.setOnClickListener(new ShareMessengerDialogListener(activity, data, dialog, 0));
        // Code 0 is the branch of MessengerShareDialogListener and GenericShareDialogListener that
        // casts to NumberStyleActivity, sending by SMS and by a general share respectively.
        binding.smsLayout.setOnClickListener(new MessengerShareDialogListener(activity, data, dialog, 0));
        binding.shareLayout.setOnClickListener(new GenericShareDialogListener(activity, data, dialog, 0));
        // Nothing is shared until a row is tapped.
        dialog.show();
    }

    @Override
    public final void onCopy(String data) {
        ContextUtilsKt.copyToClipboard(this.activity, data);
    }
}
