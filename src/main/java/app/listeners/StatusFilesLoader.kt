/*
 * Scans a fixed folder under the public Downloads directory and splits its files into the
 * activity's photo and video path lists by extension. It then switches to the main thread to
 * update the activity's views. The progress view is hidden and the empty-state view or the tabs
 * are shown, depending on whether anything was found. Only when files were found does it show the
 * native and banner ads and attach a pager adapter built from those same lists, with page and tab
 * listeners.
 */
package app.listeners

import ads.BannerAdLoader
import ads.NativeAdHelper
import ads.setHidden
import ads.setVisibleOrInvisible
import android.os.Environment
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SavedStatusActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes straight into the activity's photos, videos and binding, so the activity must have those
 * ready before load runs.
 */
class StatusFilesLoader constructor(private val activity: SavedStatusActivity) :
    SavedStatusActivity.DataLoader {

    override suspend fun load() {
        // The path ends in a separator, so File treats it as the folder itself.
        val externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + "CastStatusSaver" + File.separator
        var directory = File(externalDir)
        // have the object build the directory structure, if needed.
        if (!directory.exists())
            // The result of mkdirs is ignored; if the folder still cannot be read, listFiles
            // returns null and the loop is skipped.
            directory.mkdirs()
        directory = File(externalDir)
        // listFiles returns null for a missing or unreadable directory and an empty array for an
        // empty one; both leave the lists unchanged.
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                // Matching ignores case, so "a.JPG" counts as a photo, while other extensions such
                // as png are skipped.
                if (file.extension.equals("jpg", ignoreCase = true)) {
                    activity.photos.add(file.absolutePath)
                } else if (file.extension.equals("mp4", ignoreCase = true)) {
                    activity.videos.add(file.absolutePath)
                }
            }
        }
        // update the ui
        withContext(Dispatchers.Main) {
            // True only when both lists are empty: with 0 photos and 2 videos it is false, and the
            // tabs appear.
            val isEmpty = activity.photos.isEmpty() && activity.videos.isEmpty()
            with(activity.binding) {
                progress.setHidden(true)
                loutEmpty.setVisibleOrInvisible(isEmpty)
                tabLayout.setHidden(isEmpty)
                if (!isEmpty) {
                    ads.setVisibleOrInvisible(true)
                    // show/load native ad
                    NativeAdHelper(activity.screenName)
                        .showNativeAd(activity, admobSmallNative, fbSmallNative, nativeFrame)
                    // show/load banner ad
                    BannerAdLoader(activity.screenName)
                        .showBanner(activity, adMobBanner, bannerFrame)
                    //setup view pager
                    activity.apply {
                        // The adapter gets the activity's list objects themselves, which were
                        // filled above.
                        val adapter = SavedStatusActivity.StatusPagerAdapter(
                            supportFragmentManager,
                            lifecycle,
                            photos,
                            videos
                        )
                        binding.viewPager.adapter = adapter
                        binding.viewPager.registerOnPageChangeCallback(TabPageChangeListener(this))
                        // listen to tab events arriving from tab layout
                        binding.tabLayout.addOnTabSelectedListener(SavedStatusTabSelectedListener(this))
                    }
                }
            }
        }
    }
}
