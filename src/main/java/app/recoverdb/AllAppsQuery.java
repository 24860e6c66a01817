/*
 * Runs the pooled recover_apps query and maps each row to a RecoverApp. RecoverDaoImpl.getAllApps
 * wraps this object in LiveData, which calls call() again whenever recover_apps changes, so the
 * same query is reused until this object is collected.
 */
package app.recoverdb;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class AllAppsQuery implements Callable {
    public final RecoverDaoImpl owner;
    public final RoomSQLiteQuery query;

    public AllAppsQuery(RecoverDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only at collection, because call() may still run on
        // every invalidation before then.
        query.release();
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(owner.database, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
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
