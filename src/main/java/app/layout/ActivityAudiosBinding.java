/*
 * Binds the views of the audios screen layout to typed final fields. The static inflate builds the
 * view tree from the layout resource, looks up each required child by id in a fixed order and
 * passes the found views to the constructor, which only stores them. The first lookup that returns
 * null stops the chain and raises a NullPointerException naming that id, so inflate never returns
 * a half-filled binding. Several fields are aliases that hold the same view object under different
 * names.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import utils.GeneralUtils;

public final class ActivityAudiosBinding {
  public final FrameLayout adMobBanner;

  public final FrameLayout adMobSmallNative;

  public final AppCompatImageView backButton;

  public final FrameLayout cardBanner;

  public final FrameLayout cardSmallNative;

  public final MaterialCardView adsCard;

  public final AppCompatImageView deleteButton;

  public final NativeAdLayout fbSmallNative;

  public final ConstraintLayout noDataLayout;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  /**
   * Set to the inflated root; rootView below holds the same reference.
   */
  public final ConstraintLayout root;

  public final RecyclerView recycleView;

  /** The same views under the names the screens and listeners use. */
  public final ConstraintLayout rootView;

  /**
   * All three are the delete button view, assigned in one chained statement in the constructor, so
   * changing the visibility or listener of one changes the others.
   */
  public final AppCompatImageView selectionBar, selectionLayout, actionButton;

  /**
   * Stores each argument as given with no null checks; inflate only calls it after every lookup
   * has succeeded.
   */
  public ActivityAudiosBinding(ConstraintLayout rootView, RecyclerView recycleView,
      FrameLayout adMobBanner, FrameLayout adMobSmallNative,
      MaterialCardView adsCard, ProgressBar progressBar,
      AppCompatImageView backButton, AppCompatImageView deleteButton,
      FrameLayout cardBanner, FrameLayout cardSmallNative,
      NativeAdLayout fbSmallNative, ConstraintLayout noDataLayout,
      AppCompatTextView titleText) {
    this.root = rootView;
    this.recycleView = recycleView;
    this.adMobBanner = adMobBanner;
    this.adMobSmallNative = adMobSmallNative;
    this.adsCard = adsCard;
    this.progressBar = progressBar;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.cardBanner = cardBanner;
    this.cardSmallNative = cardSmallNative;
    this.fbSmallNative = fbSmallNative;
    this.noDataLayout = noDataLayout;
    this.titleText = titleText;
    this.rootView = rootView;
    this.selectionBar = this.selectionLayout = this.actionButton = deleteButton;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * layout params from a container until the caller attaches it.
   */
  public static ActivityAudiosBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_audios, null, false);
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw after it.
    missingId: {
      id = R.id.Recycleview;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error.
      RecyclerView recycleView = (RecyclerView) GeneralUtils.findChildViewById(rootView, R.id.Recycleview);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.adMobBanner;
      FrameLayout adMobBanner = (FrameLayout) GeneralUtils.findChildViewById(rootView, R.id.adMobBanner);
      if (adMobBanner == null) {
        break missingId;
      }

      id = R.id.admobSmallNative;
      FrameLayout adMobSmallNative = (FrameLayout) GeneralUtils.findChildViewById(rootView, R.id.admobSmallNative);
      if (adMobSmallNative == null) {
        break missingId;
      }

      id = R.id.ads;
      MaterialCardView adsCard = (MaterialCardView) GeneralUtils.findChildViewById(rootView, R.id.ads);
      if (adsCard == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressBar progressBar = (ProgressBar) GeneralUtils.findChildViewById(rootView, R.id.bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView backButton = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.btn_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView deleteButton = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.btn_delete);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      FrameLayout cardBanner = (FrameLayout) GeneralUtils.findChildViewById(rootView, R.id.cardBanner);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.cardSmallNative;
      FrameLayout cardSmallNative = (FrameLayout) GeneralUtils.findChildViewById(rootView, R.id.cardSmallNative);
      if (cardSmallNative == null) {
        break missingId;
      }

      id = R.id.fbSmallNative;
      NativeAdLayout fbSmallNative = (NativeAdLayout) GeneralUtils.findChildViewById(rootView, R.id.fbSmallNative);
      if (fbSmallNative == null) {
        break missingId;
      }

      id = R.id.include;
      View include = GeneralUtils.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      // The empty view is searched inside include, not the root. A failure here throws directly
      // because id still holds R.id.include, which was found, and a break would report the wrong
      // view.
      LinearLayout empty = (LinearLayout) GeneralUtils.findChildViewById(include, R.id.empty);
      if (empty == null) {
        String resourceName = include.getResources().getResourceName(R.id.empty);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The included layout's root must be a ConstraintLayout or this cast throws.
      ConstraintLayout includeLayout = (ConstraintLayout) include;

      id = R.id.nodatacons;
      ConstraintLayout noDataLayout = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.nodatacons);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView titleText = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_title);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAudiosBinding((ConstraintLayout) rootView, recycleView, adMobBanner,
          adMobSmallNative, adsCard, progressBar, backButton, deleteButton, cardBanner,
          cardSmallNative, fbSmallNative, noDataLayout, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing back button yields a message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
