/*
 * Binds a RecoverApp into an insert on recover_apps. nullif maps an id of 0 to NULL, and OR ABORT
 * makes a constraint conflict fail the insert.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecoverAppInsertAdapter extends EntityInsertionAdapter {
    public RecoverAppInsertAdapter(RecoverMsgDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `recover_apps` (`id`,`packageName`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        RecoverApp value = (RecoverApp) object;
        // Index 1 is the id; a new RecoverApp has id 0, which the SQL turns into NULL.
        statement.bindLong(1, (long) value.id);
        if (value.packageName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.packageName);
        }
    }
}
