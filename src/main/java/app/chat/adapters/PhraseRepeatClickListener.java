/*
 * On click, reads the current title text of a status row and hands it to the text-decor adapter's
 * onDelete callback, doing nothing when no listener is set. The listener is looked up on each
 * click, so one set after construction is still used.
 */
package app.chat.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.ItemStatusBinding;

public final class PhraseRepeatClickListener implements View.OnClickListener {

    public final TextDecorAdapter adapter;

    public final ItemStatusBinding binding;


    public PhraseRepeatClickListener(TextDecorAdapter textDecorAdapter, ItemStatusBinding itemStatusBinding) {
        this.adapter = textDecorAdapter;
        this.binding = itemStatusBinding;
    }

    @Override
    public void onClick(View view) {
        TextDecorAdapter textDecorAdapter = this.adapter;
        ItemStatusBinding itemStatusBinding = this.binding;
        AppCompatTextView appCompatTextView = itemStatusBinding.titleText;

        TextDecorAdapter.OnActionListener onActionListener = textDecorAdapter.listener;
        if (onActionListener != null) {
            onActionListener.onDelete(appCompatTextView.getText().toString());
        }
    }
}
