package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.UserListActivity;

import chatui.ChatListAdapter;

import app.registry.l_2;

import java.util.List;

public final class UserListConsumer implements l_2 {
    public final UserListActivity activity;

    @Override
    public final void b(Object chats) {
        List chatList = (List) chats;
        ChatListAdapter adapter = this.activity.chatAdapter;
        adapter.chats = chatList;
        adapter.f();
    }

    public UserListConsumer(UserListActivity userListActivity) {
        this.activity = userListActivity;
    }
}
