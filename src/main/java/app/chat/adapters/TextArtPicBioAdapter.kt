/*
 * Shows a mixed list in a RecyclerView, where AdItem entries become native-ad rows and every other
 * entry is cast to EmotionItem and shown as a text card with a row of share buttons.
 * getItemViewType picks the row kind for each position. onCreateViewHolder then either builds the
 * card binding by hand from child-view lookups or inflates an ad row and requests its ad at once.
 * onBindViewHolder fills only text cards, handing each button a listener object built with this
 * adapter and the row's binding.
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
import com.google.android.material.card.MaterialCardView
import models.EmotionItem
import androidx.appcompat.app.AppCompatActivity
import app.layout.ArtPicBioItemBinding
import app.layout.AdNativeBinding
import app.layout.ShareButtonsBinding
import models.AdItem
import ads.AdSlotLoader
import ads.MetaNativeAdHelper
import app.listeners.ItemClickListener

/**
 * Non-ad entries must be EmotionItem; any other type fails the cast in onBindViewHolder with a
 * ClassCastException.
 */
class TextArtPicBioAdapter(
    activity: AppCompatActivity,
    val items: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: OnStyleActionListener? = null
    /**
     * Kept as a Context and passed to the ad loader whenever an ad row is created.
     */
    val activity: Context = activity

    /**
     * Seven callbacks, one per card action, each taking a single String.
     */
    interface OnStyleActionListener {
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
        // Checked per position, so ads may sit at any index; for example, [EmotionItem, AdItem,
        // EmotionItem] gives types 1, 0, 1.
        return if (items[position] is AdItem) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches rows itself, but parent
                // still supplies the layout params.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_text_art_pic_bio, parent, false)
                // Id of the child view whose lookup failed, reported in the exception below.
                var missingId = R.id.lout_more
                // Lookups run in the order lout_more, lout_share, txt_msg, and missingId is
                // advanced before each one, so the exception names the first view that is absent.
                val loutMore = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.lout_more)
                if (loutMore != null) {
                    missingId = R.id.lout_share
                    val shareView = ViewBindings.findChildViewById<View>(view, R.id.lout_share)
                    if (shareView != null) {
                        val shareButtons = ShareButtonsBinding.bind(shareView)
                        // The root is cast to MaterialCardView and passed twice, once as the
                        // binding root and once as its card field.
                        val card = view as MaterialCardView
                        missingId = R.id.txt_msg
                        val txtMsg = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_msg)
                        if (txtMsg != null) {
                            return ArtPicBioViewHolder(
                                ArtPicBioItemBinding(card, loutMore, shareButtons, card, txtMsg)
                            )
                        }
                    }
                }
                // Reached only when a lookup returned null; for example, if lout_share is absent,
                // missingId still holds lout_share's id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // The ad is requested here at creation rather than at bind, so a recycled ad
                // holder keeps whatever ad it first loaded.
                val binding = AdNativeBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                AdSlotLoader.showAd(
                    MetaNativeAdHelper("TextArtPicBioAdapter", R.dimen._native_regular,
                        R.layout.native_google, R.layout.native_meta),
                    activity, binding.admobNativeContainer, binding.fbNativeLayout, binding.adNativeCard
                )
                // onBindViewHolder leaves this holder untouched.
                ArtPicBioAdViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Holders of any other type fall through and stay as they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArtPicBioViewHolder) {
            val item = items[position] as EmotionItem
            (holder.binding.cardView as MaterialCardView).setOnClickListener(NoOpClickListener())
            (holder.binding.titleText as AppCompatTextView).apply {
                text = item.text
                // isSelected true lets a marquee-ellipsized TextView scroll; it has an effect only
                // if the layout uses that ellipsize mode.
                isSelected = true
            }

            val shareButtons = holder.binding.shareButtons as ShareButtonsBinding
            (shareButtons.deviceInfo as AppCompatImageButton).setOnClickListener(GifsDialogClickListener(this, 0, holder.binding))
            (shareButtons.pingStats as AppCompatImageButton).setOnClickListener(PhraseCopyClickListener(this, holder.binding))
            (shareButtons.extraInfo as AppCompatImageButton).setOnClickListener(
                MediaOrAppClickListener(this, 0, holder.binding)
            )
            (shareButtons.networkHolder as AppCompatImageButton).setOnClickListener(ItemClickListener(this@TextArtPicBioAdapter, 1, holder.binding))
            (shareButtons.platformInfo as AppCompatImageButton).setOnClickListener(MoreAppClickListener(this, 0, holder.binding))
            (shareButtons.videoStats as AppCompatImageButton).setOnClickListener(PhraseShareClickListener(this, holder.binding))
            (shareButtons.networkInfo as AppCompatImageButton).setOnClickListener(FileDeleteClickListener(this, 0, holder.binding))
        }
    }

    /**
     * Keeps the hand-built binding so onBindViewHolder can reach the card, text and buttons
     * without further lookups.
     */
    class ArtPicBioViewHolder(val binding: ArtPicBioItemBinding)
        : RecyclerView.ViewHolder(binding.root as MaterialCardView)

    class ArtPicBioAdViewHolder(binding: AdNativeBinding)
        : RecyclerView.ViewHolder(binding.root)
}
