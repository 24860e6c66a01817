/*
 * Handles Yes in the chat-delete dialog. It reads the title of the chat at the position captured
 * at bind, then runs a repository task that deletes by that title, using the repository the
 * adapter created on its latest bind.
 */
package chatui;

import android.content.DialogInterface;

import app.recoverdb.RecoverRepository;

public final class ChatDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ChatListAdapter adapter;
    public final int position;
    public ChatDeleteConfirmListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecoverRepository repository = this.adapter.database;
        String chatName = adapter.chats.get(position).title;
        new RecoverRepository.DeleteByTitleTask(repository.dao).execute(chatName);
    }
}
