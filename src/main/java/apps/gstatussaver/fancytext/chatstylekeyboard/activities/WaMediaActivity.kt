/*
 * Shows a list of status media paths passed in by intent, either as a horizontally snapping image
 * pager or as a single video. onCreate reads the "media", "position", "mediaType" and "type"
 * extras, picks which views and buttons to show, and wires each button to a listener object built
 * with this activity. currentMediaPath is the shared way to get the item on screen, and for images
 * it also refreshes position from the pager. askPermission checks storage permission by API level
 * and then copies the current item into Downloads/CastStatusSaver. A back press returns mediaList
 * as the activity result.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities

import android.Manifest
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import app.chat.adapters.DownloadAdapter
import databinding.ActivityWaMediaBinding
import app.listeners.ActionClickListener2
import app.listeners.ActivityClickListener
import app.listeners.ChatActionClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MediaScanCallback
import app.listeners.MenuActionListener
import app.listeners.MenuClickListener
import app.listeners.MenuClickListener2
import app.listeners.ActivityResultHandler
import app.listeners.ToolbarActionClickListener
import app.listeners.VideoPreparedListener
import ads.BannerAdLoader
import ads.NativeAdHelper
import ads.addBackPressedCallback
import ads.setHidden
import base.HostActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.net.URLConnection

/**
 * The EasyPermissions callbacks are reached only because onRequestPermissionsResult forwards
 * results to EasyPermissions.
 */
class WaMediaActivity : HostActivity(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    private lateinit var binding: ActivityWaMediaBinding

    private val screenName = "WaMediaActivity"
    /**
     * Below Android 13 (TIRAMISU) only write permission is checked; from 13 on, mediaPermissions
     * is checked instead.
     */
    private val writePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val mediaPermissions = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)


    /**
     * Index into mediaList. It starts from the intent, and for images it is overwritten each time
     * currentMediaPath is read.
     */
    @JvmField var position = 0
    /**
     * A value of 0 takes the image-pager branch in onCreate; any other value takes the video
     * branch.
     */
    @JvmField var mediaType = 0
    @JvmField var dialog: AlertDialog? = null
    @JvmField var currentPath = ""
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fileDeleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    @JvmField var mediaAdapter: DownloadAdapter? = null

    @JvmField var mediaList: ArrayList<String> = arrayListOf()

    /**
     * Compared case-insensitively with "download" to choose the title and whether Save or Delete
     * is shown.
     */
    private var sourceType = "download"
    val currentMediaPath: String
        get() {
            return if (mediaType == 0) {
                // PagerSnapHelper keeps one page on screen, so the first visible item is the one
                // shown. If nothing is visible, the position is -1 and the lookup throws.
                val layoutManager = binding.recMedia.layoutManager as LinearLayoutManager?
                position = layoutManager!!.findFirstVisibleItemPosition()
                mediaList[position]
            } else {
                // A video screen shows one fixed item, so the position from the intent is used as
                // is.
                mediaList[position]
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root =
            layoutInflater.inflate(R.layout.activity_wa_media, null, false) as ConstraintLayout

        binding = ActivityWaMediaBinding.bind(root)
        setContentView(root)

        NativeAdHelper(screenName).showNativeAd(
            this, binding.admobSmallNative, binding.fbSmallNative, binding.cardSmallNative
        )
        BannerAdLoader(screenName).showBanner(
            this, binding.adMobBanner, binding.cardBanner
        )
        // The extras layout stays disabled while views and listeners are set up, and is enabled
        // again afterwards.
        binding.loutExtras.isEnabled = false

        if (intent?.hasExtra("media") == true) {
            mediaList = intent.getStringArrayListExtra("media")!!
        }

        if (intent?.hasExtra("position") == true) {
            position = intent.getIntExtra("position", index)
        }
        if (intent?.hasExtra("mediaType") == true) {
            mediaType = intent.getIntExtra("mediaType", index)
        }

        if (intent?.hasExtra("type") == true) {
            sourceType = intent.getStringExtra("type")!!
        }

        // For "download" the Save button shows and Delete is hidden; any other type reverses this.
        val isDownload = sourceType.equals("download", ignoreCase = true)

        binding.txtTitle.text = if (isDownload) "WhatsApp Status" else "Saved Status"
        binding.btnDelete.setHidden(isDownload)
        binding.btnSave.setHidden(!isDownload)
        binding.videoView.setHidden(mediaType == 0)
        binding.recMedia.setHidden(mediaType == 1)

        if (mediaType == 0) {
            mediaAdapter = DownloadAdapter(mediaList)
            binding.recMedia.apply {
                layoutManager = LinearLayoutManager(this@WaMediaActivity, LinearLayoutManager.HORIZONTAL, false)
                // Snapping makes each swipe move exactly one item, which currentMediaPath relies
                // on.
                PagerSnapHelper().attachToRecyclerView(this)
                adapter = mediaAdapter
                scrollToPosition(position)
            }
        } else {
            binding.videoView.apply {
                setVideoPath(mediaList[position])
                setOnPreparedListener(VideoPreparedListener(this, this@WaMediaActivity))
            }
        }

        binding.loutExtras.isEnabled = true
        binding.btnSave.setOnClickListener(MenuClickListener(this, 6))
        binding.btnShare.setOnClickListener(ToolbarActionClickListener(this, 6))
        binding.btnWa.setOnClickListener(MenuClickListener2(this, 5))
        binding.btnWaGb.setOnClickListener(ChatActionClickListener(this, 5))
        binding.btnInsta.setOnClickListener(ActivityClickListener(5, this))
        binding.btnMsg.setOnClickListener(ActionClickListener2(this, 4))
        binding.btnDelete.setOnClickListener(MenuActionListener(this, 5))
        binding.btnBack.setOnClickListener(MainMenuClickListener(this, 5))

        // Results of delete-request intent senders launched through this go to
        // ActivityResultHandler, created with code 1.
        fileDeleteResultLauncher =
            registerForResult(ActivityResultHandler(1, this), ActivityResultContracts.StartIntentSenderForResult())

        // Back finishes through finishWithMediaList, so the caller always receives the current
        // list.
        addBackPressedCallback {
            finishWithMediaList()
        }
    }


    companion object {
        private const val index = 0
        const val initialIndex = 0

        /**
         * Static entry point for code outside the class, since askPermission is private.
         */
        @JvmStatic
        fun requestPermission(activity: WaMediaActivity) {
            activity.askPermission()
        }
    }


    /**
     * EasyPermissions calls this method again once every permission asked for under code 123 is
     * granted, so the copy resumes without another tap.
     */
    @AfterPermissionGranted(123)
    private fun askPermission() {
        if (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) EasyPermissions.hasPermissions(
                this, *writePermissions
            ) else EasyPermissions.hasPermissions(
                this, *mediaPermissions
            )
        ) {
            val path = currentMediaPath
            val myDir =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${File.separator}CastStatusSaver${File.separator}"
            val folder = File(myDir)
            if (!folder.exists()) folder.mkdirs()
            // This needs a document URI. Its id has the form "<volume>:<relative path>".
            val documentId = DocumentsContract.getDocumentId(currentMediaPath.toUri())
            // Document ids look like "<volume>:<relative path>"
            val uriPart = documentId.split(":").toTypedArray()
            // For example, "primary:Download/a.jpg" becomes "<external storage>/Download/a.jpg".
            val uriPath = if ("primary" == uriPart[0]) "${Environment.getExternalStorageDirectory()}/${uriPart[1]}"
            else {
                // On other volumes the second media dir is cut before "Android". For example,
                // "/storage/1234-5678/Android/media/x" becomes "/storage/1234-5678/", and the
                // relative part is then appended. With only one dir, uriPath is empty.
                val dirs = getExternalMediaDirs()
                if (dirs.size <= 1) {
                    ""
                } else {
                    val rawPath = dirs[1].absolutePath
                    val rootPath = rawPath.substring(0, rawPath.indexOf("Android"))
                    "$rootPath${uriPart[1]}"
                }
            }
            // Only the file name of the resolved path is kept. The copy always lands in
            // Downloads/CastStatusSaver, and the "wt" mode overwrites an existing file with the
            // same name.
            val file = Uri.fromFile(
                File(
                    "${myDir}${File(uriPath).name}"
                )
            )
            // The bytes are read from the original URI; uriPath only supplies the target file
            // name.
            val `in` = contentResolver.openInputStream(path.toUri())
            val out = contentResolver.openOutputStream(file, "wt")
            val buf = ByteArray(1024)
            // Both streams are closed even when the copy fails partway.
            try {
                if (`in` != null && out != null) {
                    while (true) {
                        val read = `in`.read(buf)
                        // read returns -1 at end of stream, which ends the loop.
                        if (read <= 0) break
                        out.write(buf, 0, read)
                    }
                }
                // Scanning the new file makes it visible to media apps; the result goes to
                // MediaScanCallback.
                MediaScannerConnection.scanFile(
                    this, arrayOf(file.path), null, MediaScanCallback(this)
                )
            } finally {
                `in`?.close()
                out?.close()
            }

        } else EasyPermissions.requestPermissions(
            this,
            "Storage permission required for status saver experience",
            123,
            * if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) writePermissions else mediaPermissions
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    fun shareToPackage(pkgName: String) {
        val path = currentMediaPath
        // Content URIs are shared as they are. Plain file paths are wrapped by FileProvider under
        // the "<packageName>.provider" authority, which has to match a provider declared in the
        // manifest.
        val uri = if (path.startsWith("content")) {
            path.toUri()
        } else {
            val authority = "$packageName.provider"
            FileProvider.getUriForFile(this, authority, File(path))
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The MIME type is guessed from the file extension, for example "a.mp4" gives
            // "video/mp4". It is null for unknown extensions.
            type = URLConnection.guessContentTypeFromName(File(path).name)
            // Setting the package limits the send intent to that one app, even though it goes
            // through a chooser.
            `package` = pkgName
        }
        startActivity(Intent.createChooser(intent, "Share with"))
    }

    /**
     * The list is passed back under the same "media" key that onCreate reads, so the caller
     * receives whatever state the list is in now.
     */
    fun finishWithMediaList() {
        val intent = Intent().apply {
            putStringArrayListExtra("media", mediaList)
        }
        setResult(RESULT_OK, intent)
        finish()

    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // When a permission is permanently denied, the request can no longer prompt, so the user
        // is sent to the system settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) AppSettingsDialog.Builder(
            this
        ).build().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from that settings screen retries askPermission, which copies the file if the
        // user granted access there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) askPermission()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
