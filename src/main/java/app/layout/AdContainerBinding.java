/*
 * Holds references to the parts of an ad container, filled by one of two constructors that differ
 * in which concrete views act as container and action view; every field is final and set only from
 * arguments.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

public final class AdContainerBinding {
  public final FrameLayout mediaContainer;

  public final FrameLayout headerContainer;

  public final AppCompatImageView iconView;

  public final FrameLayout bodyContainer;

  public final FrameLayout ctaContainer;

  public final NativeAdLayout fbAdLayout;

  /**
   * Typed as ViewGroup so it can hold the RecyclerView from the first constructor or the WebView
   * from the second; type-specific calls need a cast.
   */
  public final ViewGroup container;

  /**
   * A text view in the first constructor, an image view in the second.
   */
  public final View actionView;

  public AdContainerBinding(ConstraintLayout rootView,
      FrameLayout mediaContainer, FrameLayout headerContainer,
      AppCompatImageView iconView, FrameLayout bodyContainer,
      FrameLayout ctaContainer, NativeAdLayout fbAdLayout,
      RecyclerView container, AppCompatTextView actionView) {
    this.mediaContainer = mediaContainer;
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.bodyContainer = bodyContainer;
    this.ctaContainer = ctaContainer;
    this.fbAdLayout = fbAdLayout;
    this.container = container;
    this.actionView = actionView;
  }

  /**
   * Argument order differs from the first constructor: actionView precedes bodyContainer and
   * container comes last, so callers must match this order.
   */
  public AdContainerBinding(ConstraintLayout rootView,
      FrameLayout mediaContainer, FrameLayout headerContainer,
      AppCompatImageView iconView, AppCompatImageView actionView,
      FrameLayout bodyContainer, FrameLayout ctaContainer,
      NativeAdLayout fbAdLayout, WebView container) {
    this.mediaContainer = mediaContainer;
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.actionView = actionView;
    this.bodyContainer = bodyContainer;
    this.ctaContainer = ctaContainer;
    this.fbAdLayout = fbAdLayout;
    this.container = container;
  }
}
