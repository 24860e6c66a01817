/*
 * Holds four dialog views, each under two names: the button, the first image, the title and the
 * subtitle. Of the six images passed in, only imgGb is stored.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ShareDialogBinding {
  public final MaterialButton actionButton;

  public final ImageView imgGb;

  public final TextView titleText;

  public final TextView subtitleText;

  // The same views under the dialog_rateus names the rating listeners read.
  public final MaterialButton btnRate;

  public final ImageView imgEmoji;

  public final TextView txtTitle;

  public final TextView txtSubtitle;

  public ShareDialogBinding(ConstraintLayout rootView,
      MaterialButton actionButton, ImageView imgGb, ImageView imgInsta,
      ImageView imgMsg, ImageView imgShare, ImageView imgSms,
      ImageView imgWa, TextView titleText, TextView subtitleText) {
    // Both name sets get the same objects, so a listener or text set through btnRate or txtTitle
    // shows on actionButton or titleText.
    this.actionButton = actionButton;
    this.imgGb = imgGb;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.btnRate = actionButton;
    this.imgEmoji = imgGb;
    this.txtTitle = titleText;
    this.txtSubtitle = subtitleText;
  }
}
