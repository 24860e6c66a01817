package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads.InterstitialCallback
import ads.InterstitialManager
import app.listeners.ActionClickListener3
import app.listeners.ActivityActionClickListener
import app.listeners.ChatActionClickListener2
import app.listeners.EmotionMenuClickListener
import app.listeners.MultiActionClickListener
import app.listeners.SpeechLaunchListener
import app.listeners.UtilityActionClickListener
import app.recovery.askNotificationServicePermission
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Hub of the recovered-media screens; each button sets its category code and opens it. */
class RecoverDataActivity : AppCompatActivity() {
    /**
     * Category code: 1 images, 2 videos, 3 audios, 4 stickers, 5 gifs. 0 and any other value open
     * documents.
     */
    @JvmField var selectedOption = 0

    /** The same choice under the name some listeners use: openCategory() opens actType. */
    @JvmField var actType = 0

    /**
     * Example: actType 3 copies into selectedOption, and openSelectedOption then starts
     * AudiosActivity.
     */
    fun openCategory() {
        selectedOption = actType
        openSelectedOption()
    }

    /**
     * Six buttons, each wired to a different shared listener with its kind number.
     * askNotificationServicePermission then runs on an IO coroutine. When a result with request
     * code 0 comes back, callAskPermission asks for storage read access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_data)
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(UtilityActionClickListener(this, 6))
        findViewById<View>(R.id.btn_images)!!.setOnClickListener(SpeechLaunchListener(this, 3))
        findViewById<View>(R.id.btn_videos)!!.setOnClickListener(ChatActionClickListener2(this, 3))
        findViewById<View>(R.id.btn_audios)!!.setOnClickListener(ActionClickListener3(this, 3))
        findViewById<View>(R.id.btn_stickers)!!.setOnClickListener(EmotionMenuClickListener(this, 4))
        findViewById<View>(R.id.btn_gifs)!!.setOnClickListener(ActivityActionClickListener(this, 5))
        findViewById<View>(R.id.btn_documents)!!.setOnClickListener(MultiActionClickListener(this, 5))
        CoroutineScope(Dispatchers.IO).launch { askNotificationServicePermission() }
    }

    fun openSelectedOption() {
        // The screen class is captured when this runs, so a later change to selectedOption does
        // not affect a start that is still waiting.
        val screen = when (selectedOption) {
            1 -> ImagesActivity::class.java
            2 -> VideosActivity::class.java
            3 -> AudiosActivity::class.java
            4 -> StickersActivity::class.java
            5 -> GifsActivity::class.java
            else -> DocumentsActivity::class.java
        }
        // The screen opens only from onAdFinished, and onAdDisplayed does nothing. If the manager
        // never calls onAdFinished, the category does not open.
        InterstitialManager.showInterstitial(this, object : InterstitialCallback {
            override fun onAdFinished() {
                startActivity(Intent(this@RecoverDataActivity, screen))
            }

            override fun onAdDisplayed() {}
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 moves on to the storage step. The result code and data are ignored,
        // so the step runs whatever the user chose.
        if (requestCode == 0) callAskPermission(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // The step after notification access: storage read access.
        @JvmStatic
        fun callAskPermission(activity: RecoverDataActivity) {
            // Nothing is asked when read access is already granted. The answer comes back under
            // request code 1.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            }
        }
    }
}
