/* Stand-in: an ad-SDK internal that the SDK half of app/layout/CrashMarkerWriter names (the SDK is not available here); only what that half uses. */
package ads;

import java.io.File;

public class FileStorage {
    public File directory;
}
