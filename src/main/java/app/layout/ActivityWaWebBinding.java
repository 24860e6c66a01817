/*
 * Holds the views the web screen needs: a WebView, back and refresh buttons and the ad containers,
 * each stored once by the constructor.
 */
package app.layout;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;

/**
 * Unlike most sibling bindings, its root field is called rootView, so code written against root
 * will not compile here.
 */
public final class ActivityWaWebBinding {
  public final ConstraintLayout rootView;
  public final FrameLayout adMobBanner;
  public final FrameLayout admobSmallNative;
  public final AppCompatImageView btnBack;
  public final AppCompatImageView btnRefresh;
  public final FrameLayout cardBanner;
  public final FrameLayout cardSmallNative;
  public final NativeAdLayout fbSmallNative;
  public final WebView webView;

  /**
   * Nine views in field order with no null check. btnBack and btnRefresh share a type, as do the
   * four FrameLayouts, so a swap compiles.
   */
  public ActivityWaWebBinding(ConstraintLayout rootView, FrameLayout adMobBanner, FrameLayout admobSmallNative,
      AppCompatImageView btnBack, AppCompatImageView btnRefresh, FrameLayout cardBanner,
      FrameLayout cardSmallNative, NativeAdLayout fbSmallNative, WebView webView) {
    this.rootView = rootView;
    this.adMobBanner = adMobBanner;
    this.admobSmallNative = admobSmallNative;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.fbSmallNative = fbSmallNative;
    this.webView = webView;
  }
}
