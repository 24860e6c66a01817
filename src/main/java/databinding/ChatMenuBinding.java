/*
 * Stores the final references handed to its constructor, one per view, with no lookup or inflation
 * of its own.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of activity_chat_menu that ChatMenuActivity uses: the ad slot and the twelve
 * feature cards.
 */
public final class ChatMenuBinding {
  /**
   * Filled from the constructor's rootView parameter, the only field whose name differs from its
   * parameter.
   */
  public final ConstraintLayout root;

  /**
   * There are three ad views: one plain FrameLayout, one com.facebook.ads NativeAdLayout and
   * cardNative. cardNative is a MaterialCardView like the feature cards, so its type alone does
   * not tell it apart.
   */
  public final FrameLayout admobNative;

  public final MaterialCardView cardNative;

  public final NativeAdLayout fbNative;

  /**
   * The twelve feature cards are named lout followed by the feature, in alphabetical order.
   */
  public final MaterialCardView loutEmotion;

  public final MaterialCardView loutFancyBio;

  public final MaterialCardView loutGlitchText;

  public final MaterialCardView loutNumberStyle;

  public final MaterialCardView loutStylishChat;

  public final MaterialCardView loutTextArtPic;

  public final MaterialCardView loutTextDecor;

  public final MaterialCardView loutTextEmoji;

  public final MaterialCardView loutTextEmojiSheet;

  public final MaterialCardView loutTextPlay;

  public final MaterialCardView loutTextRepeater;

  public final MaterialCardView loutTextStyle;

  /**
   * After rootView the parameters run in field order. Thirteen of them are MaterialCardView, so
   * swapping two still compiles and silently binds the wrong card.
   */
  public ChatMenuBinding(ConstraintLayout rootView, FrameLayout admobNative,
      MaterialCardView cardNative, NativeAdLayout fbNative, MaterialCardView loutEmotion,
      MaterialCardView loutFancyBio, MaterialCardView loutGlitchText,
      MaterialCardView loutNumberStyle, MaterialCardView loutStylishChat,
      MaterialCardView loutTextArtPic, MaterialCardView loutTextDecor,
      MaterialCardView loutTextEmoji, MaterialCardView loutTextEmojiSheet,
      MaterialCardView loutTextPlay, MaterialCardView loutTextRepeater,
      MaterialCardView loutTextStyle) {
    this.root = rootView;
    this.admobNative = admobNative;
    this.cardNative = cardNative;
    this.fbNative = fbNative;
    this.loutEmotion = loutEmotion;
    this.loutFancyBio = loutFancyBio;
    this.loutGlitchText = loutGlitchText;
    this.loutNumberStyle = loutNumberStyle;
    this.loutStylishChat = loutStylishChat;
    this.loutTextArtPic = loutTextArtPic;
    this.loutTextDecor = loutTextDecor;
    this.loutTextEmoji = loutTextEmoji;
    this.loutTextEmojiSheet = loutTextEmojiSheet;
    this.loutTextPlay = loutTextPlay;
    this.loutTextRepeater = loutTextRepeater;
    this.loutTextStyle = loutTextStyle;
  }
}
