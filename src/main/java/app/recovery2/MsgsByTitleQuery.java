package app.recovery2;

import android.database.Cursor;

import data.QueryRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.QueryStatement;

import util.CursorColumns;

public final class MsgsByTitleQuery implements Callable {
    public final RecoverDaoImpl owner;
    public final QueryStatement query;

    public MsgsByTitleQuery(RecoverDaoImpl owner, QueryStatement query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        Cursor _cursor = QueryRunner.query(owner.database, query);
        try {
            int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
            int _cursorIndexOfTitle = CursorColumns.indexOf(_cursor, "title");
            int _cursorIndexOfGroupTitle = CursorColumns.indexOf(_cursor, "groupTitle");
            int _cursorIndexOfBody = CursorColumns.indexOf(_cursor, "body");
            int _cursorIndexOfMonthDate = CursorColumns.indexOf(_cursor, "month_date");
            int _cursorIndexOfTimeStamp = CursorColumns.indexOf(_cursor, "time_stamp");
            int _cursorIndexOfStrpackage = CursorColumns.indexOf(_cursor, "strpackage");
            ArrayList<MessageItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MessageItem _item = new MessageItem(_cursor.isNull(_cursorIndexOfStrpackage) ? null : _cursor.getString(_cursorIndexOfStrpackage), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfGroupTitle) ? null : _cursor.getString(_cursorIndexOfGroupTitle), _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody), _cursor.isNull(_cursorIndexOfMonthDate) ? null : _cursor.getString(_cursorIndexOfMonthDate), _cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getString(_cursorIndexOfTimeStamp));
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
