/*
 * Holds one text art or bio card's views, including a nested ShareButtonsBinding for the card's
 * share row. Fields are final and set once.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of item_text_art_pic_bio, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class ArtPicBioItemBinding {
    public final MaterialCardView root;
    public final ConstraintLayout loutMore;
    public final ShareButtonsBinding shareButtons;
    /**
     * A second MaterialCardView beside root. The constructor keeps them apart, so they may be
     * different views.
     */
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView textView;

    public ArtPicBioItemBinding(MaterialCardView root, ConstraintLayout loutMore, ShareButtonsBinding shareButtons, MaterialCardView cardView, AppCompatTextView titleText) {
        this.root = root;
        this.loutMore = loutMore;
        this.shareButtons = shareButtons;
        this.cardView = cardView;
        this.titleText = titleText;
        // Filled from titleText, so textView and titleText are always one view.
        this.textView = titleText;
    }
}
