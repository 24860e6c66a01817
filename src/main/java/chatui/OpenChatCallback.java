/*
 * Opens ChatScreenActivity for a chat once an interstitial ad finishes, passing the chat's name as
 * the chatname extra. Nothing happens when the ad is displayed.
 */
package chatui;

import android.content.Intent;

import ads.InterstitialCallback;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.ChatScreenActivity;

public final class OpenChatCallback implements InterstitialCallback {
    public final ChatListAdapter adapter;

    public final ChatListAdapter.ChatViewHolder viewHolder;
    public OpenChatCallback(ChatListAdapter adapter, ChatListAdapter.ChatViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAdDisplayed() {
    }

    @Override
    public final void onAdFinished() {
        Intent intent = new Intent(adapter.context, ChatScreenActivity.class);
        // The name is read from the row's text view when the ad finishes, not at bind, so a row
        // rebound in the meantime passes its new title.
        intent.putExtra("chatname", viewHolder.binding.nameText.getText().toString());
        adapter.context.startActivity(intent);
    }
}
