/*
 * Opens the single shared recover_app database on first construction and keeps its DAO. Callers
 * hand that DAO to one of the nested AsyncTasks so each write runs off the main thread. Each task
 * forwards only its first parameter to the matching DAO method, except DeleteByBodyTask, which
 * forwards two. Executing a task with too few arguments throws inside doInBackground.
 */
package app.recoverdb;

import android.app.Application;
import android.os.AsyncTask;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class RecoverRepository {
    public final RecoverDao dao;

    public static final class DeleteAppTask extends AsyncTask<String, Void, Void> {
        public final RecoverDao dao;

        public DeleteAppTask(RecoverDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... names) {
            this.dao.deleteAppByPackage(names[0]);
            return null;
        }
    }

    public static final class InsertAppTask extends AsyncTask<RecoverApp, Void, Void> {
        public final RecoverDao dao;

        public InsertAppTask(RecoverDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(RecoverApp... item) {
            this.dao.insertApp(item[0]);
            return null;
        }
    }

    public static final class DeleteByBodyTask extends AsyncTask<Object, Void, Void> {
        public final RecoverDao dao;

        public DeleteByBodyTask(RecoverDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... path) {
            // Expects a String body followed by an Integer id. The Integer is unboxed, so a null
            // there throws NullPointerException, and any other type fails the cast.
            this.dao.deleteByBody((String) path[0], (Integer) path[1]);
            return null;
        }
    }

    public static final class DeleteByTitleTask extends AsyncTask<Object, Void, Void> {
        public final RecoverDao dao;

        public DeleteByTitleTask(RecoverDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... name) {
            this.dao.deleteByTitle((String) name[0]);
            return null;
        }
    }

    public static final class InsertMsgTask extends AsyncTask<MessageItem, Void, Void> {
        public final RecoverDao dao;

        public InsertMsgTask(RecoverDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(MessageItem... msgItems) {
            this.dao.insertMsg(msgItems[0]);
            return null;
        }
    }

    public RecoverRepository(Application application) {
        // Lazily builds the shared database instance
        if (RecoverMsgDatabase.instance == null) {
            synchronized (RecoverMsgDatabase.class) {
                // Checked again under the class lock, so two threads racing here build only one
                // database.
                if (RecoverMsgDatabase.instance == null) {
                    RoomDatabase.Builder<RecoverMsgDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), RecoverMsgDatabase.class, "recover_app");
                    // Lets DAO calls pass assertNotMainThread even on the main thread.
                    builder.allowMainThreadQueries();
                    // requireMigration = false, allowDestructiveMigrationOnDowngrade = true
                    builder.fallbackToDestructiveMigration();
                    RecoverMsgDatabase.instance = builder.build();
                }
            }
        }
        this.dao = RecoverMsgDatabase.instance.recoverDao();
    }

}
