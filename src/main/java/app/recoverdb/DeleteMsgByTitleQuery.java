/*
 * Reusable delete statement that removes every recover_msgs row with the bound title, which is
 * every row queryConversations groups under it.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteMsgByTitleQuery extends SharedSQLiteStatement {
    public DeleteMsgByTitleQuery(RecoverMsgDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from recover_msgs where title = ? ";
    }
}
