/*
 * Click handler for one emoji card: it passes the emoji at the captured position to the adapter's
 * listener, or does nothing while no listener is set.
 */
package app.chat.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter emojiAdapter, int position) {
        this.adapter = emojiAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EmojiAdapter emojiAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
        EmojiAdapter.OnEmojiClickListener onEmojiClickListener = emojiAdapter.listener;
        if (onEmojiClickListener != null) {
            // The emoji is read from the adapter's array at click time, at the position captured
            // when the card was bound.
            onEmojiClickListener.onEmojiSelected(emojiAdapter.emojis[this.position]);
        }
    }
}
