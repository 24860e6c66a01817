package app.recovery2;

import storage.LiveQueryResult;

public interface RecoverDao {
    public LiveQueryResult queryByTitle(String name);

    public LiveQueryResult getAllApps();

    public void insertMsg(MessageItem item);

    public LiveQueryResult queryConversations(String name);

    public void deleteByTitle(String name);

    public void deleteByBody(String path);

    void insertApp(RecoverApp recoverApp);

    void deleteAppByPackage(String name);
}
