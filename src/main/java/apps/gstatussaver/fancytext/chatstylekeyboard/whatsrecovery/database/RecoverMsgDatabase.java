/*
 * Room database definition whose single static instance field is shared across threads and exposes
 * the recovery DAO.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database;

import androidx.room.RoomDatabase;

import app.recoverdb.RecoverDao;

public abstract class RecoverMsgDatabase extends RoomDatabase {
    public static volatile RecoverMsgDatabase instance;

    public abstract RecoverDao recoverDao();
} // end class
