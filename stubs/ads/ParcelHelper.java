/* Stand-in: an ad-SDK internal that the SDK half of app/layout/NativeAdHolder names (the SDK is not available here); only what that half uses. */
package ads;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, RequestParcel request) {
    }
}
