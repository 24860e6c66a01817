/*
 * Rebuilds the symbol list inside a radio-list dialog each time a radio button in the group is
 * checked. The checked id selects one of twelve string resources, which is split on single spaces
 * into a list. A new SymbolAdapter wraps that list and gets a SymbolInsertListener that inserts
 * the tapped symbol into the activity's input. The adapter then replaces whatever the dialog's
 * RecyclerView showed before. An id outside the twelve returns early and leaves the current list
 * in place.
 */
package app.listeners;

import android.widget.RadioGroup;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;

import ads.ContextUtilsKt;
import app.chat.adapters.SymbolAdapter;
import app.layout.RadioListBinding;

public final class SymbolGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final TextDecorActivity activity;
    /**
     * Binding of the dialog whose recyclerView receives each new adapter; it is checked non-null
     * on every change.
     */
    public final RadioListBinding dialogBinding;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String symbols;
        TextDecorActivity textDecorActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textDecorActivity, "this$0");
        RadioListBinding radioListBinding = this.dialogBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(radioListBinding, "$dialogBinding");
        // Each id maps to exactly one resource, rd1 to symbol_01 through rd12 to symbol_12; rd10
        // to rd12 are listed before rd2, which has no effect on the matching.
        switch (checkedId) {
            case R.id.rd1:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_01);
                break;
            case R.id.rd10:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_10);
                break;
            case R.id.rd11:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_11);
                break;
            case R.id.rd12:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_12);
                break;
            case R.id.rd2:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_02);
                break;
            case R.id.rd3:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_03);
                break;
            case R.id.rd4:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_04);
                break;
            case R.id.rd5:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_05);
                break;
            case R.id.rd6:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_06);
                break;
            case R.id.rd7:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_07);
                break;
            case R.id.rd8:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_08);
                break;
            case R.id.rd9:
                symbols = ContextUtilsKt.getString2(textDecorActivity, R.string.symbol_09);
                break;
            default:
                // An unknown id, such as -1 when the group is cleared, returns before any adapter
                // is built, so the old list stays shown.
                return;
        }
        // Splits on " " with ignoreCase false and limit 0 (no limit): "a b c" gives [a, b, c], and
        // two adjacent spaces give an empty entry between them.
        SymbolAdapter symbolAdapter = new SymbolAdapter(kotlin.text.StringsKt.split(symbols, new String[]{" "}, false, 0));
        // The getClass() result is unused; the call throws NullPointerException if the activity is
        // null, before the listener is built.
        textDecorActivity.getClass();
        // The insert listener is attached before the adapter reaches the view, so the first tap on
        // a symbol is already handled.
        symbolAdapter.listener = new SymbolInsertListener(textDecorActivity);
        // Setting a fresh adapter drops the previous group's list, so only the symbols of the
        // group just checked are shown.
        radioListBinding.recyclerView.setAdapter(symbolAdapter);
    }

    public SymbolGroupCheckListener(TextDecorActivity textDecorActivity, RadioListBinding radioListBinding) {
        this.activity = textDecorActivity;
        this.dialogBinding = radioListBinding;
    }
}
