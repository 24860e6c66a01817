/*
 * Shows saved status files on two pages, one for photos and one for videos. onCreate shows the
 * progress indicator and then starts StatusFilesLoader on an IO coroutine, passing it this
 * activity. The loader can therefore reach the public binding and the photos and videos lists.
 * StatusPagerAdapter takes two lists and builds one StatusMediaFragment per page. The system back
 * gesture runs InterstitialManager.showIfEnabled and hands it a SavedStatusFinisher for this
 * screen.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import ads.InterstitialManager
import ads.addBackPressedCallback
import ads.setVisibleOrInvisible
import base.HostActivity
import app.chatstyle.fragments.StatusMediaFragment
import app.layout.SavedStatusBinding
import app.listeners.EmotionMenuClickListener
import app.listeners.StatusFilesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The statuses saved to Download/CastStatusSaver, split into photos and videos.
 */
class SavedStatusActivity : HostActivity() {

    lateinit var binding: SavedStatusBinding
    val photos = ArrayList<String>()
    val videos = ArrayList<String>()
    val screenName = "SavedStatusActivity"

    companion object {
        const val INITIAL_INDEX = 0
    }

    interface DataLoader {
        suspend fun load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SavedStatusBinding.bind(layoutInflater.inflate(R.layout.activity_saved_status, null, false))
        setContentView(binding.root)
        // The indicator is made visible before the load starts, so it is already showing while the
        // files are read.
        binding.progress.setVisibleOrInvisible(true)
        // The load runs in a new IO scope, off the main thread, and that scope is not cancelled
        // with the activity.
        CoroutineScope(Dispatchers.IO).launch { StatusFilesLoader(this@SavedStatusActivity).load() }
        binding.btnBack.setOnClickListener(EmotionMenuClickListener(this, 1))
        addBackPressedCallback { InterstitialManager.showIfEnabled(this, SavedStatusFinisher(this)) }
    }

    class StatusPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val photos: ArrayList<String>,
        val videos: ArrayList<String>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * There are always exactly two pages. Position 0 gets the photos list with type code 0,
         * and any other position gets videos with code 1. Both fragments are tagged "saved".
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment =
            if (position == 0) StatusMediaFragment.newInstance(photos, 0, "saved")
            else StatusMediaFragment.newInstance(videos, 1, "saved")
    }
}
