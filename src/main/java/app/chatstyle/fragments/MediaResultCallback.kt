/*
 * Serves two unrelated callbacks through one untyped owner, which is cast in each call. As an
 * activity result callback, it hands a returned media list to StatusMediaFragment. As a Task
 * continuation, it finishes a Crashlytics report enqueue by deleting the report file and logging
 * the outcome.
 */
package app.chatstyle.fragments

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import android.util.Log
import com.google.firebase.crashlytics.internal.Logger
import java.io.File
import java.util.ArrayList
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

/**
 * The owner's type depends on the role in use: StatusMediaFragment for activity results,
 * SessionReportingCoordinator for report tasks.
 */
class MediaResultCallback(private val owner: Any) : ActivityResultCallback<ActivityResult>,
    Continuation<CrashlyticsReportWithSessionId, Boolean> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // Only RESULT_OK is handled, and then the result intent must be present, since !! throws
        // on null data. A result without the media extra changes nothing.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent: Intent = activityResult.data!!
            if (intent.hasExtra("media")) {
                (owner as StatusMediaFragment).apply {
                    // Replaces the fragment's list, and setupRecycler rebuilds the adapter from
                    // it.
                    mediaList = intent.getStringArrayListExtra("media") as ArrayList<String>
                    setupRecycler()
                }
            }
        }
    }

    /**
     * Returns true when the task succeeded, even if the report file could not be deleted. Only a
     * failed task logs a warning with its exception and returns false.
     */
    override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        var enqueued = true
        (owner as SessionReportingCoordinator).run {
            if (task.isSuccessful) {
                val reportFile = task.result
                val report: File = reportFile.reportFile
                val path: String = report.path
                val reportDeleted: Boolean = report.delete()
                Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + reportFile.sessionId)
                if (reportDeleted) {
                    Logger.getLogger().d("Deleted report file: $path")
                } else {
                    Logger.getLogger().w("Crashlytics could not delete report file: $path", null)
                }
            } else {
                Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.exception
                )
                enqueued = false
            }

        }
        return enqueued
    }
}
