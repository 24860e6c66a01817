/*
 * Sets up the bio list of FancyBioActivity. It hides the progress view, wraps activity.data in an
 * adapter whose listener is a FancyBioShareCallback, and shows it in a vertical RecyclerView. It
 * touches views, so it must run on the main thread.
 */
package app.listeners

import ads.setHidden
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapters.TextArtPicBioAdapter
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.FancyBioActivity

class InitFancyBioDataTask(private val activity: FancyBioActivity) {

     operator  fun invoke(){
            activity.binding.progress.setHidden(true)

            activity.bioAdapter = TextArtPicBioAdapter(activity, activity.data)
            activity.bioAdapter?.listener = FancyBioShareCallback(activity)

            activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            activity.binding.recyclerView.adapter = activity.bioAdapter

     }
}
