/*
 * Lists text decorations in a RecyclerView, where each non-ad entry is a TextDecor shown wrapped
 * around a shared preview string, and AdItem entries become native-ad rows. getItemViewType
 * chooses the row kind, and onCreateViewHolder builds text rows from manual child lookups and ad
 * rows with an immediate ad request. onBindViewHolder joins the decoration's two parts with
 * previewText and wires seven buttons to listener objects that receive this adapter and the row
 * binding. previewText is read only at bind time, so a change to it shows only in rows bound
 * afterwards.
 */
package app.chat.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity
import com.google.android.material.card.MaterialCardView
import app.model.TextDecor
import app.layout.AdNativeBinding
import app.layout.ItemStatusBinding
import app.layout.ShareButtonsBinding
import models.AdItem
import ads.AdSlotLoader
import ads.MetaNativeAdHelper

/**
 * Non-ad entries must be TextDecor, or the cast in onBindViewHolder throws ClassCastException.
 */
class TextDecorAdapter(
    activity: TextDecorActivity,
    val items: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: OnActionListener? = null
    val activity: Context = activity
    /**
     * Shared by every row, so one assignment changes the middle text for all rows bound
     * afterwards; rows already on screen keep the old text until they are rebound.
     */
    var previewText: String = "Preview Text"

    /**
     * Seven callbacks, one per row action, each taking a single String.
     */
    interface OnActionListener {
        fun onCopy(text: String)
        fun onShare(text: String)
        fun onDelete(text: String)
        fun onMore(text: String)
        fun onSave(text: String)
        fun onEdit(text: String)
        fun onFavorite(text: String)
    }

    // Ad rows use view type 0, text rows view type 1.
    override fun getItemViewType(position: Int): Int {
        // Evaluated per position; for example, an AdItem at index 2 gives type 0 for that index
        // only.
        return if (items[position] is AdItem) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_decor, parent, false)
                // Id of the child view whose lookup failed, reported in the exception below.
                var missingId = R.id.lout_more
                // lout_more is only checked for presence; the built binding does not keep it.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.lout_more) != null) {
                    missingId = R.id.lout_share
                    val shareView = ViewBindings.findChildViewById<View>(view, R.id.lout_share)
                    if (shareView != null) {
                        val shareButtons = ShareButtonsBinding.bind(shareView)
                        // The root card is passed both as the binding root and as its card field.
                        val card = view as MaterialCardView
                        val txtMsg = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_msg)
                        if (txtMsg != null) {
                            return TextDecorViewHolder(
                                ItemStatusBinding(card, shareButtons, card, txtMsg)
                            )
                        }
                        // Set only after the txt_msg lookup fails, just before the throw, so the
                        // message still names txt_msg.
                        missingId = R.id.txt_msg
                    }
                }
                // Reached when lout_more, lout_share or txt_msg is missing, naming the first
                // absent view in that order.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // The ad loads when the holder is created, and rebinding does not reload it.
                val binding = AdNativeBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                AdSlotLoader.showAd(
                    MetaNativeAdHelper("TextDecorAdapter", R.dimen._native_regular,
                        R.layout.native_google, R.layout.native_meta),
                    activity, binding.admobNativeContainer, binding.fbNativeLayout, binding.adNativeCard
                )
                AdViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextDecorViewHolder) {
            val item = items[position] as TextDecor
            val itemBinding = holder.binding
            // Overwrites any listener left from this holder's previous row.
            itemBinding.secondCard.setOnClickListener(NoOpClickListener())

            val input = previewText
            // Joins the parts with single spaces; for example, first "<<", previewText "Hi" and
            // second ">>" give "<< Hi >>".
            val combinedString = buildString {
                append(item.first)
                append(" ").append(input).append(" ")
                append(item.second)
            }
            itemBinding.titleText.text = combinedString
            // Selection enables marquee scrolling if the layout uses marquee ellipsize.
            itemBinding.titleText.isSelected = true

            // Each button gets a listener built with this adapter and the row binding, plus an int
            // of 0 for some of them.
            val buttonRow = itemBinding.buttons
            (buttonRow.deviceInfo as AppCompatImageButton).setOnClickListener(AppsClickListener(this, 0, itemBinding))
            (buttonRow.pingStats as AppCompatImageButton).setOnClickListener(PhraseCallbackClickListener(this, itemBinding))
            (buttonRow.extraInfo as AppCompatImageButton).setOnClickListener(PhraseRepeatClickListener(this, itemBinding))
            (buttonRow.networkHolder as AppCompatImageButton).setOnClickListener(PlayPauseClickListener(this, 0, itemBinding))
            (buttonRow.platformInfo as AppCompatImageButton).setOnClickListener(StickerDeleteClickListener(this, 0, itemBinding))
            (buttonRow.videoStats as AppCompatImageButton).setOnClickListener(StickersDialogDismissListener(this, 0, itemBinding))
            (buttonRow.networkInfo as AppCompatImageButton).setOnClickListener(PhraseEditClickListener(this, itemBinding))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The card view serves as the holder's item view.
     */
    class TextDecorViewHolder(val binding: ItemStatusBinding) :
        RecyclerView.ViewHolder(binding.cardView)

    class AdViewHolder(binding: AdNativeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
