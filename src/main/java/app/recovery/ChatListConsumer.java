package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.ChatScreenActivity;

import chatui.MessageListAdapter;

import app.registry.l_2;

import java.util.List;

public final class ChatListConsumer implements l_2 {
    @Override
    public final void b(Object messages) {
        List messageList = (List) messages;
        MessageListAdapter adapter = ChatScreenActivity.messageAdapter;
        adapter.messages = messageList;
        adapter.f();
    }
}
