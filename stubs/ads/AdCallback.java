/* Stand-in: an ad-SDK internal that the SDK half of app/layout/BitmapTransformer names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.RemoteException;

public interface AdCallback {
    void onLoadFailed(String message) throws RemoteException;

    void onLoaded() throws RemoteException;

    void onLoadError(Object error) throws RemoteException;
}
