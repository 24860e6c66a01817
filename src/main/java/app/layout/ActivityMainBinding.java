/*
 * Gives MainActivity typed access to its root, its native ad slot and its feature cards. All of
 * them are filled once through the constructor and never changed afterwards. The ad slot is a
 * plain FrameLayout and a NativeAdLayout from com.facebook.ads, with a MaterialCardView beside
 * them.
 */
package app.layout;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of activity_main that MainActivity uses: the ad slot and the feature cards.
 */
public final class ActivityMainBinding {
  public final ConstraintLayout root;

  public final FrameLayout admobNative;

  public final MaterialCardView cardNative;

  public final NativeAdLayout fbNative;

  /**
   * The nine lout cards are all MaterialCardView, so any of them can take a click listener the
   * same way. The constructor takes them in field order.
   */
  public final MaterialCardView loutChatStyle;

  public final MaterialCardView loutDirectChat;

  public final MaterialCardView loutDownloadedStatus;

  public final MaterialCardView loutWaGbSaver;

  public final MaterialCardView loutWaSaver;

  public final MaterialCardView loutWaWeb;

  public final MaterialCardView loutWhatsFeedback;

  public final MaterialCardView loutWhatsRecoverData;

  public final MaterialCardView loutWhatsRecoverMsg;

  /**
   * The root arrives as rootView but is stored as root. Nothing here inflates or looks views up,
   * so the caller must do that first.
   */
  public ActivityMainBinding(ConstraintLayout rootView, FrameLayout admobNative,
      MaterialCardView cardNative, NativeAdLayout fbNative, MaterialCardView loutChatStyle,
      MaterialCardView loutDirectChat, MaterialCardView loutDownloadedStatus,
      MaterialCardView loutWaGbSaver, MaterialCardView loutWaSaver, MaterialCardView loutWaWeb,
      MaterialCardView loutWhatsFeedback, MaterialCardView loutWhatsRecoverData,
      MaterialCardView loutWhatsRecoverMsg) {
    this.root = rootView;
    this.admobNative = admobNative;
    this.cardNative = cardNative;
    this.fbNative = fbNative;
    this.loutChatStyle = loutChatStyle;
    this.loutDirectChat = loutDirectChat;
    this.loutDownloadedStatus = loutDownloadedStatus;
    this.loutWaGbSaver = loutWaGbSaver;
    this.loutWaSaver = loutWaSaver;
    this.loutWaWeb = loutWaWeb;
    this.loutWhatsFeedback = loutWhatsFeedback;
    this.loutWhatsRecoverData = loutWhatsRecoverData;
    this.loutWhatsRecoverMsg = loutWhatsRecoverMsg;
  }
}
