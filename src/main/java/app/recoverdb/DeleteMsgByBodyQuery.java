/*
 * Reusable delete statement for recover_msgs rows that match both a body and an id, with the body
 * bound first and the id second.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteMsgByBodyQuery extends SharedSQLiteStatement {
    public DeleteMsgByBodyQuery(RecoverMsgDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from recover_msgs where body = ? and id = ?";
    }
}
