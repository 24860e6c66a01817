/*
 * Shows the typed text rendered in a list of styled alphabets, with ad rows mixed in. newInstance
 * stores the style type in the arguments, onCreate turns it into chatType, and onAttach supplies
 * the context. onViewCreated builds the first list on a background coroutine with
 * generateFancyTexts and insertAds, installs a TextStyleAdapter, and registers a QueryTextWatcher
 * on the activity's input for later edits. The job and the watcher are both released in
 * onDestroyView.
 */
package app.chatstyle.fragments

import app.chat.adapters.TextStyleAdapter
import models.AdItem
import ads.AdConfig
import ads.getStringArray2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StylishChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.layout.StylishChatBinding
import models.EmotionItem
import app.solver.ActionMapper
import kotlin.random.Random
import kotlin.random.nextInt

class StylishChatFragment constructor() : Fragment()
{
    lateinit var mContext: Context

    // The same context as mContext, for the Java share listeners that read fragment.context.
    @JvmField
    var context: Context? = null

    // 1-based style type; stays 0 until read from the arguments
    private var chatType = 0

    private lateinit var binding: StylishChatBinding

    var adapter: TextStyleAdapter? = null

    /**
     * Assigned only inside the coroutine started in onViewCreated, so reading it before that job
     * runs throws for an uninitialized lateinit.
     */
    lateinit var data: MutableList<Any>

    // The first list's generation and the input watcher, both let go with the view.
    private var generateJob: Job? = null
    private var queryWatcher: QueryTextWatcher? = null

    companion object StylishChatFragmentFactory
    {
        @JvmField
        val defaultChatType = 0

        // The names UpdateDataCoroutine.kt calls the two helpers below by.
        @JvmStatic
        fun getStyledTexts(fragment: StylishChatFragment, text: String) = fragment.generateFancyTexts(text)

        @JvmStatic
        fun onDataUpdated(fragment: StylishChatFragment) = insertAds(fragment)

        // The stored value is one below the given type, and onCreate maps it back: newInstance(1)
        // stores 0, which becomes chatType 1.
        fun newInstance(type: Int): StylishChatFragment
        {

            val bundle = Bundle()

            bundle.putInt("TYPE", type - 1)

            return StylishChatFragment().apply {
                arguments = bundle
            }
        }

        // Each style string holds 62 glyph groups of equal width, one per character of value_of. A
        // character of the input is replaced by its group, and any other character is copied as it
        // is. Kept styles fill result from index 0, so skipped styles leave trailing nulls.
        fun StylishChatFragment.generateFancyTexts(typedText: String): Array<String?>
        {
            val type = ActionMapper.ordinalOf(chatType)

            val styleStrings = when (type) {
                0 -> mContext.getStringArray2(R.array.formal)
                1 -> mContext.getStringArray2(R.array.cool)
                else -> mContext.getStringArray2(R.array.fancy)
            }

            // the formal style gets one extra entry for the reversed text
            val result = arrayOfNulls<String>(if (type == 0) styleStrings.size + 1 else styleStrings.size)

            val fancyData = styleStrings

            var dIndex = 0

            for (fData_index in fancyData.indices) {
                // 62 is the length of value_of: 26 + 26 + 10.
                val data_size = 62

                val skipChar = fancyData[fData_index].length / data_size

                // also skips styles shorter than one full alphabet (skipChar == 0 gives NaN)
                val skipStyle = !((fancyData[fData_index].length / data_size).toFloat() % skipChar <= 0.0f)

                if (skipStyle)
                    continue

                var data = ""

                var value_of = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

                // With one char per glyph, plain indexing is enough; wider groups need a
                // substring.
                if (skipChar == 1) for (sInd in typedText.indices) {
                    if (typedText[sInd].toString() in value_of) {
                        data += fancyData[fData_index][value_of.indexOf(typedText[sInd])]
                    } else {
                        if (typedText[sInd].toString() == " ") {
                            data += " "
                        } else {
                            data += typedText[sInd]
                        }
                    }
                } else for (sInd in typedText.indices) {
                    if (typedText[sInd].toString() in value_of) {
                        // Example: a 124-char style has skipChar 2, so 'b' (index 1) takes chars 2
                        // to 3.
                        data += fancyData[fData_index].substring(
                            skipChar * value_of.indexOf(typedText[sInd]),
                            (skipChar * value_of.indexOf(typedText[sInd])) + skipChar,
                        )
                    } else {
                        if (typedText[sInd].toString() == " ") {
                            data += " "
                        } else {
                            data += typedText[sInd]
                        }
                    }
                }

                result[dIndex++] = data
            }

            if (type == 0) {
                val reversedText = StringBuilder(typedText).reverse().toString()
                // The reversed text takes the first slot after the last kept style. For example,
                // with 10 formal styles of which 2 are skipped, result has 11 slots: 0 to 7 are
                // styled, 8 is reversed, and 9 to 10 stay null.
                result[dIndex] = reversedText
            }
            return result
        }

        // Ads are inserted into fragment.data in place. The first ad goes at a random index from 2
        // to 4, and each later ad goes adInterval + 1 positions on, so adInterval items sit
        // between ads. The loop re-reads size after each insert. Example: size 10, start 3,
        // interval 3 gives inserts at 3, 7 and 11, and the loop stops at 15 once size is 13.
        fun insertAds(fragment: StylishChatFragment)
        {
            if (AdConfig.AdPrefs.isAdsEnabled(fragment.mContext)) {
                val prefs = AdConfig.AdPrefs.getApplicationData(fragment.mContext)

                val adInterval = prefs.getAdInterval()
                var nextIndex = Random.nextInt(2..4)

                while (nextIndex < fragment.data.size) {
                    fragment.data.add(nextIndex, AdItem())
                    nextIndex += adInterval + 1
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        this.binding = StylishChatBinding.byInflaterAndContainer(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // An empty input is rendered with "Hello World" as sample text.
        generateJob = CoroutineScope(Dispatchers.Default).launch {

            val textFromInput: String = (activity as StylishChatActivity)
                .getBinding()
                .inputText
                .text
                .toString()

            val fancyTexts = generateFancyTexts(
                if (textFromInput.length == 0) {
                    "Hello World"
                } else {
                    textFromInput
                }
            )

            data = mutableListOf()

            // Slots of skipped styles stay null and are left out.
            for (fancyText in fancyTexts) {
                val emotionItem = EmotionItem(fancyText ?: continue)
                data.add(emotionItem)
            }

            insertAds(this@StylishChatFragment)

            // The adapter and RecyclerView are set up on the main thread once data and its ads are
            // complete.
            withContext(Dispatchers.Main) {
                adapter = TextStyleAdapter(mContext, data).also {
                    it.listener = ShareMenuCallback(this@StylishChatFragment)
                }

                (binding.source as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(
                        this@StylishChatFragment.mContext,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = this@StylishChatFragment.adapter
                }

            }
        }

        // The watcher sits on the activity's view, which outlives this fragment's view, so it is
        // removed again in onDestroyView.
        queryWatcher = QueryTextWatcher(this)
        (activity as StylishChatActivity)
            .getBinding()
            .inputText
            .addTextChangedListener(queryWatcher)
    }

    override fun onDestroyView()
    {
        // Stops a first-list generation still running when the view goes away.
        generateJob?.cancel()
        (activity as StylishChatActivity).getBinding().inputText.removeTextChangedListener(queryWatcher)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatType =
                when (it.getInt("TYPE")) {
                    // The arguments value 0 becomes type 1, 1 becomes 2, and anything else becomes
                    // 3. Without arguments, chatType stays 0.
                    0 -> 1
                    1 -> 2
                    else -> 3
                }
        }
    }


    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Set here, before onCreateView, so that mContext is ready for the generation job.
        this.mContext = context
        this.context = context
    }

}
