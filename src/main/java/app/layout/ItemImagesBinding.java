/*
 * Inflates the item_images layout without attaching it, finds its checkbox, frame and image
 * children, and keeps them along with the root card. Lookups fail fast: the first missing child
 * stops the search, and its resource name goes into a NullPointerException. container and
 * selectionOverlay both point to the frame. newBinding wraps this binding in a ConfigBundle.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import ads.ConfigBundle;

public final class ItemImagesBinding {

  public Object cardView;

  public Object checkBox;

  public Object frameLayout;

  public Object imageView;

  public Object rootCard;

  /** The same view as frameLayout. */
  public Object container, selectionOverlay;

  public static ItemImagesBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // Passing false keeps the view detached so the RecyclerView can attach it later. The parent
    // still supplies the layout params.
    View rootView = inflater.inflate(R.layout.item_images, parent, false);
    int id;
    // id is set before each lookup, so the break reports the view that was missing. For example, a
    // layout without framelayout throws with the resource name of R.id.framelayout.
    missingId: {
      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.imagerecovered;
      ImageView imagerecovered = ViewBindings.findChildViewById(rootView, id);
      if (imagerecovered == null) {
        break missingId;
      }

      // The layout root must be a CardView, or the cast throws ClassCastException. The same root
      // is stored as both cardView and rootCard.
      return new ItemImagesBinding((CardView) rootView, cbStatus, framelayout, imagerecovered, (CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemImagesBinding(CardView root, CheckBox cbStatus, FrameLayout framelayout, ImageView imagerecovered, CardView card) {

    this.cardView = root;
    this.checkBox = cbStatus;
    this.frameLayout = framelayout;
    this.imageView = imagerecovered;
    this.rootCard = card;
    this.container = this.selectionOverlay = framelayout;
  }

  /**
   * Leaves every field null.
   */
  public ItemImagesBinding() {}

  public final ConfigBundle newBinding() {
    return new ConfigBundle(this);
  }
}
