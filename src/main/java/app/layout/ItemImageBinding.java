/*
 * Holds the card, checkbox, frame and image view of an item layout. selectionOverlay is a second
 * name for the same frame, so code using either name reaches one view. The constructor only stores
 * what it is given.
 */
package app.layout;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class ItemImageBinding {

  public final CardView cardView;

  public final CheckBox checkBox;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  /** The same view as frameLayout. */
  public final FrameLayout selectionOverlay;

  public ItemImageBinding(
      CardView cardViewWrapper,
      CheckBox checkBox,
      FrameLayout preferenceLayout,
      ImageView settingIcon) {

    this.cardView = cardViewWrapper;
    this.checkBox = checkBox;
    this.frameLayout = preferenceLayout;
    this.imageView = settingIcon;
    this.selectionOverlay = preferenceLayout;
  }
}
