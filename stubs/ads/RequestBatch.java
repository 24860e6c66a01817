/* Stand-in: an ad-SDK internal that the SDK half of app/layout/MessengerIpcClient names (the SDK is not available here); only what that half uses. */
package ads;

import java.util.List;

public class RequestBatch {
    public final List<?> requests;
    public final List<?> responses;

    public RequestBatch(List<?> requests, List<?> responses) {
        this.requests = requests;
        this.responses = responses;
    }
}
