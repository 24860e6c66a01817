/*
 * On click, reads the current title text of a status row and hands it to the text-decor adapter's
 * onSave callback; a null listener makes the click a no-op. Adapter and binding are held in final
 * fields set at construction.
 */
package app.chat.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.ItemStatusBinding;

public final class PhraseEditClickListener implements View.OnClickListener {

    public final TextDecorAdapter adapter;

    public final ItemStatusBinding binding;


    public PhraseEditClickListener(TextDecorAdapter textDecorAdapter, ItemStatusBinding itemStatusBinding) {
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
            onActionListener.onSave(appCompatTextView.getText().toString());
        }
    }
}
