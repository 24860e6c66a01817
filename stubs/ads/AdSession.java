/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AdSession implements Session {
    public AdSession(Context context, Session session, Executor executor, ScheduledExecutorService scheduler, SessionConfig config, IndexedTask task) {
    }
}
