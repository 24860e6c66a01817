/*
 * Shows a three-column grid of media path strings, with a no-status text whose visibility follows
 * the list. newInstance stores the list, a media type and a type name in the arguments. onCreate
 * reads them back and registers a launcher whose MediaResultCallback can replace the list and call
 * setupRecycler again. onCreateView builds the binding, onViewCreated runs the first setup, and
 * tapping an item goes through InterstitialManager with a MediaItemClickListener for that
 * position.
 */
package app.chatstyle.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import app.chat.adapters.StatusAdapter
import app.layout.RecyclerTextBinding
import ads.InterstitialManager
import ads.setHidden
import utils.GeneralUtils

class StatusMediaFragment : Fragment() {
    @JvmField
    var mediaList: ArrayList<String> = ArrayList()
    /**
     * Set in onAttach. setupRecycler needs it, so setup must not run before attachment.
     */
    private lateinit var mContext: Context
    @JvmField
    var mediaType: Int = 0
    private lateinit var statusAdapter: StatusAdapter
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: RecyclerTextBinding
    @JvmField
    var mediaTypeName: String = "download"

    companion object {
        const val DEFAULT_TYPE = 0

        fun newInstance(mediaList: ArrayList<String>, mediaType: Int, name: String?) = StatusMediaFragment().apply {
            setArguments(Bundle().apply {
                putStringArrayList("media", mediaList)
                putInt("mediaType", mediaType)
                putString("type", name)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mediaList = getStringArrayList("media") as ArrayList<String>
            mediaType = getInt("mediaType")
            // The type argument must be non-null; !! throws when newInstance was given a null
            // name.
            mediaTypeName = getString("type")!!
        }

        //code to start a request for result
        val resultCallback = MediaResultCallback(this)
        //register the operation; before the fragment is attached it waits in the pre-attach list
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wa_media, container, false)
        // id always holds the view looked up last, so when a lookup fails the thrown message names
        // that missing view.
        var id = R.id.recMedia
        val recMedia = GeneralUtils.findViewInChildren(view, id) as RecyclerView?
        if (recMedia != null) {
            id = R.id.txtNoStatus
            val txtNoStatus = GeneralUtils.findViewInChildren(view, id) as AppCompatTextView?
            if (txtNoStatus != null) {
                // The layout root must be a ConstraintLayout; any other root fails this cast.
                val root = view as ConstraintLayout
                binding = RecyclerTextBinding(root, recMedia, txtNoStatus)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setupRecycler() {
        // Each call builds a new adapter from the current mediaList, so a replaced list is fully
        // redrawn.
        statusAdapter = StatusAdapter(mediaType, mediaList)
        statusAdapter.apply {
            listener = object : StatusAdapter.OnStatusClickListener {
                override fun onStatusClick(position: Int, extention: String) {
                    InterstitialManager.showIfEnabled(
                        mContext, MediaItemClickListener(this@StatusMediaFragment, position)
                    )
                }

            }
        }

        binding.apply {
            textView.setHidden(mediaList.isNotEmpty())
            // Added once, so a second setup does not widen the spacing.
            if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(GridItemDecoration())
            // The layout manager and adapter are replaced on every call, unlike the decoration.
            recycler.setLayoutManager(GridLayoutManager(mContext, 3))
            recycler.setAdapter(statusAdapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first setup runs here, once binding from onCreateView and mContext from onAttach
        // both exist.
        setupRecycler()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
}
