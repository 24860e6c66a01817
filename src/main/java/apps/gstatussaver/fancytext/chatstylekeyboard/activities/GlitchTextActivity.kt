/*
 * Turns typed text into a randomly glitched version by adding marks from the GlitchChars tables
 * upChars, midChars and downChars after each character, then shows it in a preview. onCreate
 * inflates the layout, checks every required child view, builds the binding, starts ads and wires
 * listeners. Text edits and slider moves call updateGlitchText, which reads the input, the slider
 * and three checkboxes. At most one update is tracked at a time: glitchJob holds it, a new call
 * cancels the old one, and onDestroy cancels the last.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.layout.GlitchTextBinding
import app.layout.ShareButtonsBinding
import app.listeners.ActivityFinishListener
import app.listeners.ButtonClickListener
import app.listeners.ChatActionClickListener2
import app.listeners.DialogClickListener
import app.listeners.DismissClickListener
import app.listeners.GlitchSpeechResultCallback
import app.listeners.GlitchTextSwitchListener
import app.listeners.GlitchTextToggleListener
import app.listeners.GlitchToggleListener
import app.listeners.ActionClickListener4
import app.listeners.SpeechLaunchListener
import app.listeners.UtilityActionClickListener
import app.listeners.ShareClickListener
import com.facebook.ads.NativeAdLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Random
import ads.BannerAdLoader
import ads.InterstitialManager
import ads.NativeAdHelper
import ads.addBackPressedCallback
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import base.HostActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import glitch.GlitchChars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlitchTextActivity : HostActivity() {
   /**
    * Tag passed to NativeAdHelper and BannerAdLoader.
    */
   private val screenName = "GlitchTextActivity"
   /**
    * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
    */
   lateinit var binding: GlitchTextBinding
   /**
    * Registered in onCreate with a GlitchSpeechResultCallback, because registerForActivityResult
    * must be called before the activity reaches STARTED.
    */
   lateinit var resultLauncher: ActivityResultLauncher<Intent>

   companion object {
      const val ZERO = 0
   }

   // The update still running; a newer one, or leaving the screen, cancels it.
   private var glitchJob: Job? = null

   /**
    * Each call reads the inputs on the main thread, cancels the previous update, and starts a new
    * coroutine on Dispatchers.Default that builds the text, then posts only the final string to
    * the main thread.
    */
   fun updateGlitchText() {
      val inputText = binding.edtMsg.text.toString()
      // The +2 keeps the bound at least 2 when progress is 0, so nextInt always gets a valid
      // range; progress 0 gives amount 2 and 0 or 1 marks per kind, progress 5 gives amount 7 and
      // 0 to 6 marks.
      val amount = binding.seekBar.progress + 2
      // An unchecked box sets its count to 0, which later means no marks of that kind.
      val upCount = if (binding.checkUp.isChecked) amount else 0
      val midCount = if (binding.checkMid.isChecked) amount else 0
      val downCount = if (binding.checkDown.isChecked) amount else 0
      // The old job is cancelled before the reference is replaced; withContext checks for
      // cancellation, so a cancelled job's string is not posted over a newer preview.
      glitchJob?.cancel()
      // This scope is not tied to the activity lifecycle, which is why onDestroy cancels glitchJob
      // itself.
      glitchJob = CoroutineScope(Dispatchers.Default).launch {
         val sb = StringBuilder()
         // Seeded from the clock on each call, so the same input yields different marks on each
         // update.
         val random = Random(System.currentTimeMillis())
         for (index in inputText.indices) {
            val ch = inputText[index]
            val UP_CHARS = GlitchChars.upChars
            val MID_CHARS = GlitchChars.midChars
            val DOWN_CHARS = GlitchChars.downChars
            // Characters that are already glitch marks are dropped
            var isSpecial = false
            // Only the first 50 upChars, 40 downChars and 23 midChars entries are used, so each
            // table needs at least that many elements or indexing throws; a character matching any
            // of them produces no output, so pasted glitched text loses its old marks before new
            // ones are added.
            for (i in 0 until 50) {
               if (ch == UP_CHARS[i]) {
                  isSpecial = true
                  break
               }
            }
            if (!isSpecial) {
               var found = false
               for (i in 0 until 40) {
                  if (ch == DOWN_CHARS[i]) {
                     found = true
                     break
                  }
               }
               isSpecial = found
            }
            // Each later scan runs only when the earlier ones found nothing; the order affects
            // speed, not the result.
            if (!isSpecial) {
               var found = false
               for (i in 0 until 23) {
                  if (ch == MID_CHARS[i]) {
                     found = true
                     break
                  }
               }
               isSpecial = found
            }
            if (!isSpecial) {
               // The original character comes first, then its up, down and mid marks, in that
               // order.
               sb.append(inputText[index])
               // nextInt(n) throws for n <= 0, so a zero count skips the call; otherwise it gives
               // 0 to n-1 marks, e.g. amount 2 gives 0 or 1.
               val upMarks = if (upCount > 0) random.nextInt(upCount) else 0
               val downMarks = if (downCount > 0) random.nextInt(downCount) else 0
               val midMarks = if (midCount > 0) random.nextInt(midCount) else 0
               for (i in 0 until upMarks) {
                  // Each mark is drawn independently, so the same mark can repeat on one
                  // character.
                  sb.append(UP_CHARS[random.nextInt(50)])
               }
               for (i in 0 until downMarks) {
                  sb.append(DOWN_CHARS[random.nextInt(40)])
               }
               for (i in 0 until midMarks) {
                  sb.append(MID_CHARS[random.nextInt(23)])
               }
            }
         }
         // getString runs on the background thread; only the view write below moves to the main
         // thread.
         val text = getString(R.string.glitch_text_preview, sb.toString())
         withContext(Dispatchers.Main) {
            // View properties must be set on the main thread, hence the switch to
            // Dispatchers.Main.
            binding.txtGlitchText.text = text
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val view = layoutInflater.inflate(R.layout.activity_glitch_text, null, false)
      // Looks up a required child view, failing with its resource name when absent
      fun <T : View> requireView(id: Int): T =
         ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      val adMobBanner = requireView<FrameLayout>(R.id.adMobBanner)
      val admobSmallNative = requireView<FrameLayout>(R.id.admobSmallNative)
      // Views found but not kept are looked up only so that a missing one fails here with its
      // resource name.
      requireView<MaterialCardView>(R.id.ads)
      val btnBack = requireView<AppCompatImageView>(R.id.btn_back)
      val btnSpeech = requireView<AppCompatImageButton>(R.id.btn_speech)
      val cardBanner = requireView<FrameLayout>(R.id.cardBanner)
      val cardSmallNative = requireView<FrameLayout>(R.id.cardSmallNative)
      val checkDown = requireView<MaterialCheckBox>(R.id.check_down)
      val checkMid = requireView<MaterialCheckBox>(R.id.check_mid)
      val checkUp = requireView<MaterialCheckBox>(R.id.check_up)
      requireView<TextInputLayout>(R.id.edt_lout)
      val edtMsg = requireView<TextInputEditText>(R.id.edt_msg)
      val fbSmallNative = requireView<NativeAdLayout>(R.id.fbSmallNative)
      requireView<MaterialCardView>(R.id.lout_converted)
      requireView<ConstraintLayout>(R.id.lout_more)
      // lout_share is a nested layout bound with its own ShareButtonsBinding.
      val loutShare = ShareButtonsBinding.bind(requireView<View>(R.id.lout_share))
      requireView<ScrollView>(R.id.scroll)
      val seekBar = requireView<AppCompatSeekBar>(R.id.seek_bar)
      requireView<ConstraintLayout>(R.id.top)
      val txtGlitchText = requireView<AppCompatTextView>(R.id.txt_glitch_text)
      requireView<AppCompatTextView>(R.id.txt_title)
      // The root is cast directly, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      val root = view as ConstraintLayout
      // Arguments are positional and must follow the order of GlitchTextBinding's constructor.
      binding = GlitchTextBinding(
         root, adMobBanner, admobSmallNative, btnBack, btnSpeech, cardBanner, cardSmallNative,
         checkDown, checkMid, checkUp, edtMsg, fbSmallNative, loutShare, seekBar, txtGlitchText
      )
      // Content is set before the ad helpers load into the binding's containers.
      setContentView(root)
      val nativeAdHelper = NativeAdHelper(screenName)
      nativeAdHelper.showNativeAd(this, binding.admobSmallNative, binding.fbSmallNative, binding.cardSmallNative)
      val bannerAdLoader = BannerAdLoader(screenName)
      bannerAdLoader.showBanner(this, binding.adMobBanner, binding.cardBanner)
      binding.btnBack.setOnClickListener(ActivityFinishListener(this, 1))
      binding.edtMsg.addTextChangedListener(object : TextWatcher {
         override fun afterTextChanged(s: Editable?) {}
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         // Fires on every edit, deletions included, so each keystroke cancels and restarts the
         // update.
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateGlitchText()
         }
      })
      binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
         // fromUser is ignored, so programmatic progress changes also trigger an update.
         override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            updateGlitchText()
         }
         override fun onStartTrackingTouch(seekBar: SeekBar) {}
         override fun onStopTrackingTouch(seekBar: SeekBar) {}
      })
      // Each checkbox gets a separate listener class built with this activity; updateGlitchText
      // reads the checked states each time it runs.
      binding.checkDown.setOnCheckedChangeListener(GlitchTextToggleListener(this))
      binding.checkUp.setOnCheckedChangeListener(GlitchTextSwitchListener(this))
      binding.checkMid.setOnCheckedChangeListener(GlitchToggleListener(this))
      (binding.loutShare.deviceInfo as AppCompatImageButton).setOnClickListener(UtilityActionClickListener(this, 1))
      (binding.loutShare.pingStats as AppCompatImageButton).setOnClickListener(ActionClickListener4(this, 1))
      (binding.loutShare.extraInfo as AppCompatImageButton).setOnClickListener(ButtonClickListener(1, this))
      (binding.loutShare.networkHolder as AppCompatImageButton).setOnClickListener(DialogClickListener(this, 1))
      (binding.loutShare.platformInfo as AppCompatImageButton).setOnClickListener(DismissClickListener(1, this))
      (binding.loutShare.videoStats as AppCompatImageButton).setOnClickListener(ShareClickListener(1, this))
      (binding.loutShare.networkInfo as AppCompatImageButton).setOnClickListener(SpeechLaunchListener(this, 1))
      binding.btnSpeech.setOnClickListener(ChatActionClickListener2(this, 1))
      resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GlitchSpeechResultCallback(this))
      // A back press does not finish directly; it hands a GlitchTextFinisher for this activity to
      // InterstitialManager.showInterstitial.
      addBackPressedCallback {
         InterstitialManager.showInterstitial(this@GlitchTextActivity, GlitchTextFinisher(this@GlitchTextActivity))
      }
   }

   override fun onDestroy() {
      // Cancelled before super.onDestroy so a pending update does not post to views of a destroyed
      // activity.
      glitchJob?.cancel()
      super.onDestroy()
   }
}
