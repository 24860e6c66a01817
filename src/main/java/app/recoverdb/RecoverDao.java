/*
 * Declares the recovery store's operations. The queries return LiveData that is read when
 * observed, while inserts and deletes are plain calls that RecoverDaoImpl runs inside
 * transactions.
 */
package app.recoverdb;

import androidx.lifecycle.LiveData;

import chat.ChatItem;

import java.util.List;

public interface RecoverDao {
    public LiveData<List<MessageItem>> queryByTitle(String name);

    public LiveData<List<RecoverApp>> getAllApps();

    public void insertMsg(MessageItem item);

    public LiveData<List<ChatItem>> queryConversations(String name);

    public void deleteByTitle(String name);

    public void deleteByBody(String path, int id);

    void insertApp(RecoverApp recoverApp);

    void deleteAppByPackage(String name);
}
