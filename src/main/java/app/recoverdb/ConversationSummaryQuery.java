/*
 * Maps rows of the per-title summary built by RecoverDaoImpl.queryConversations into ChatItem
 * objects. LiveData re-runs it whenever recover_msgs changes, and it holds the pooled query until
 * collection.
 */
package app.recoverdb;

import android.database.Cursor;

import chat.ChatItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ConversationSummaryQuery implements Callable {
    public final RecoverDaoImpl owner;
    public final RoomSQLiteQuery query;

    public ConversationSummaryQuery(RecoverDaoImpl owner, RoomSQLiteQuery query) {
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
            ArrayList<ChatItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ChatItem _item = new ChatItem();
                // Columns are read by their position in the SELECT list: 0 is title, 1 is count
                // and 3 is lastmsg. Column 2, strpackage, is not copied into the item.
                if (_cursor.isNull(0)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(0);
                }
                if (_cursor.isNull(1)) {
                    // count is assigned null when SQL yields NULL, so the ChatItem field has to
                    // accept a boxed value.
                    _item.count = null;
                } else {
                    _item.count = _cursor.getInt(1);
                }
                if (_cursor.isNull(3)) {
                    _item.lastMessage = null;
                } else {
                    _item.lastMessage = _cursor.getString(3);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
