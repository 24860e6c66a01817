/*
 * Forwards a list-row click to an adapter's listener, with the branch chosen by the type code:
 * case 0 passes an emotion item's text to a text-style adapter's onSave, and any other value
 * passes a package-name string to an app-list adapter's package-selected callback. Unlike its
 * sibling listeners, the constructor takes the adapter, then the item, then the type.
 */
package app.chat.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatui.AppListAdapter;

import models.EmotionItem;

public final class ItemClickDispatcher implements View.OnClickListener {

    public final int type;

    public final RecyclerView.Adapter<?> adapter;

    public final Object item;


    public ItemClickDispatcher(RecyclerView.Adapter<?> adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                TextStyleAdapter textStyleAdapter = (TextStyleAdapter) this.adapter;
                EmotionItem emotionItem = (EmotionItem) this.item;
                TextStyleAdapter.OnTextActionListener textListener = textStyleAdapter.listener;
                // A missing listener turns the click into a no-op rather than an error.
                if (textListener != null) {
                    textListener.onSave(emotionItem.text);
                    return;
                }
                return;
            default:
                AppListAdapter appListAdapter = (AppListAdapter) this.adapter;
                String packageName = (String) this.item;
                AppListAdapter.OnPackageSelectedListener packageListener = appListAdapter.listener;
                if (packageListener != null) {
                    packageListener.onPackageSelected(packageName);
                    return;
                }
                return;
        }
    }
}
