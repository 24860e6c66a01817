/*
 * Gathers package names into allPackages on the calling dispatcher. It then hides the progress
 * view on the main thread and starts observing the app list from the DAO through an observer
 * backed by AppListLoader.
 */
package app.recovery

import android.content.pm.ApplicationInfo
import ads.setHidden
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SelectAppsActivity.getInstalledApps() {
    val packageList = packageManager.getInstalledPackages(0)
    // Because && binds tighter than ||, a package in allowedPackages always passes; any other
    // package passes only if it is not a system app and is not this app.
    packageList.forEach { info ->
        if (allowedPackages.containsKey(info.packageName) ||
            (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && info.packageName != packageName
        ) {
            allPackages.add(info.packageName)
        }
    }
    withContext(Dispatchers.Main) {
        binding.progress.setHidden(true)
        viewModel.repository.dao.getAllApps().apply {
            observe(this@getInstalledApps, SelectAppsActivity.AppListObserver(AppListLoader(this@getInstalledApps)))
        }
    }
}
