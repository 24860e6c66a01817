/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

import android.util.SparseArray;

public class StreamParser {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
}
