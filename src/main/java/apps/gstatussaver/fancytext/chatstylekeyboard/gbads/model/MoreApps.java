/*
 * MoreApps wraps a list of Apps that starts empty. Each Apps holds a package name, a URL prefix
 * and four string arrays, and every array starts with one empty entry so index 0 exists on
 * defaults. Getters and aliases return the stored objects themselves.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model;

import java.util.ArrayList;
import java.util.List;

/** The promoted apps list stored under "more_apps". */
public class MoreApps {
    private List<Apps> apps = new ArrayList<>();

    public List<Apps> getApps() {
        return apps;
    }

    public List<Apps> apps() {
        return apps;
    }

    public static class Apps {
        private String packageName = "";
        private String urlPrefix = "";
        private String[] storePath = {""};
        private String[] iconPath = {""};
        private String[] title = {""};
        private String[] description = {""};

        public String getPackageName() {
            return packageName;
        }

        public String getUrlPrefix() {
            return urlPrefix;
        }

        public String[] getStorePath() {
            return storePath;
        }

        public String[] getIconPath() {
            return iconPath;
        }

        public String[] getTitle() {
            return title;
        }

        public String[] getDescription() {
            return description;
        }

        // The same fields under the other names the callers use.

        public String getAppLink() {
            // Despite its name, getAppLink returns packageName, not a URL.
            return getPackageName();
        }

        public String baseUrl() {
            return getUrlPrefix();
        }

        /**
         * mediaImages returns storePath, and both iconPath() and iconImages() return iconPath.
         */
        public String[] mediaImages() {
            return getStorePath();
        }

        public String[] iconPath() {
            return getIconPath();
        }

        public String[] iconImages() {
            return getIconPath();
        }

        public String[] title() {
            return getTitle();
        }

        public String[] titles() {
            return getTitle();
        }

        public String[] description() {
            return getDescription();
        }

        public String[] descriptions() {
            return getDescription();
        }
    }
}
