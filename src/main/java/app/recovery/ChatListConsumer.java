/*
 * An Observer that puts each newly emitted message list into the static
 * ChatScreenActivity.messageAdapter and redraws it.
 */
package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.ChatScreenActivity;

import chatui.MessageListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChatListConsumer implements Observer {
    @Override
    public final void onChanged(Object messages) {
        List messageList = (List) messages;
        MessageListAdapter adapter = ChatScreenActivity.messageAdapter;
        // The incoming list replaces the adapter's list by reference, and notifyDataSetChanged
        // then rebinds every row.
        adapter.messages = messageList;
        adapter.notifyDataSetChanged();
    }
}
