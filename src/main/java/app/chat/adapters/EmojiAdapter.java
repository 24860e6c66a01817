/*
 * Shows an array of emoji strings as text cards from item_emoji_sheet. Each bind sets the card's
 * text and a new EmojiClickListener for that position, and a tap passes the emoji string to the
 * OnEmojiClickListener when one is set.
 */
package app.chat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.google.android.material.card.MaterialCardView;

import app.layout.BitmapTransformer;
import utils.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String[] emojis;
    /**
     * Set by the caller after construction; while it is null, taps on emojis are ignored.
     */
    public OnEmojiClickListener listener;

    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final BitmapTransformer binding;

        public EmojiViewHolder(BitmapTransformer bitmapTransformer) {
            // The binding's filter field holds the card, which is the root view of the row.
            super((MaterialCardView) bitmapTransformer.filter);
            this.binding = bitmapTransformer;
        }
    }

    public interface OnEmojiClickListener {
        void onEmojiSelected(String emoji);
    }

    @Override
    public int getItemCount() {
        // The count comes from the array stored at construction, which the adapter never changes.
        return this.emojis.length;
    }

    public EmojiAdapter(String[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.emojis = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_sheet, parent, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        // The text view is found by id under the inflated card; if it is absent, the exception
        // below names R.id.txt_emoji.
        AppCompatTextView appCompatTextView = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt_emoji);
        if (appCompatTextView != null) {
            // The card is passed twice; bind reads holder (text) and source (card) of this object, so those
            // casts depend on this argument order.
            return new EmojiViewHolder(new BitmapTransformer(materialCardView, materialCardView, appCompatTextView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txt_emoji)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind makes a new listener that captures the position it was bound at.
        BitmapTransformer bitmapTransformer = ((EmojiViewHolder) holder).binding;
        ((AppCompatTextView) bitmapTransformer.holder).setText(this.emojis[position]);
        ((MaterialCardView) bitmapTransformer.source).setOnClickListener(new EmojiClickListener(this, position));
    }
}
