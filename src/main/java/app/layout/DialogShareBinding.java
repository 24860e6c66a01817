/*
 * Binds the share dialog layout. inflate builds the view tree without a parent, requires twenty
 * views to be present by id, and hands the root, the six option layouts and the txt_msg text view
 * to the constructor. The first lookup that returns null ends the checks and raises a
 * NullPointerException naming that id, so a missing view earlier in lookup order is reported
 * before a later one. The binding object only holds the references it was given.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.google.android.material.divider.MaterialDivider;

import utils.GeneralUtils;

public final class DialogShareBinding {
  public final ConstraintLayout gbLayout;

  public final ConstraintLayout instaLayout;

  public final ConstraintLayout msgLayout;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout shareLayout;

  public final ConstraintLayout smsLayout;

  public final ConstraintLayout waLayout;

  /**
   * Bound to the txt_msg view; txt_msg1 is a different view that the binding does not keep.
   */
  public final AppCompatTextView msgText;

  /**
   * Arguments are positional: gb, insta, msg, share, sms, wa. Swapping two ConstraintLayout
   * arguments still compiles but binds the fields to the wrong views, so the call in inflate must
   * keep this order.
   */
  public DialogShareBinding(ConstraintLayout rootView,
      ConstraintLayout gbLayout, ConstraintLayout instaLayout,
      ConstraintLayout msgLayout, ConstraintLayout shareLayout,
      ConstraintLayout smsLayout, ConstraintLayout waLayout,
      AppCompatTextView msgText) {
    this.rootLayout = rootView;
    this.gbLayout = gbLayout;
    this.instaLayout = instaLayout;
    this.msgLayout = msgLayout;
    this.shareLayout = shareLayout;
    this.smsLayout = smsLayout;
    this.waLayout = waLayout;
    this.msgText = msgText;
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    // No parent and attachToRoot false: the root comes back detached, and whatever shows the
    // dialog must attach it.
    View rootView = inflater.inflate(R.layout.dialog_share, null, false);
    int id;
    // Each failed lookup breaks out here with id set to the view just sought, skipping the return.
    missingId: {
      id = R.id.divider;
      // The divider, the six images and the texts other than txt_msg are fetched only to require
      // that they exist; a missing one still fails inflate although no field keeps it.
      MaterialDivider divider = (MaterialDivider) GeneralUtils.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_gb;
      AppCompatImageView imgGb = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_gb);
      if (imgGb == null) {
        break missingId;
      }

      id = R.id.img_insta;
      AppCompatImageView imgInsta = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_insta);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.img_msg;
      AppCompatImageView imgMsg = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_msg);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_sms;
      AppCompatImageView imgSms = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_sms);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.img_wa;
      AppCompatImageView imgWa = (AppCompatImageView) GeneralUtils.findChildViewById(rootView, R.id.img_wa);
      if (imgWa == null) {
        break missingId;
      }

      id = R.id.lout_gb;
      // Each option layout is cast to ConstraintLayout; a view of another type under this id
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout loutGb = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_gb);
      if (loutGb == null) {
        break missingId;
      }

      id = R.id.lout_insta;
      ConstraintLayout loutInsta = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_insta);
      if (loutInsta == null) {
        break missingId;
      }

      id = R.id.lout_msg;
      ConstraintLayout loutMsg = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_msg);
      if (loutMsg == null) {
        break missingId;
      }

      id = R.id.lout_share;
      ConstraintLayout loutShare = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_share);
      if (loutShare == null) {
        break missingId;
      }

      id = R.id.lout_sms;
      ConstraintLayout loutSms = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_sms);
      if (loutSms == null) {
        break missingId;
      }

      id = R.id.lout_wa;
      ConstraintLayout loutWa = (ConstraintLayout) GeneralUtils.findChildViewById(rootView, R.id.lout_wa);
      if (loutWa == null) {
        break missingId;
      }

      id = R.id.txt_gb;
      AppCompatTextView txtGb = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_gb);
      if (txtGb == null) {
        break missingId;
      }

      id = R.id.txt_insta;
      AppCompatTextView txtInsta = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_insta);
      if (txtInsta == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      AppCompatTextView txtMsg = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_msg);
      if (txtMsg == null) {
        break missingId;
      }

      // txt_msg1 must exist too, even though the constructor receives txt_msg.
      id = R.id.txt_msg1;
      AppCompatTextView txtMsg1 = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_msg1);
      if (txtMsg1 == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_share);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_sms;
      AppCompatTextView txtSms = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_sms);
      if (txtSms == null) {
        break missingId;
      }

      id = R.id.txt_wa;
      AppCompatTextView txtWa = (AppCompatTextView) GeneralUtils.findChildViewById(rootView, R.id.txt_wa);
      if (txtWa == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new DialogShareBinding((ConstraintLayout) rootView, loutGb, loutInsta, loutMsg, loutShare,
          loutSms, loutWa, txtMsg);
    }
    // getResourceName maps the numeric id to its package:id/name form, so a missing img_wa gives a
    // message ending in id/img_wa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
