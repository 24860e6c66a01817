package app.recovery2;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import storage.SharedStatement;

public final class DeleteAppByPackageQuery extends SharedStatement {
    @Override
    public final String createQuery() {
        return "DELETE from recover_apps where packageName = ?";
    }

    public DeleteAppByPackageQuery(RecoverMsgDatabase database) {
        super(database);
    }
}
