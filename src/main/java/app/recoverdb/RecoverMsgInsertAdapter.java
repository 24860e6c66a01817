/*
 * Binds a MessageItem into an insert on recover_msgs, which RecoverDaoImpl.insertMsg runs inside
 * its transaction. The binding indexes follow the column list in createQuery, so adding or
 * reordering a column means changing both together.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecoverMsgInsertAdapter extends EntityInsertionAdapter {
    public RecoverMsgInsertAdapter(RecoverMsgDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so new items need no id. OR ABORT makes a constraint
        // conflict throw and undoes that statement.
        return "INSERT OR ABORT INTO `recover_msgs` (`id`,`title`,`groupTitle`,`body`,`month_date`,`time_stamp`,`strpackage`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        MessageItem value = (MessageItem) object;
        statement.bindLong(1, (long) value.id);
        // Each nullable String is bound with bindNull rather than passed to bindString when it is
        // null; the same pattern repeats for all six text columns.
        if (value.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.title);
        }
        if (value.groupTitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.groupTitle);
        }
        if (value.body == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.body);
        }
        if (value.monthDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.monthDate);
        }
        if (value.timeStamp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.timeStamp);
        }
        if (value.strPackage == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.strPackage);
        }
    }
}
