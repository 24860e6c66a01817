/*
 * Holds one row's card, its message text and its copy and more buttons in public final fields that
 * the constructor sets once.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/** Views of item_stylish_chat, one text row of TextStyleAdapter. */
public final class TextStyleItemBinding {
  public final MaterialCardView root;
  public final AppCompatImageButton copyButton;
  public final AppCompatImageButton moreButton;
  public final MaterialCardView cardView;
  public final AppCompatTextView txtMsg;

  /**
   * root and cardView are both MaterialCardView, so only the caller's argument order decides which
   * card each field names.
   */
  public TextStyleItemBinding(MaterialCardView root, AppCompatImageButton copyButton,
      AppCompatImageButton moreButton, MaterialCardView cardView, AppCompatTextView txtMsg) {
    this.root = root;
    this.copyButton = copyButton;
    this.moreButton = moreButton;
    this.cardView = cardView;
    this.txtMsg = txtMsg;
  }
}
