/*
 * Holds one chat row's views: name, last message, time, icon and an inner layout, all stored once
 * by the constructor.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Holds the views of item_chat. */
public final class ChatItemBinding {
  public final ConstraintLayout rootView;
  public final TextView nameText;
  public final TextView lastText;
  /**
   * A second ConstraintLayout besides rootView. Both are kept, so they can be different views.
   */
  public final ConstraintLayout itemLayout;
  public final ImageView iconView;
  public final TextView timeText;

  public ChatItemBinding(ConstraintLayout rootView, TextView nameText, TextView lastText,
      ConstraintLayout itemLayout, ImageView iconView, TextView timeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.lastText = lastText;
    this.itemLayout = itemLayout;
    this.iconView = iconView;
    this.timeText = timeText;
  }
}
