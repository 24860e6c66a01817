/*
 * Sends the current title text of a status row to the text-decor adapter's onShare callback when
 * clicked, or does nothing if the adapter has no listener. The adapter and binding are fixed at
 * construction, but the text is read at click time.
 */
package app.chat.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.ItemStatusBinding;

public final class PhraseCallbackClickListener implements View.OnClickListener {

    public final TextDecorAdapter adapter;

    public final ItemStatusBinding binding;


    public PhraseCallbackClickListener(TextDecorAdapter textDecorAdapter, ItemStatusBinding itemStatusBinding) {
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
            onActionListener.onShare(appCompatTextView.getText().toString());
        }
    }
}
