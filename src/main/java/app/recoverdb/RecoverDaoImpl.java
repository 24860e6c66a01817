/*
 * Room DAO over recover_msgs and recover_apps. Each query binds its argument into a pooled
 * RoomSQLiteQuery and returns LiveData backed by the matching Callable, which Room runs again
 * whenever the named table changes. Each write checks the thread, then runs one insert adapter or
 * shared delete statement inside a transaction. If that throws, setTransactionSuccessful is
 * skipped and endTransaction rolls back. All helpers are built once in the constructor against the
 * same database and reused on every call.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.ChatItem;

import java.util.List;

public final class RecoverDaoImpl implements RecoverDao {
    public final RecoverAppInsertAdapter appInsertAdapter;
    public final DeleteMsgByBodyQuery deleteByBodyQuery;
    public final DeleteAppByPackageQuery deleteAppByPackageQuery;
    public final DeleteMsgByTitleQuery deleteByTitleQuery;
    public final RoomDatabase database;
    public final RecoverMsgInsertAdapter msgInsertAdapter;

    public RecoverDaoImpl(RecoverMsgDatabase database) {
        this.database = database;
        this.msgInsertAdapter = new RecoverMsgInsertAdapter(database);
        this.appInsertAdapter = new RecoverAppInsertAdapter(database);
        this.deleteByTitleQuery = new DeleteMsgByTitleQuery(database);
        this.deleteByBodyQuery = new DeleteMsgByBodyQuery(database);
        this.deleteAppByPackageQuery = new DeleteAppByPackageQuery(database);
    }

    public LiveData<List<MessageItem>> queryByTitle(String name) {
        // The 1 is the number of bind arguments. The statement comes from Room's pool and is
        // handed to MsgsByTitleQuery, which releases it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recover_msgs where title = ? ORDER BY id DESC ", 1);
        // A null name binds NULL, and title = NULL is never true in SQL, so the list stays empty.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // false means the LiveData query does not run inside a transaction. Only changes to
        // recover_msgs trigger a new query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recover_msgs"}, false, new MsgsByTitleQuery(this, _statement));
    }

    public void insertMsg(MessageItem msgItem) {
        // Throws on the main thread unless the database was built with allowMainThreadQueries, as
        // RecoverRepository does.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.msgInsertAdapter.insert(msgItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public LiveData<List<ChatItem>> queryConversations(String name) {
        // Groups one package's messages by title. For rows (A,x), (A,y), (B,z) of that package,
        // the result has A with count 2 and B with count 1, and lastmsg is the body of the
        // highest-id row with that title. The subquery filters on title alone, so a row with the
        // same title from another package can supply lastmsg.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT abc.title, COUNT(*) count,abc.strpackage,(SELECT body FROM recover_msgs where title = abc.title ORDER BY id DESC LIMIT 1) lastmsg FROM recover_msgs abc where abc.strpackage= ? GROUP BY title", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recover_msgs"}, false, new ConversationSummaryQuery(this, _statement));
    }

    public void deleteByTitle(String name) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = this.deleteByTitleQuery.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after endTransaction and inside finally, so it goes back
            // for reuse even when the delete throws.
            this.deleteByTitleQuery.release(_stmt);
        }
    }

    public void deleteByBody(String path, int id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = this.deleteByBodyQuery.acquire();
        if (path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, path);
        }
        _stmt.bindLong(2, id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByBodyQuery.release(_stmt);
        }
    }

    public LiveData<List<RecoverApp>> getAllApps() {
        // The query takes no arguments, so the acquire count is 0; rows come back lowest id first.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recover_apps"}, false, new AllAppsQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM recover_apps ORDER BY id ASC", 0)));
    }

    public void insertApp(RecoverApp recoverApp) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.appInsertAdapter.insert(recoverApp);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void deleteAppByPackage(String name) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = this.deleteAppByPackageQuery.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAppByPackageQuery.release(_stmt);
        }
    }
}
