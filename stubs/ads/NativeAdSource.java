/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.RemoteException;
import java.util.List;

public interface NativeAdSource {
    String getHeadline() throws RemoteException;

    List<?> getImages() throws RemoteException;
}
