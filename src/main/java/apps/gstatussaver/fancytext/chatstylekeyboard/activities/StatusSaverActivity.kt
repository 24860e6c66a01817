/*
 * Lists the files in one of two .Statuses media folders that the app can read through a granted
 * document tree, and shows them as photos and videos. onCreate builds the binding by hand, picks
 * the folder variant from the "type" extra, and checks the persisted URI grants against the tree
 * URI saved in Prefs. With a match it calls initStatus; otherwise it shows the permission layout
 * and gives the allow button a folder-picker intent. initStatus lists the tree on an IO coroutine,
 * sorts entries into the shared photos and videos lists, then on the main thread shows either the
 * empty layout or ads and a two-page pager. permissionLauncher is registered in onCreate, and
 * onDestroy cancels the listing job.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities

import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import com.facebook.ads.NativeAdLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import ads.BannerAdLoader
import ads.InterstitialManager
import ads.NativeAdHelper
import ads.addBackPressedCallback
import ads.setHidden
import ads.setVisibleOrInvisible
import base.HostActivity
import app.layout.StatusSaverBinding
import app.chatstyle.fragments.StatusMediaFragment
import app.listeners.ItemClickListener
import app.listeners.MenuClickListener
import app.listeners.StatusPageChangeListener
import app.listeners.StatusUriResultCallback
import app.listeners.TabSelectedListener
import app.listeners.ToolbarActionClickListener
import prefs.Prefs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusSaverActivity : HostActivity() {

    lateinit var binding: StatusSaverBinding
    /**
     * photos and videos hold the file URI strings found by initStatus; the same list objects are
     * passed to StatusPagerAdapter.
     */
    val photos = ArrayList<String>()
    val videos = ArrayList<String>()
    /**
     * Passed as the screen name to NativeAdHelper and BannerAdLoader.
     */
    val screenName = "StatusSaverActivity"

    companion object {
        const val WHATSAPP_TYPE = 0
    }

    @JvmField
    var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_status_saver, null, false)

        // Returns the view with this id, or throws a NullPointerException naming the resource, so
        // a layout missing any listed id fails here at startup.
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adMobBanner = findRequiredView<FrameLayout>(R.id.adMobBanner)
        val admobSmallNative = findRequiredView<FrameLayout>(R.id.admobSmallNative)
        val ads = findRequiredView<MaterialCardView>(R.id.ads)
        val btnAllow = findRequiredView<MaterialButton>(R.id.btn_allow)
        val btnBack = findRequiredView<AppCompatImageView>(R.id.btn_back)
        val btnWhatsapp = findRequiredView<MaterialButton>(R.id.btn_whatsapp)
        val cardBanner = findRequiredView<FrameLayout>(R.id.cardBanner)
        val cardSmallNative = findRequiredView<FrameLayout>(R.id.cardSmallNative)
        val fbSmallNative = findRequiredView<NativeAdLayout>(R.id.fbSmallNative)
        // Required in the layout, but not kept in the binding
        findRequiredView<AppCompatImageView>(R.id.img1)
        val loutEmpty = findRequiredView<ConstraintLayout>(R.id.lout_empty)
        val loutPer = findRequiredView<ConstraintLayout>(R.id.lout_per)
        val progress = findRequiredView<ProgressBar>(R.id.progress)
        val tabLayout = findRequiredView<TabLayout>(R.id.tab_layout)
        findRequiredView<ConstraintLayout>(R.id.top)
        findRequiredView<AppCompatTextView>(R.id.txt1)
        findRequiredView<AppCompatTextView>(R.id.txt_allow)
        findRequiredView<AppCompatTextView>(R.id.txt_title)
        val viewPager = findRequiredView<ViewPager2>(R.id.view_pager)

        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = StatusSaverBinding(
            root,
            adMobBanner,
            admobSmallNative,
            ads,
            btnAllow,
            btnBack,
            btnWhatsapp,
            cardBanner,
            cardSmallNative,
            fbSmallNative,
            loutEmpty,
            loutPer,
            progress,
            tabLayout,
            viewPager
        )

        setContentView(root)

        val uriPermissions = ArrayList<UriPermission>()
        var permission = false

        if (intent != null && intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 0)
        }

        // Reuse an already granted read permission on the saved statuses folder
        uriPermissions.addAll(contentResolver.persistedUriPermissions)
        // If there are no persisted grants, this loop never runs, permission stays false and the
        // picker path below is taken.
        for (uriGrant in uriPermissions) {
            val uri = uriGrant.uri.toString()
            if (Prefs.preferences == null) {
                Prefs.preferences = getSharedPreferences("my_pref", MODE_PRIVATE)
            }
            val statusUri = if (type == WHATSAPP_TYPE) {
                Prefs.preferences!!.getString("statusUri", "")
            } else {
                Prefs.preferences!!.getString("WBStatusUri", "")
            }!!

            // A grant matches only when the saved URI is non-empty, the grant's string starts with
            // it, and the grant allows reading. For example, a saved ".../tree/X" matches a grant
            // ".../tree/X" and also any longer grant string with that prefix.
            if (statusUri.isNotEmpty() && uri.startsWith(statusUri) && uriGrant.isReadPermission) {
                permission = true
                break
            }
        }

        if (permission) {
            initStatus()
        } else {
            // Without a matching grant nothing is listed; only the permission layout is shown.
            setHidden(binding.progress, true)
            setVisibleOrInvisible(binding.loutPer, true)

            val statusFolder = Environment.getExternalStorageDirectory().toString() + File.separator +
                    (if (type == WHATSAPP_TYPE) "Android/media/com.whatsapp/WhatsApp"
                    else "Android/media/com.whatsapp.w4b/WhatsApp Business") +
                    File.separator + "Media" + File.separator + ".Statuses"
            // URL-encoded statuses folder, relative to the primary storage root
            val pathStatus = if (type == WHATSAPP_TYPE) {
                // The picker's starting folder depends on which layout exists on disk: the path
                // under Android/media if that folder is present, otherwise the older folder at the
                // storage root.
                if (File(statusFolder).isDirectory) {
                    "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
                } else {
                    "WhatsApp%2FMedia%2F.Statuses"
                }
            } else {
                // Same choice for the other variant, using the w4b package folder.
                if (File(statusFolder).isDirectory) {
                    "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"
                } else {
                    "WhatsApp Business%2FMedia%2F.Statuses"
                }
            }

            val intent: Intent
            val uriString: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val storageManager = getSystemService(STORAGE_SERVICE) as StorageManager
                val storageVolume = storageManager.primaryStorageVolume
                intent = storageVolume.createOpenDocumentTreeIntent()
                val uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                // From Q on, the primary volume's picker intent already carries an initial URI.
                // Replacing "/root/" with "/document/" turns it into a document URI, and "%3A" is
                // the encoded colon placed before the relative path.
                uriString = uri.toString().replace("/root/", "/document/") + "%3A" + pathStatus
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                // Before Q, the primary-volume document URI is built by hand in the same shape.
                uriString = "content://com.android.externalstorage.documents/document/primary%3A" + pathStatus
            }
            // INITIAL_URI only suggests where the picker opens; the user may still choose another
            // folder.
            intent.putExtra("android.provider.extra.INITIAL_URI", uriString.toUri())
            // PERSISTABLE allows the chosen tree to be kept with takePersistableUriPermission,
            // which is what the grant check above looks for on later launches. PREFIX extends the
            // grant to descendant URIs.
            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )

            binding.btnAllow.setOnClickListener(ItemClickListener(this, 0, intent))
        }

        // The ads card stays hidden unless a listing finds at least one photo or video.
        setHidden(binding.ads, true)

        // registerForActivityResult must run before the activity is STARTED, so it stays in
        // onCreate; picker results are handled by StatusUriResultCallback.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            StatusUriResultCallback(this)
        )
        binding.btnWhatsapp.setOnClickListener(MenuClickListener(this, 3))
        binding.btnBack.setOnClickListener(ToolbarActionClickListener(this, 3))

        // Back presses go through InterstitialManager.showIfEnabled with a StatusSaverFinisher
        // instead of finishing directly.
        addBackPressedCallback { InterstitialManager.showIfEnabled(this, StatusSaverFinisher(this)) }
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>

    // Function forms of the ads view extensions used in this screen.
    private fun setHidden(view: View, hidden: Boolean) = view.setHidden(hidden)
    private fun setVisibleOrInvisible(view: View, show: Boolean) = view.setVisibleOrInvisible(show)

    // The listing in progress; leaving the screen cancels it.
    private var statusJob: Job? = null

    /**
     * Expects the Prefs key for the current type to hold a tree URI the app can read. It is called
     * from onCreate once a matching grant is found.
     */
    fun initStatus() {
        setVisibleOrInvisible(binding.progress, true)
        // A standalone scope is not bound to the activity's lifecycle, so the Job is kept here for
        // onDestroy to cancel.
        statusJob = CoroutineScope(Dispatchers.IO).launch {
            // This repeats onCreate's lazy init because that loop is skipped when there are no
            // persisted grants.
            if (Prefs.preferences == null) {
                Prefs.preferences = getSharedPreferences("my_pref", MODE_PRIVATE)
            }
            val treeUriString = if (type == WHATSAPP_TYPE) {
                Prefs.preferences!!.getString("statusUri", "")
            } else {
                Prefs.preferences!!.getString("WBStatusUri", "")
            }!!
            val treeUri = treeUriString.toUri()
            val docFile = DocumentFile.fromTreeUri(this@StatusSaverActivity, treeUri)
            // listFiles returns only the direct children of the tree, so subfolders are not
            // searched.
            val statusFiles = docFile!!.listFiles()
            // Sort the folder's files into photos and videos by MIME type
            for (file in statusFiles) {
                // Files are sorted by case-insensitive MIME match: "image/jpeg" goes to photos and
                // "video/mp4" goes to videos. A null type, or one such as
                // "application/octet-stream", is skipped.
                val mimeType = contentResolver.getType(file.uri)
                if (mimeType != null) {
                    if (mimeType.contains("image", true)) {
                        photos.add(file.uri.toString())
                    } else if (mimeType.contains("video", true)) {
                        videos.add(file.uri.toString())
                    }
                }
            }
            // UI changes must run on the main thread. If onDestroy has cancelled the job, this
            // block does not start.
            withContext(Dispatchers.Main) {
                // empty is true only when both lists are empty. In that case the empty layout is
                // shown, tabs and pager are hidden, and no ads or adapter are set up.
                val empty = photos.isEmpty() && videos.isEmpty()

                setHidden(binding.progress, true)
                setVisibleOrInvisible(binding.loutEmpty, empty)
                setHidden(binding.tabLayout, empty)
                setHidden(binding.viewPager, empty)

                if (!empty) {
                    setVisibleOrInvisible(binding.ads, true)

                    NativeAdHelper(screenName).showNativeAd(
                        this@StatusSaverActivity,
                        binding.admobSmallNative,
                        binding.fbSmallNative,
                        binding.cardSmallNative
                    )
                    BannerAdLoader(screenName).showBanner(
                        this@StatusSaverActivity,
                        binding.adMobBanner,
                        binding.cardBanner
                    )

                    // The adapter uses supportFragmentManager and the activity's lifecycle, so
                    // FragmentStateAdapter can restore its page fragments.
                    val adapter = StatusPagerAdapter(
                        supportFragmentManager,
                        lifecycle,
                        photos,
                        videos
                    )
                    binding.viewPager.adapter = adapter
                    // Page and tab listeners are attached only after the adapter is set, so both
                    // see a populated pager.
                    binding.viewPager.registerOnPageChangeCallback(StatusPageChangeListener(this@StatusSaverActivity))
                    binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@StatusSaverActivity))

                }
            }
        }
    }

    /**
     * The listing job is cancelled first, so its main-thread block cannot touch views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        statusJob?.cancel()
        super.onDestroy()
    }

    /**
     * Has exactly two pages: position 0 shows photos, and any other position shows videos. With a
     * count of 2, only position 1 reaches that branch.
     */
    class StatusPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val photos: ArrayList<String>,
        val videos: ArrayList<String>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> StatusMediaFragment.newInstance(
                photos,
                0,
                "download"
            )

            else -> StatusMediaFragment.newInstance(
                videos,
                1,
                "download"
            )
        }
    }
}
