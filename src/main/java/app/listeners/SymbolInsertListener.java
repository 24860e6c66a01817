/*
 * Inserts a symbol tapped in SymbolAdapter into the text-decoration input at the cursor position.
 * The activity's binding supplies both the Editable and the selection start; a null binding throws
 * UninitializedPropertyAccessException instead of inserting.
 */
package app.listeners;

import android.text.Editable;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;

import app.chat.adapters.SymbolAdapter;
import app.layout.TextDecorBinding;

public final class SymbolInsertListener implements SymbolAdapter.OnSymbolClickListener {
    public final TextDecorActivity activity;

    public SymbolInsertListener(TextDecorActivity textDecorActivity) {
        this.activity = textDecorActivity;
    }

    @Override
    public final void onSymbolSelected(String symbol) {
        // A null symbol throws NullPointerException before the input is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(symbol, "symbol");
        TextDecorActivity textDecorActivity = this.activity;
        TextDecorBinding textDecorBinding = textDecorActivity.binding;
        if (textDecorBinding != null) {
            Editable editableText = textDecorBinding.inputText.getEditableText();
            // The binding is read a second time for the cursor, and that read is checked for null
            // again.
            TextDecorBinding decorBinding = textDecorActivity.binding;
            if (decorBinding != null) {
                int selectionStart = decorBinding.inputText.getSelectionStart();
                // getSelectionStart returns -1 when the field has no selection, so the position is
                // clamped to 0.
                if (selectionStart < 0) {
                    selectionStart = 0;
                }
                // Inserting at the cursor keeps the existing text on both sides: with "ab" and the
                // cursor at 1, inserting "*" gives "a*b".
                editableText.insert(selectionStart, symbol);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when the first binding read is null; the call throws, so the throw null is
        // never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
