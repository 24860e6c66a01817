package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database;

import app.recovery2.RecoverDao;

import o1.r_2;

public abstract class RecoverMsgDatabase extends r_2 {
    /**
     * Shared database slot; volatile, so a write is seen across threads.
     */
    public static volatile RecoverMsgDatabase instance;

    public abstract RecoverDao recoverDao();
} // end class
