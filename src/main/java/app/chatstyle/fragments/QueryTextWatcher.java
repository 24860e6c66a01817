/*
 * Text watcher that reruns the host fragment's data update on a background coroutine each time the
 * query text changes.
 */
package app.chatstyle.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QueryTextWatcher implements TextWatcher {
    public final StylishChatFragment host;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copied to a String now, since the Editable may change before the coroutine runs.
        String text = String.valueOf(s);
        // Each change launches in a new scope on the default dispatcher; earlier launches are not
        // cancelled here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> UpdateDataCoroutine.updateData(text, this.host, cont));
    }

    public QueryTextWatcher(StylishChatFragment host) {
        this.host = host;
    }

}
