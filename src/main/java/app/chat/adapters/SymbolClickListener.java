/*
 * Click handler for one symbol row: it passes the symbol at the captured position to the adapter's
 * listener, or does nothing while no listener is set.
 */
package app.chat.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolClickListener implements View.OnClickListener {
    public final SymbolAdapter adapter;
    public final int position;

    public SymbolClickListener(SymbolAdapter symbolAdapter, int position) {
        this.adapter = symbolAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SymbolAdapter symbolAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(symbolAdapter, "this$0");
        SymbolAdapter.OnSymbolClickListener onSymbolClickListener = symbolAdapter.listener;
        if (onSymbolClickListener != null) {
            // The symbol is read from the adapter's list at click time, using the position
            // captured at bind, so the list must still have an item there.
            onSymbolClickListener.onSymbolSelected(symbolAdapter.symbols.get(this.position));
        }
    }
}
