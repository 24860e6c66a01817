/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.RemoteException;

public interface BannerCallback {
    void onLoadFailed(String message) throws RemoteException;

    void onBannerLoaded(ObjectHolder<?> view) throws RemoteException;

    void onLoadError(Object error) throws RemoteException;
}
