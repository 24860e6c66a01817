package app.chatstyle.fragments

import android.app.Activity
import android.content.Intent
import android.util.Log
import h6.p_2
import java.io.File
import java.util.ArrayList
import t9.i0_2
import t9.z_2

/**
 * The owner's type depends on the role in use: StatusMediaFragment for activity results, i0_2 for
 * report tasks.
 */
class MediaResultCallback(private val owner: Any) : d.b_2, y7.a_2 {
    override fun b(it: Any?) {
        val activityResult = it as d.a_2
        // Only RESULT_OK with a "media" extra replaces the list; anything else keeps the current
        // list.
        if (activityResult.p == Activity.RESULT_OK) {
            val intent: Intent = activityResult.q!!
            if (intent.hasExtra("media")) {
                (owner as StatusMediaFragment).apply {
                    mediaList = intent.getStringArrayListExtra("media") as ArrayList<String>
                    setupRecycler()
                }
            }
        }
    }

    override fun d(task: y7.i_2): Boolean {
        var ret = true
        (owner as i0_2).run {
            if (task.n()) {
                val reportFile = (task.j() as z_2)
                val report: File = reportFile.b()
                val path: String = report.path
                val reportDeleted: Boolean = report.delete()
                p_2.p.e("Crashlytics report successfully enqueued to DataTransport: " + reportFile.c())
                if (reportDeleted) {
                    p_2.p.e("Deleted report file: $path")
                } else {
                    p_2.p.l("Crashlytics could not delete report file: $path", null)
                }
            } else {
                Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.i()
                )
                ret = false
            }

        }
        // False only when enqueueing failed; a successful enqueue returns true even if the file
        // could not be deleted.
        return ret
    }
}
