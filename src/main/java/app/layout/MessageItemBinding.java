/*
 * Holds one message row's views: body, time and a label text, plus the row's root and an inner
 * layout, all set once.
 */
package app.layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Holds the views of item_msg. */
public final class MessageItemBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout itemLayout;
  public final TextView bodyText;
  public final TextView timeText;
  public final TextView labelText;

  /**
   * Three TextViews follow each other, so swapping body, time or label compiles but shows text in
   * the wrong place.
   */
  public MessageItemBinding(ConstraintLayout rootView, ConstraintLayout itemLayout, TextView bodyText,
      TextView timeText, TextView labelText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.labelText = labelText;
  }
}
