package app.chatstyle.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.l_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import app.chat.adapters.StatusAdapter
import app.layout.FragmentWaMediaBinding
import ads.ActionRunner
import ads.ViewUtils

/**
 * Grid of media paths. The list comes from the arguments and can be replaced by
 * MediaResultCallback.
 */
class StatusMediaFragment : l_2() {
    var mediaList: ArrayList<String> = ArrayList()
    private lateinit var mContext: Context
    private var mediaType: Int = 0
    private lateinit var statusAdapter: StatusAdapter
    private var launcher: e1.d_2? = null
    private lateinit var binding: FragmentWaMediaBinding
    private var mediaTypeName: String = "download"

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * These keys must match the ones read back in w.
         */
        fun newInstance(mediaList: ArrayList<String>, mediaType: Int, name: String?) = StatusMediaFragment().apply {
            T(Bundle().apply {
                putStringArrayList("media", mediaList)
                putInt("mediaType", mediaType)
                putString("type", name)
            })
        }
    }

    override fun w(savedInstanceState: Bundle?) {
        super.w(savedInstanceState)
        u?.apply {
            mediaList = getStringArrayList("media") as ArrayList<String>
            mediaType = getInt("mediaType")
            // A null name passed to newInstance makes this throw.
            mediaTypeName = getString("type")!!
        }

        //code to start a request for result
        val opt = e.c_2()
        val resultCallback = MediaResultCallback(this)
        val registryProvider = e1.c_2(this)
        // Registration is allowed only while p is at most 1; later states throw.
        if (p > 1) {
            throw IllegalStateException(
                "Fragment $this is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
            )
        }
        val reference = AtomicReference<Any?>()
        //register the operation; before the fragment is attached it waits in the pre-attach list
        val listener = androidx.fragment.app.m_2(this, registryProvider, reference, opt, resultCallback)
        // With p at least 0 the listener registers at once; otherwise it waits in h0_3 until
        // attach.
        if (p >= 0) {
            listener.a()
        } else {
            h0_3.add(listener)
        }
        // The launcher wraps the same reference that the listener fills in.
        launcher = e1.d_2(reference)

    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wa_media, container, false)
        // id always holds the view being checked, so the error below names the one that is
        // missing.
        var id = R.id.recMedia
        val recMedia: RecyclerView? = a2.a_2.d(view, id)
        if (recMedia != null) {
            id = R.id.txtNoStatus
            val txtNoStatus: AppCompatTextView? = a2.a_2.d(view, id)
            if (txtNoStatus != null) {
                val root = view as ConstraintLayout
                binding = FragmentWaMediaBinding(root, recMedia, txtNoStatus)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setupRecycler() {
        statusAdapter = StatusAdapter(mediaType, mediaList)
        statusAdapter.apply {
            onItemClickListener = object : StatusAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, extention: String) {
                    ActionRunner.run(
                        mContext, MediaItemAction(this@StatusMediaFragment, position)
                    )
                }

            }
        }

        binding.apply {
            // The empty-state text is hidden as soon as there is at least one item.
            ViewUtils.hide(txtNoStatus, mediaList.isNotEmpty())
            recMedia.g(x2.GridItemDecoration())
            // Always three columns.
            recMedia.setLayoutManager(mContext.let { GridLayoutManager(3) })
            recMedia.setAdapter(statusAdapter)
        }
    }

    override fun G(view: View) {
        setupRecycler()
    }

    override fun v(context: Context) {
        super.v(context)
        // setupRecycler reads mContext, so it must run after the fragment is attached.
        this.mContext = context
    }
}
