/*
 * Gives Room one reusable compiled statement that deletes every recover_apps row whose packageName
 * equals the bound argument.
 */
package app.recoverdb;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAppByPackageQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE from recover_apps where packageName = ?";
    }

    public DeleteAppByPackageQuery(RecoverMsgDatabase database) {
        super(database);
    }
}
