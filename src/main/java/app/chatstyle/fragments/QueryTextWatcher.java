package app.chatstyle.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.eventloop.g0_2;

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
        // A null sequence becomes the string "null" here.
        String text = String.valueOf(s);
        // Each keystroke starts a new update job with the full current text; earlier jobs are not
        // cancelled here.
        a0.g_2.k(a1.d_2.b(g0_2.a), new UpdateDataJob(text, this.host, null));
    }

    public QueryTextWatcher(StylishChatFragment host) {
        this.host = host;
    }

}
