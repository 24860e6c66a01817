/*
 * Type-coded click router: the integer given at construction picks one of eight actions, each tied
 * to one activity class by a cast. Code 1 is the heavy branch. It replaces any visible rate dialog
 * with a freshly inflated one, binds its views by hand and shows it. It then resets the activity's
 * rating state and hands a shared star animation to a delayed action and a countdown timer. The
 * other codes share text to a fixed package, finish or back out of a screen, open an emotion list
 * or select a recovery option.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdCountDownTimer;
import ads.ContextUtilsKt;
import app.layout.ShareDialogBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SettingsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextEmojiSheetActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaWebActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import utils.GeneralUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public MultiActionClickListener(AppCompatActivity activity, int typeCode) {
        this.type = typeCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((EmotionActivity) this.activity).openEmotionList(11, "Smile");
                break;
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.activity;
                // Close a rate dialog that is still on screen
                BottomSheetDialog oldDialog = activity.rateDialog;
                // A dialog that exists but is hidden is left alone, and only a showing one is
                // dismissed. This must happen before the field is overwritten below, or the old
                // dialog would stay on screen with no reference to it.
                if (oldDialog != null) {
                    if (!oldDialog.isShowing()) {
                        oldDialog = null;
                    }
                    if (oldDialog != null) {
                        oldDialog.dismiss();
                    }
                }
                // Inflated with no parent and attachToRoot false, so root is the layout's own top
                // view, later cast to ConstraintLayout and used as the dialog's content.
                View root = activity.getLayoutInflater().inflate(R.layout.dialog_rateus, null, false);
                // missingId always holds the id being looked up, and each successful lookup
                // advances it. If any lookup returns null, control drops out of the nested ifs to
                // the throw with that id. For example, a missing imgStar3 leaves missingId at
                // R.id.imgStar3, so the message names that resource.
                int missingId = R.id.btnRate;
                MaterialButton btnRate = (MaterialButton) GeneralUtils.findViewInChildren(root, R.id.btnRate);
                if (btnRate != null) {
                    missingId = R.id.imgEmoji;
                    ImageView imgEmoji = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgEmoji);
                    if (imgEmoji != null) {
                        missingId = R.id.imgStar1;
                        ImageView imgStar1 = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgStar1);
                        if (imgStar1 != null) {
                            missingId = R.id.imgStar2;
                            ImageView imgStar2 = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgStar2);
                            if (imgStar2 != null) {
                                missingId = R.id.imgStar3;
                                ImageView imgStar3 = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgStar3);
                                if (imgStar3 != null) {
                                    missingId = R.id.imgStar4;
                                    ImageView imgStar4 = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgStar4);
                                    if (imgStar4 != null) {
                                        missingId = R.id.imgStar5;
                                        ImageView imgStar5 = (ImageView) GeneralUtils.findViewInChildren(root, R.id.imgStar5);
                                        if (imgStar5 != null) {
                                            missingId = R.id.txt1;
                                            TextView txt1 = (TextView) GeneralUtils.findViewInChildren(root, R.id.txt1);
                                            if (txt1 != null) {
                                                missingId = R.id.txt2;
                                                TextView txt2 = (TextView) GeneralUtils.findViewInChildren(root, R.id.txt2);
                                                if (txt2 != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                    // All ten views were found, so the binding is built
                                                    // from them.
                                                    ShareDialogBinding binding = new ShareDialogBinding(layout, btnRate,
                                                            imgEmoji, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5,
                                                            txt1, txt2);
                                                    (activity.rateDialog = new BottomSheetDialog(activity,
                                                            R.style.AppBottomSheetDialogTheme))
                                                            .setContentView(layout);
                                                    BottomSheetDialog dialog = activity.rateDialog;
                                                    if (dialog != null) {
                                                        dialog.setCancelable(true);
                                                    }
                                                    // The five stars, first to fifth, become the
                                                    // activity's emojiViews array, replacing any array
                                                    // from an earlier dialog.
                                                    activity.emojiViews = new ImageView[]{imgStar1, imgStar2, imgStar3,
                                                            imgStar4, imgStar5};
                                                    BottomSheetDialog shownDialog = activity.rateDialog;
                                                    if (shownDialog != null) {
                                                        shownDialog.show();
                                                    }
                                                    // ratingCount is reset to zero after showing, so
                                                    // each new dialog starts with no stars counted,
                                                    // whatever the previous one recorded.
                                                    activity.ratingCount = 0;
                                                    Animation animation = AnimationUtils.loadAnimation(activity,
                                                            R.anim.anim_star);
                                                    // The single loaded Animation instance goes both to
                                                    // this 350 ms delayed StarImageResetAction and to
                                                    // the StarFillAnimation built next.
                                                    ContextUtilsKt.runDelayed(350L,
                                                            new StarImageResetAction(binding, activity, animation));
                                                    StarFillAnimation tickListener =
                                                            new StarFillAnimation(activity, animation);
                                                    StarClickBinder finishListener =
                                                            new StarClickBinder(activity, binding);
                                                    // The timer gets StarFillAnimation as its first
                                                    // listener and StarClickBinder, which holds the
                                                    // binding, as its second.
                                                    new AdCountDownTimer(tickListener, finishListener).start();
                                                    // The only exit on success; without this break,
                                                    // control would fall through to the throw below.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the exception
                // names the view the layout lacks.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 2: {
                TextEmojiSheetActivity activity = (TextEmojiSheetActivity) this.activity;
                String text = String.valueOf(activity.getBinding().edtInput.getText());
                // Empty text is skipped; this branch calls shareTextToApp rather than shareText.
                if (text.length() > 0) {
                    ContextUtilsKt.shareTextToApp(activity, text, "com.whatsapp.w4b");
                }
                break;
            }
            case 3: {
                TextPlayActivity activity = (TextPlayActivity) this.activity;
                String text = activity.binding.txtReverse.getText().toString();
                if (text.length() > 0) {
                    ContextUtilsKt.shareTextToApp(activity, text, "com.facebook.orca");
                }
                break;
            }
            case 4:
                ((WaWebActivity) this.activity).finish();
                break;
            case 5: {
                RecoverDataActivity activity = (RecoverDataActivity) this.activity;
                // Sets option 6 before calling openSelectedOption, like the default branch of
                // ActivityActionClickListener, which uses 5.
                activity.selectedOption = 6;
                activity.openSelectedOption();
                break;
            }
            // Goes through onBackPressed rather than finish, so the activity's own back handling
            // runs.
            case 6:
                ((DocumentsActivity) this.activity).onBackPressed();
                break;
            // Every code above 6, and any negative code, lands here and expects a VideosActivity.
            default:
                ((VideosActivity) this.activity).finish();
                break;
        }
    }
}
