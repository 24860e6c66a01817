/*
 * Collects Android helper extensions for string and dimension lookups, Glide image loading, a
 * network check, visibility toggles, toasts, back-press handling, the clipboard, delayed
 * main-thread work, text sharing, opening a store listing and a notification-access dialog. Alias
 * functions near the end only forward to these helpers under other names. ViewUtils exposes two of
 * them as static methods for Java callers. No state is shared, since each helper acts only on its
 * receiver or arguments.
 */
@file:JvmName("ContextUtilsKt")

package ads

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity
import androidx.appcompat.app.AppCompatActivity

inline fun TextDecorActivity.getString2(id: Int): String = resources.getString(id)
inline fun Context.getStringArray2(array: Int): Array<String> = resources.getStringArray(array)

inline fun Context.getDimension2(id: Int) = resources.getDimension(id)

inline fun AppCompatImageView.loadImage(path: String) {
    // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, and the
    // request is tied to the view's own context.
    Glide.with(this.context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

inline fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23, the check needs an active network that also reports capabilities. Which
    // capabilities it has is not checked, so a network without internet access still counts as
    // available. Older versions use activeNetworkInfo, where a null result gives false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
    } else connectivityManager.activeNetworkInfo?.isConnected ?: false
}

inline fun View.setVisibleOrInvisible(show: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setHidden below, which uses GONE.
    this.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

inline fun View.setHidden(hidden: Boolean) {
    // The flag is inverted: passing true removes the view from the layout.
    this.visibility = if (hidden) View.GONE else View.VISIBLE
}

inline fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()


inline fun <T : Any> T.logDebug(message: String) {
    // Logging is disabled; this is a no-op.
}

/**
 * The callback is created enabled and registered without a lifecycle owner. It stays active for
 * the dispatcher's lifetime and replaces the default back behaviour.
 */
inline fun ComponentActivity.addBackPressedCallback(crossinline onBack: () -> Unit) {
    /**
     * Runs [onBack] when back is pressed.
     */
    val dispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }
    this.onBackPressedDispatcher.addCallback(dispatcher)
}


inline fun Context.copyToClipboard(text: String) {
    // Empty text does nothing, not even a toast. Otherwise the toast repeats the copied text.
    if (text.isNotEmpty()) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        showToast("${text} copied.")
    }
}

inline fun runDelayed(delayMillis: Long, crossinline callback: () -> Unit) {
    // A new main-looper Handler is made on each call, so the callback always runs on the main
    // thread. Because nothing is returned, the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({
        callback()
    }, delayMillis)
}

inline fun Context.shareText(text: String, packageName: String?) {
    if (text.isNotEmpty()) {
        try {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
            // A null package leaves the chooser open to every app that accepts plain text. A
            // package name limits the chooser to that one app.
            packageName?.let {
                sharingIntent.setPackage(it)
            }
            sharingIntent.type = "text/plain"
            // If no activity matches, startActivity throws, and the catch below turns that into a
            // toast.
            startActivity(Intent.createChooser(sharingIntent, null))
        } catch (e: Exception) {
            showToast("Application not installed.")
        }

    }
}

inline fun Context.shareViaSms(text: String) {
    if (text.isNotEmpty()) {
        try {
            val sharingIntent = Intent(Intent.ACTION_VIEW)
            // This MIME type with the sms_body extra opens the messaging app with the text already
            // filled in.
            sharingIntent.type = "vnd.android-dir/mms-sms"
            sharingIntent.putExtra("sms_body", text)
            startActivity(sharingIntent)
        } catch (e: Exception) {
            showToast("Application not installed.")
        }

    }
}

inline fun Context?.openAppInStore(pkgName: String) {
    // A null context is ignored silently.
    if (this == null) return
    try {
        startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$pkgName")).apply {
            // NO_HISTORY keeps the store screen off the back stack, while MULTIPLE_TASK with
            // NEW_DOCUMENT opens it in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        })
    } catch (anfe: ActivityNotFoundException) {
        // This web fallback runs only when no app handles the market scheme. It is not inside a
        // try, so a failure here propagates to the caller.
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$pkgName")
                )
        )
    }
}

inline fun AppCompatActivity.showNotificationAccessDialog(crossinline onOk: (DialogInterface) -> Unit) {
    val alertDialog = AlertDialog.Builder(this).apply {
        setTitle("Allow Notification Access")
        setMessage("This app works only if you have 'Allowed Notification Access'.\n\nTo show deleted messages,This app reads your Notification and saves them. Please allow access..")
        // Because the dialog cannot be cancelled and SURE is its only button, pressing SURE is the
        // only way to dismiss it, and onOk then receives the dialog.
        setCancelable(false)
    }
    alertDialog.setPositiveButton("SURE", { dialog, _ -> onOk(dialog) })
    alertDialog.create().show()
}

val String.toUri: Uri get() = Uri.parse(this)

// The same helpers under the other names and forms the callers use.
inline fun View.setContainerVisible(hidden: Boolean) = setHidden(hidden)

inline fun View.setLoadingVisible(show: Boolean) = setVisibleOrInvisible(show)

inline fun Context.shareText(text: String) = shareText(text, null)

inline fun Context.shareTextToApp(text: String, packageName: String?) = shareText(text, packageName)

inline fun Context.shareText2(text: String, packageName: String?) = shareText(text, packageName)

inline fun Context.copyText(text: String) = copyToClipboard(text)

inline fun Context.sendSms(text: String) = shareViaSms(text)

inline fun ComponentActivity.handleBackPress(crossinline onBack: () -> Unit) = addBackPressedCallback(onBack)

/**
 * The JVM name avoids a clash with the extension above, which also compiles to a static
 * getDimension2(Context, int).
 */
@JvmName("getDimension2Of")
inline fun getDimension2(context: Context, id: Int) = context.getDimension2(id)

/**
 * The same renaming prevents a signature clash with the extension form of this dialog helper.
 */
@JvmName("showNotificationAccessDialogFor")
inline fun showNotificationAccessDialog(activity: AppCompatActivity, crossinline onOk: (DialogInterface) -> Unit) =
    activity.showNotificationAccessDialog(onOk)

/**
 * This function sits alongside the toUri property above, and both parse the string the same way.
 */
fun String.toUri(): Uri = Uri.parse(this)

fun String.toImageUri(): Uri = Uri.parse(this)

object ViewUtils {
    @JvmStatic
    fun hide(view: View, hidden: Boolean) = view.setHidden(hidden)

    @JvmStatic
    fun getDimension(context: Context, id: Int) = context.getDimension2(id)
}
