package app.recovery2;

import android.database.Cursor;

import data.QueryRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.QueryStatement;

import util.CursorColumns;

public final class AllAppsQuery implements Callable {
    public final RecoverDaoImpl owner;
    public final QueryStatement query;

    public AllAppsQuery(RecoverDaoImpl owner, QueryStatement query) {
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
            int _cursorIndexOfPackageName = CursorColumns.indexOf(_cursor, "packageName");
            ArrayList<RecoverApp> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RecoverApp _item = new RecoverApp(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
