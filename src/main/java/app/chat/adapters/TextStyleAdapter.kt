/*
 * Shows a list of styled-text rows with copy and more buttons, mixed with small native-ad rows, in
 * a RecyclerView. getItemViewType marks AdItem entries as ads and all others as text rows.
 * onCreateViewHolder builds both row kinds by hand from child-view lookups and fails fast with a
 * named missing id, and ad rows request their ad during creation. onBindViewHolder fills only text
 * rows, giving the card and both buttons listener objects built with this adapter, the row's item
 * and an int.
 */
package app.chat.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import com.facebook.ads.NativeAdLayout
import com.google.android.material.card.MaterialCardView
import models.EmotionItem as TextStyle
import app.binding.AdSmallNativeBinding
import app.layout.TextStyleItemBinding
import models.AdItem
import ads.NativeAdHelper

/**
 * items is a var, but reassigning it does not refresh the list by itself; RecyclerView learns of
 * changes only through the adapter's notify calls.
 */
class TextStyleAdapter(
    val context: Context,
    var items: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: OnTextActionListener? = null

    /**
     * Two callbacks, each taking a single String.
     */
    interface OnTextActionListener {
        fun onCopy(text: String)
        fun onSave(text: String)
    }

    // Ad rows use view type 0, text rows view type 1.
    override fun getItemViewType(position: Int): Int {
        // Checked per position, so ad and text rows may interleave freely.
        return if (items[position] is AdItem) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stylish_chat, parent, false)
                // Id of the child view whose lookup failed, reported in the exception below.
                var missingId = R.id.btn_copy
                // Lookups run in the order btn_copy, btn_more, txt_msg, with missingId advanced
                // before each so the exception names the first one missing.
                val copyButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btn_copy)
                if (copyButton != null) {
                    missingId = R.id.btn_more
                    val moreButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btn_more)
                    if (moreButton != null) {
                        // The root card is passed as both the binding root and its card field.
                        val card = view as MaterialCardView
                        missingId = R.id.txt_msg
                        val txtMsg = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_msg)
                        if (txtMsg != null) {
                            return TextStyleViewHolder(
                                TextStyleItemBinding(card, copyButton, moreButton, card, txtMsg)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Inflated without attaching, since RecyclerView adds the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ad_small_native, parent, false)
                var missingId = R.id.adSmallNative
                // Lookups run in the order adSmallNative, admobNative, fbNative, tracked the same
                // way as for text rows.
                val adCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.adSmallNative)
                if (adCard != null) {
                    missingId = R.id.admobNative
                    val admobNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.admobNative)
                    if (admobNative != null) {
                        missingId = R.id.fbNative
                        val fbNative = ViewBindings.findChildViewById<NativeAdLayout>(view, R.id.fbNative)
                        if (fbNative != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val adBinding = AdSmallNativeBinding(view as ConstraintLayout, adCard, admobNative, fbNative)
                            // Both ad containers and the card go to the helper, which is created
                            // fresh for each ad row.
                            NativeAdHelper("TextAdapter").showNativeAd(
                                context,
                                adBinding.admobNative as FrameLayout,
                                adBinding.fbNative as NativeAdLayout,
                                adBinding.adSmallNative as MaterialCardView
                            )
                            // Bind never touches this holder, so its ad stays as it was first
                            // loaded.
                            return TextAdViewHolder(adBinding)
                        }
                    }
                }
                // Reached only when one of the three ad-row views is absent.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextStyleViewHolder) {
            // Entries that are neither AdItem nor TextStyle fail this cast.
            val item = items[position] as TextStyle
            // Unlike the other adapters here, these listeners receive the item itself rather than
            // the row binding, and each bind replaces the listener from the holder's previous row.
            holder.binding.cardView.setOnClickListener(ItemClickDispatcher(this, item, 0))
            holder.binding.txtMsg.apply {
                text = item.text
                // Selection lets the text scroll as a marquee if its layout asks for that.
                isSelected = true
            }
            holder.binding.copyButton.setOnClickListener(
                ActionClickDispatcher(
                    this@TextStyleAdapter, 0, item
                )
            )
            holder.binding.moreButton.setOnClickListener(
                DialogDismissClickListener(
                    this@TextStyleAdapter, 0, item
                )
            )
        }
    }

    class TextStyleViewHolder(val binding: TextStyleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The root is cast to ConstraintLayout to serve as the item view.
     */
    class TextAdViewHolder(binding: AdSmallNativeBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)
}
