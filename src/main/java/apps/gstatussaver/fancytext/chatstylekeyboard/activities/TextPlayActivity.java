/*
 * Builds a screen that shows three live variants of whatever is typed into a message field: the
 * text reversed, each character swapped through a pair of string-resource tables in its original
 * order, and the same swap with the order reversed. onCreate inflates the layout, checks each
 * required child view in a fixed order, and builds the binding from them, throwing if any is
 * absent. It then hands ad containers to the native and banner loaders and attaches a TextWatcher
 * that calls flipText on every edit. It also wires listener objects to the back button, the speech
 * button and 21 share buttons, registers an activity-result launcher and routes back presses
 * through InterstitialManager. The public fields binding and speechLauncher are set during
 * onCreate and can be reached through the activity reference that every listener receives.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import app.layout.ShareButtonsBinding;
import app.layout.TextPlayBinding;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityFinishListener;
import app.listeners.ButtonClickListener;
import app.listeners.ChatActionClickListener;
import app.listeners.DialogClickListener;
import app.listeners.EmotionMenuClickListener;
import app.listeners.EmotionSheetClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.SpeechClickListener;
import app.listeners.SpeechLaunchListener;
import app.listeners.TextPlaySpeechResultCallback;
import app.listeners.TextPlayToolbarClickListener;
import app.listeners.TextRepeaterClickListener;
import app.listeners.ToolbarActionClickListener;
import app.listeners.UtilityActionClickListener;

import kotlin.Unit;

/**
 * Activity whose content view is the root of activity_text_play. After onCreate completes, every
 * view it touches is reached through binding rather than by further ID lookups.
 */
public final class TextPlayActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned once in onCreate, only after all 28 view lookups succeed, and it stays null before
     * that point. The TextWatcher reads txtReverse, txtFlip and txtReverseFlip from this field on
     * every edit, so the field must be set before the watcher is attached, which the order in
     * onCreate ensures.
     */
    public TextPlayBinding binding;
    /**
     * Holds the launcher returned by registerForActivityResult in onCreate. Its results are
     * delivered to a TextPlaySpeechResultCallback built with this activity. It stays null until
     * the end of onCreate.
     */
    public ActivityResultLauncher<Intent> speechLauncher;
    /**
     * Passed as the only constructor argument to both NativeAdHelper and BannerAdLoader, so the
     * two ad loaders are created with the same screen label.
     */
    public final String screenName = "TextPlayActivity";

    /** Swaps every character of the normal alphabet for its flipped form, then reverses the text. */
    public final String flipText(String input) {
        // normal_text and flipped_text are used as parallel tables: the character at index i of
        // normal_text is replaced by the character at index i of flipped_text. Both strings are
        // fetched again on every call, and each edit to the field makes two calls.
        String normal = getString(R.string.normal_text);
        
        // flipped_text is only ever read at an index that indexOf found in normal_text. The
        // mapping therefore works only by matching positions between the two strings, so editing
        // one resource without the other changes which characters pair up.
        String flipped = getString(R.string.flipped_text);

        // Starts empty, so an empty input skips the loop and returns "" after the reverse. That
        // matches the empty branch in onTextChanged, although that branch clears the previews
        // without calling this method.
        String result = "";
        // Walks UTF-16 char units, not code points. A character outside the Basic Multilingual
        // Plane therefore arrives as two surrogate halves, and each half is looked up in
        // normal_text on its own.
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // indexOf returns the first match. If a character appears more than once in
            // normal_text, the flipped character at its first position always wins. A result of -1
            // means the character is not in the table.
            int idx = normal.indexOf(c, 0);
            // Characters not in the table are copied unchanged. The String is rebuilt on each pass
            // by wrapping it in a new StringBuilder. Example with input p q r, where p and r are
            // in normal_text and q is not: the loop builds p' q r', with p' and r' taken from the
            // same positions in flipped_text.
            result = new StringBuilder(result).append(idx != -1 ? flipped.charAt(idx) : c).toString();
        }
        // StringBuilder.reverse keeps surrogate pairs together as single characters. Continuing
        // the example, p' q r' becomes r' q p'. The result is therefore both mapped and mirrored
        // in order.
        String reversed = new StringBuilder(result).reverse().toString();
        // The caller always gets mapped and reversed text. onTextChanged reverses it once more for
        // the txtFlip preview, which undoes the reversal but keeps the mapping.
        return reversed;
    }

    /**
     * Order inside this method matters. The layout is inflated and checked, then binding is built
     * and set as the content view. Only after that are ads, listeners and the result launcher
     * attached, because each of those steps reads views from binding. Any missing view ends the
     * method at the throw with no content view set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run first. The Android framework requires the base implementation to
        // be called, and the activity-result registry that registerForActivityResult uses further
        // down is attached to this lifecycle.
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root. That root is later cast to ConstraintLayout for both the binding and
        // setContentView, so the cast fails if the layout's root is another type.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_play, null, false);
        // Starts at the first ID to be looked up, so a failure on that very first lookup already
        // reports the right name.
        int missingId = R.id.adMobBanner;
        // Before each lookup, missingId is set to the ID being searched for, so when a lookup returns
        // null, missingId names that view in the exception at the end of the method.
        FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adMobBanner);
        // Each check is nested inside the one before it. The first null result skips all remaining
        // lookups and falls through every closing brace to the throw after the outermost block.
        if (bannerFrame != null) {
            missingId = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                missingId = R.id.ads;
                // Lookups whose result is not stored, like this one, only assert that the view
                // exists. The binding does not keep these views, but their absence still aborts
                // onCreate.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.ads)) != null) {
                    missingId = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_back);
                    if (backButton != null) {
                        missingId = R.id.btn_speech;
                        AppCompatImageButton speechButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_speech);
                        if (speechButton != null) {
                            missingId = R.id.cardBanner;
                            FrameLayout bannerCard = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cardBanner);
                            if (bannerCard != null) {
                                missingId = R.id.cardSmallNative;
                                FrameLayout smallNativeCard = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cardSmallNative);
                                if (smallNativeCard != null) {
                                    missingId = R.id.edt_lout;
                                    if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.edt_lout)) != null) {
                                        missingId = R.id.edt_msg;
                                        TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edt_msg);
                                        if (messageInput != null) {
                                            missingId = R.id.fbSmallNative;
                                            NativeAdLayout fbNativeLayout = (NativeAdLayout) ViewBindings.findChildViewById(inflate, R.id.fbSmallNative);
                                            if (fbNativeLayout != null) {
                                                missingId = R.id.lout_flip;
                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.lout_flip)) != null) {
                                                    missingId = R.id.lout_more1;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lout_more1)) != null) {
                                                        missingId = R.id.lout_more2;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lout_more2)) != null) {
                                                            missingId = R.id.lout_more3;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lout_more3)) != null) {
                                                                missingId = R.id.lout_reverse;
                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.lout_reverse)) != null) {
                                                                    missingId = R.id.lout_reverse_flip;
                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.lout_reverse_flip)) != null) {
                                                                        missingId = R.id.lout_share1;
                                                                        View shareRow1View = ViewBindings.findChildViewById(inflate, R.id.lout_share1);
                                                                        if (shareRow1View != null) {
                                                                            // Binds the included share row so that shareButton1
                                                                            // to shareButton7 can be reached through it. The
                                                                            // same bind is done for rows two and three, giving
                                                                            // the 21 buttons wired below.
                                                                            ShareButtonsBinding shareRow1 = ShareButtonsBinding.bind(shareRow1View);
                                                                            missingId = R.id.lout_share2;
                                                                            View shareRow2View = ViewBindings.findChildViewById(inflate, R.id.lout_share2);
                                                                            if (shareRow2View != null) {
                                                                                ShareButtonsBinding shareRow2 = ShareButtonsBinding.bind(shareRow2View);
                                                                                missingId = R.id.lout_share3;
                                                                                View shareRow3View = ViewBindings.findChildViewById(inflate, R.id.lout_share3);
                                                                                if (shareRow3View != null) {
                                                                                    ShareButtonsBinding shareRow3 = ShareButtonsBinding.bind(shareRow3View);
                                                                                    missingId = R.id.scroll;
                                                                                    if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll)) != null) {
                                                                                        missingId = R.id.top;
                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top)) != null) {
                                                                                            missingId = R.id.txt1;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt1)) != null) {
                                                                                                missingId = R.id.txt2;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt2)) != null) {
                                                                                                    missingId = R.id.txt3;
                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt3)) != null) {
                                                                                                        missingId = R.id.txt_flip;
                                                                                                        AppCompatTextView flipTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_flip);
                                                                                                        if (flipTextView != null) {
                                                                                                            missingId = R.id.txt_reverse;
                                                                                                            AppCompatTextView reverseTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_reverse);
                                                                                                            if (reverseTextView != null) {
                                                                                                                missingId = R.id.txt_reverse_flip;
                                                                                                                AppCompatTextView reverseFlipTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_reverse_flip);
                                                                                                                if (reverseFlipTextView != null) {
                                                                                                                    missingId = R.id.txt_title;
                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_title)) != null) {
                                                                                                                        // Reached only when all 28 lookups returned non-null
                                                                                                                        // views. Of those, 14 are kept in the binding along
                                                                                                                        // with the root, which makes 15 constructor
                                                                                                                        // arguments. Swapping two same-typed arguments would
                                                                                                                        // still compile but would bind the wrong views.
                                                                                                                        this.binding = new TextPlayBinding((ConstraintLayout) inflate, bannerFrame, smallNativeFrame, backButton, speechButton, bannerCard, smallNativeCard, messageInput, fbNativeLayout, shareRow1, shareRow2, shareRow3, flipTextView, reverseTextView, reverseFlipTextView);
                                                                                                                        // Made the content view only after the binding
                                                                                                                        // exists, so binding and the visible views refer to
                                                                                                                        // the same inflated tree.
                                                                                                                        setContentView((ConstraintLayout) inflate);

                                                                                                                        // The same label is reused for both ad loaders
                                                                                                                        // below.
                                                                                                                        String screen = this.screenName;
                                                                                                                        NativeAdHelper nativeAdHelper = new NativeAdHelper(screen);
                                                                                                                        FrameLayout frameLayout = this.binding.admobSmallNative;
                                                                                                                        NativeAdLayout nativeAdLayout = this.binding.fbSmallNative;
                                                                                                                        // Receives the AdMob frame, the Facebook
                                                                                                                        // NativeAdLayout and the card around them in one
                                                                                                                        // call, with this activity as context. This method
                                                                                                                        // does nothing further with those three views after
                                                                                                                        // handing them over.
                                                                                                                        nativeAdHelper.showNativeAd(this, frameLayout, nativeAdLayout, this.binding.cardSmallNative);
                                                                                                                        BannerAdLoader bannerAdLoader = new BannerAdLoader(screen);
                                                                                                                        FrameLayout frameLayout2 = this.binding.adMobBanner;
                                                                                                                        // The banner loader gets its frame and enclosing
                                                                                                                        // card in the same way as the native helper. It is
                                                                                                                        // created and called independently of the native
                                                                                                                        // helper, with no ordering between their results.
                                                                                                                        bannerAdLoader.showBanner(this, frameLayout2, this.binding.cardBanner);
                                                                                                                        // Like every listener in this method, it receives
                                                                                                                        // this activity, and the number after it is passed
                                                                                                                        // as given. The listener's code decides what a click
                                                                                                                        // does.
                                                                                                                        this.binding.btnBack.setOnClickListener(new EmotionSheetClickListener(this, 2));
                                                                                                                        // Fills the reversed, flipped and reverse-flipped previews as the user types
                                                                                                                        this.binding.edtMsg.addTextChangedListener(new TextWatcher() {

                                                                                                                            // The only TextWatcher callback with a body. Android
                                                                                                                            // calls it after the change, and charSequence is the
                                                                                                                            // field's whole current text, not just the edited
                                                                                                                            // span. All three previews are therefore recomputed
                                                                                                                            // from scratch on every keystroke.
                                                                                                                            @Override
                                                                                                                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                                                                                                // When the field becomes empty, the three previews
                                                                                                                                // are emptied too.
                                                                                                                                if (String.valueOf(charSequence).length() != 0) {
                                                                                                                                    // The reverse preview needs no table lookup. For
                                                                                                                                    // example, "abc" is shown as "cba".
                                                                                                                                    AppCompatTextView appCompatTextView = binding.txtReverse;
                                                                                                                                    String valueOf = String.valueOf(charSequence);
                                                                                                                                    // A plain StringBuilder reverse of the current text.
                                                                                                                                    // Surrogate pairs stay intact, as they do in
                                                                                                                                    // flipText.
                                                                                                                                    appCompatTextView.setText(new StringBuilder(valueOf).reverse().toString());
                                                                                                                                    AppCompatTextView appCompatTextView2 = binding.txtFlip;
                                                                                                                                    // flipText returns mapped and reversed text.
                                                                                                                                    // Continuing its example, p q r gives r' q p'.
                                                                                                                                    String flipText = flipText(String.valueOf(charSequence));
                                                                                                                                    // Reversing flipText's result again restores the
                                                                                                                                    // original order. The flip preview for p q r
                                                                                                                                    // therefore shows p' q r', mapped but not mirrored.
                                                                                                                                    appCompatTextView2.setText(new StringBuilder(flipText).reverse().toString());
                                                                                                                                    AppCompatTextView appCompatTextView3 = binding.txtReverseFlip;
                                                                                                                                    // flipText is called a second time here, and its
                                                                                                                                    // result is shown as is. The reverse-flip preview
                                                                                                                                    // for p q r shows r' q p', both mapped and mirrored.
                                                                                                                                    appCompatTextView3.setText(flipText(String.valueOf(charSequence)));
                                                                                                                                } else {
                                                                                                                                    // Clearing all three previews keeps them consistent
                                                                                                                                    // with an empty field. Without this branch, deleting
                                                                                                                                    // the last character would leave the previous
                                                                                                                                    // previews on screen.
                                                                                                                                    binding.txtReverse.setText("");
                                                                                                                                    binding.txtFlip.setText("");
                                                                                                                                    binding.txtReverseFlip.setText("");
                                                                                                                                }
                                                                                                                            }

                                                                                                                            // Left empty because TextWatcher declares all three
                                                                                                                            // callbacks and each must be implemented.
                                                                                                                            @Override
                                                                                                                            public void afterTextChanged(Editable editable) {
                                                                                                                            }

                                                                                                                            // Left empty as well. Nothing is needed before the
                                                                                                                            // change, since onTextChanged recomputes the
                                                                                                                            // previews from the full text.
                                                                                                                            @Override
                                                                                                                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                                                                                            }
                                                                                                                        });
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton1).setOnClickListener(new SpeechClickListener(this, 2));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton2).setOnClickListener(new ActionClickListener3(this, 2));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton3).setOnClickListener(new EmotionMenuClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton4).setOnClickListener(new ActivityActionClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton5).setOnClickListener(new MultiActionClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton6).setOnClickListener(new UtilityActionClickListener(this, 4));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare1.shareButton7).setOnClickListener(new ActionClickListener4(this, 4));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton1).setOnClickListener(new ButtonClickListener(3, this));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton2).setOnClickListener(new DialogClickListener(this, 4));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton3).setOnClickListener(new TextPlayToolbarClickListener(this, 2));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton4).setOnClickListener(new TextRepeaterClickListener(this, 2));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton5).setOnClickListener(new MenuClickListener(this, 4));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton6).setOnClickListener(new ToolbarActionClickListener(this, 4));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare2.shareButton7).setOnClickListener(new MenuClickListener2(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton1).setOnClickListener(new ChatActionClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton2).setOnClickListener(new ActivityClickListener(3, this));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton3).setOnClickListener(new ActionClickListener2(this, 2));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton4).setOnClickListener(new MenuActionListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton5).setOnClickListener(new MainMenuClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton6).setOnClickListener(new NavigationClickListener(this, 3));
                                                                                                                        ((AppCompatImageButton) this.binding.loutShare3.shareButton7).setOnClickListener(new ActivityFinishListener(this, 2));
                                                                                                                        // Attached a few lines before speechLauncher is
                                                                                                                        // assigned. Click events are delivered only after
                                                                                                                        // onCreate returns, so by the time this button can
                                                                                                                        // be pressed the launcher field is already set.
                                                                                                                        this.binding.btnSpeech.setOnClickListener(new SpeechLaunchListener(this, 2));

                                                                                                                        // This contract starts a given Intent and delivers
                                                                                                                        // an ActivityResult, which carries the result code
                                                                                                                        // and any returned Intent, to the callback.
                                                                                                                        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                                                                                                        // Registered inside onCreate. An AndroidX activity
                                                                                                                        // requires launchers to be registered before it
                                                                                                                        // reaches STARTED, and registering later throws
                                                                                                                        // IllegalStateException. The callback is constructed
                                                                                                                        // with this activity.
                                                                                                                        speechLauncher = registerForActivityResult(contract, new TextPlaySpeechResultCallback(this));
                                                                                                                        // Back presses are routed through this callback. It
                                                                                                                        // goes through InterstitialManager.showIfEnabled
                                                                                                                        // with a TextPlayFinisher for this activity.
                                                                                                                        ContextUtilsKt.addBackPressedCallback(this, () -> {
                                                                                                                            // The back-press lambda does not call finish itself.
                                                                                                                            // It passes this activity and a TextPlayFinisher
                                                                                                                            // built from it to
                                                                                                                            // InterstitialManager.showIfEnabled, which decides
                                                                                                                            // what happens next.
                                                                                                                            InterstitialManager.showIfEnabled(TextPlayActivity.this, new TextPlayFinisher(TextPlayActivity.this));
                                                                                                                            // The callback is a Kotlin function type returning
                                                                                                                            // Unit, so Java code must return Unit.INSTANCE
                                                                                                                            // explicitly.
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        });
                                                                                                                        // Returning here is what keeps a fully found layout
                                                                                                                        // from reaching the NullPointerException below. The
                                                                                                                        // throw runs only when one of the lookups failed.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID held in missingId into its resource name for the message.
        // If no view is missing, this line is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
