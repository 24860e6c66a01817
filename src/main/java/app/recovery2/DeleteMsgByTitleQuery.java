package app.recovery2;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import storage.SharedStatement;

public final class DeleteMsgByTitleQuery extends SharedStatement {
    public DeleteMsgByTitleQuery(RecoverMsgDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from recover_msgs where title = ? ";
    }
}
