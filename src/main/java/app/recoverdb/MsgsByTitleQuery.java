/*
 * Turns the rows of RecoverDaoImpl.queryByTitle into MessageItem objects for LiveData, which calls
 * call() again each time recover_msgs is invalidated. The pooled query lives as long as this
 * callable and is released in finalize. Columns are looked up by name, so the order of SELECT *
 * does not matter. A renamed or dropped column makes getColumnIndexOrThrow throw before any row is
 * read.
 */
package app.recoverdb;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class MsgsByTitleQuery implements Callable {
    public final RecoverDaoImpl owner;
    public final RoomSQLiteQuery query;

    public MsgsByTitleQuery(RecoverDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(owner.database, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfMonthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            int _cursorIndexOfStrpackage = CursorUtil.getColumnIndexOrThrow(_cursor, "strpackage");
            ArrayList<MessageItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes its arguments in the order strpackage, title, groupTitle,
                // body, month_date, time_stamp, which differs from the table's column order. Each
                // SQL NULL becomes a null String.
                MessageItem _item = new MessageItem(_cursor.isNull(_cursorIndexOfStrpackage) ? null : _cursor.getString(_cursorIndexOfStrpackage), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfGroupTitle) ? null : _cursor.getString(_cursorIndexOfGroupTitle), _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody), _cursor.isNull(_cursorIndexOfMonthDate) ? null : _cursor.getString(_cursorIndexOfMonthDate), _cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getString(_cursorIndexOfTimeStamp));
                // id is set after construction because the constructor does not take it.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
