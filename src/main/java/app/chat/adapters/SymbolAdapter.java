/*
 * Shows a list of symbol strings as text rows from item_symbol. Each bind sets the text and
 * attaches a new SymbolClickListener for that position, which passes the symbol to
 * OnSymbolClickListener when one is set.
 */
package app.chat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.util.List;

import app.layout.NativeAdHolder;
import utils.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SymbolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given and read at both bind and click time, so the rows follow the caller's list.
     */
    public final List<String> symbols;
    /**
     * Set by the caller after construction; while it is null, taps on symbols are ignored.
     */
    public OnSymbolClickListener listener;

    public static final class SymbolViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdHolder binding;

        public SymbolViewHolder(NativeAdHolder nativeAdHolder) {
            // The binding's lifecycle field holds the root layout, which becomes the holder's
            // itemView.
            super((ConstraintLayout) nativeAdHolder.lifecycle);
            this.binding = nativeAdHolder;
        }
    }

    public interface OnSymbolClickListener {
        void onSymbolSelected(String symbol);
    }

    @Override
    public int getItemCount() {
        return this.symbols.size();
    }

    public SymbolAdapter(List<String> list) {
        this.symbols = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symbol, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        AppCompatTextView appCompatTextView = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt_symbol);
        if (appCompatTextView != null) {
            // The root is passed twice: as lifecycle, the item view, and as images, the click
            // target that bind uses, with the text view as headline.
            return new SymbolViewHolder(new NativeAdHolder(constraintLayout, constraintLayout, appCompatTextView));
        }
        // The exception names R.id.txt_symbol when the layout lacks that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txt_symbol)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind makes a new listener that captures the position it was bound at.
        NativeAdHolder nativeAdHolder = ((SymbolViewHolder) holder).binding;
        ((AppCompatTextView) nativeAdHolder.headline).setText(this.symbols.get(position));
        ((ConstraintLayout) nativeAdHolder.images).setOnClickListener(new SymbolClickListener(this, position));
    }
}
