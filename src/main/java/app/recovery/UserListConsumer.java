/*
 * An Observer that puts each newly emitted chat list into the chatAdapter of the UserListActivity
 * it was built with, then refreshes that adapter.
 */
package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;

import chatui.ChatListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class UserListConsumer implements Observer {
    public final UserListActivity activity;

    @Override
    public final void onChanged(Object chats) {
        List chatList = (List) chats;
        // The adapter is read from the activity on every emission, so chatAdapter must already be
        // set when the first list arrives.
        ChatListAdapter adapter = this.activity.chatAdapter;
        adapter.chats = chatList;
        adapter.notifyDataSetChanged();
    }

    public UserListConsumer(UserListActivity userListActivity) {
        this.activity = userListActivity;
    }
}
