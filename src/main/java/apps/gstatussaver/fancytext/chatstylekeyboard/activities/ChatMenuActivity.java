/*
 * Shows a menu screen of twelve cards with native-ad slots and opens the activity picked from it.
 * onCreate inflates the layout, checks 43 required views in a fixed order, wraps the root, three
 * ad views and the twelve cards in a ChatMenuBinding, requests a native ad, gives each card a
 * listener built with this activity and registers a back-press handler. openSelectedActivity shows
 * an interstitial and, only once it reports onAdFinished, maps selectedMenuItem through
 * ActionMapper.ordinalOf to one of twelve activities and starts it. A failed view lookup aborts
 * onCreate with a NullPointerException naming the first absent id.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import databinding.ChatMenuBinding;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityFinishListener;
import app.listeners.ChatActionClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.NavigationClickListener;
import app.listeners.SpeechClickListener;
import app.listeners.SpeechLaunchListener;
import app.listeners.ToolbarActionClickListener;
import app.solver.ActionMapper;
import ads.AdSlotLoader;
import ads.MetaNativeAdHelper;
import ads.ContextUtilsKt;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import base.HostActivity;
import utils.GeneralUtils;

/**
 * The activity is usable only after onCreate has run to its end: before that binding is null, and
 * a layout lacking any required view makes onCreate throw before setContentView, so no content is
 * set.
 */
public final class ChatMenuActivity extends HostActivity {
    public static final int NONE = 0;
    /**
     * Holds the root, the three native-ad views and the twelve cards once onCreate assigns it.
     * Until then it is null, and each read in onCreate checks for that and throws
     * UninitializedPropertyAccessException naming binding.
     */
    public ChatMenuBinding binding;
    /**
     * Within this class it is read only inside onAdFinished, after the interstitial, so its value
     * at that moment decides the screen started. As an int field it starts at 0, which that
     * callback rejects with an exception; other values go through ActionMapper.ordinalOf, and a
     * result outside 0 to 11 starts nothing.
     */
    public int selectedMenuItem;
    /**
     * Passed as the first argument to MetaNativeAdHelper when the native ad is set up. Being final
     * and set from a literal, the null check on it later in onCreate always passes.
     */
    public final String screenName = "ChatMenuActivity";

    /**
     * Order matters: the layout is inflated and every required view found before the binding
     * exists, the binding exists before the ad request and listeners read it, and the back-press
     * handler is registered last, so it is in place only when all other setup succeeded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // An Activity's onCreate must call the superclass version; whatever HostActivity does
        // there runs before this layout is built.
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the tree is detached here; the
        // lookups below search it directly, and setContentView attaches it only after all of them
        // succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_chat_menu, null, false);
        // Starts as the id of the first view checked. Before each lookup below it is set to that
        // lookup's id, so when a lookup yields null it already names the absent view for the
        // message thrown after the nested blocks.
        int missingId = R.id.admobNative;
        // Each lookup casts its result to the expected widget class. A view with this id but
        // another type fails with ClassCastException rather than the missing-view message, since
        // only a null result skips into that path.
        FrameLayout frameLayout = (FrameLayout) GeneralUtils.findViewInChildren(inflate, R.id.admobNative);
        if (frameLayout != null) {
            missingId = R.id.cardNative;
            // The cardNative card is checked between the two ad containers and is later passed to
            // loadNativeAd as its last argument, apart from admobNative and fbNative.
            MaterialCardView nativeCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.cardNative);
            if (nativeCard != null) {
                missingId = R.id.fbNative;
                // NativeAdLayout is the container class from the com.facebook.ads library; this
                // one becomes binding.fbNative and the second ad view passed to loadNativeAd.
                NativeAdLayout nativeAdLayout = (NativeAdLayout) GeneralUtils.findViewInChildren(inflate, R.id.fbNative);
                if (nativeAdLayout != null) {
                    missingId = R.id.img1;
                    // The img ids are checked in string order of their names, not numeric order:
                    // img1, img10, img11, img12, then img2 to img9. With both img2 and img10
                    // absent, the exception names img10 because it is checked first.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img1);
                    if (appCompatImageView != null) {
                        missingId = R.id.img10;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img10);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.img11;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img11);
                            if (appCompatImageView3 != null) {
                                missingId = R.id.img12;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img12);
                                if (appCompatImageView4 != null) {
                                    missingId = R.id.img2;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img2);
                                    if (appCompatImageView5 != null) {
                                        missingId = R.id.img3;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img3);
                                        if (appCompatImageView6 != null) {
                                            missingId = R.id.img4;
                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img4);
                                            if (appCompatImageView7 != null) {
                                                missingId = R.id.img5;
                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img5);
                                                if (appCompatImageView8 != null) {
                                                    missingId = R.id.img6;
                                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img6);
                                                    if (appCompatImageView9 != null) {
                                                        missingId = R.id.img7;
                                                        AppCompatImageView appCompatImageView10 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img7);
                                                        if (appCompatImageView10 != null) {
                                                            missingId = R.id.img8;
                                                            AppCompatImageView appCompatImageView11 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img8);
                                                            if (appCompatImageView11 != null) {
                                                                missingId = R.id.img9;
                                                                AppCompatImageView appCompatImageView12 = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img9);
                                                                if (appCompatImageView12 != null) {
                                                                    missingId = R.id.img_header;
                                                                    // Like the twelve img views before it, img_header is
                                                                    // required but not stored in the binding; 28 of the
                                                                    // 43 lookups only confirm that a view exists, yet a
                                                                    // missing one still aborts onCreate.
                                                                    ImageView imageView = (ImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_header);
                                                                    if (imageView != null) {
                                                                        missingId = R.id.lout_emotion;
                                                                        // The twelve lout_ cards follow in alphabetical id
                                                                        // order. Each found card is kept in a local, passed
                                                                        // to the ChatMenuBinding constructor, and later
                                                                        // given its own click listener through the binding.
                                                                        MaterialCardView emotionCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_emotion);
                                                                        if (emotionCard != null) {
                                                                            missingId = R.id.lout_fancy_bio;
                                                                            MaterialCardView fancyBioCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_fancy_bio);
                                                                            if (fancyBioCard != null) {
                                                                                missingId = R.id.lout_glitch_text;
                                                                                MaterialCardView glitchTextCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_glitch_text);
                                                                                if (glitchTextCard != null) {
                                                                                    missingId = R.id.lout_number_style;
                                                                                    MaterialCardView numberStyleCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_number_style);
                                                                                    if (numberStyleCard != null) {
                                                                                        missingId = R.id.lout_stylish_chat;
                                                                                        MaterialCardView stylishChatCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_stylish_chat);
                                                                                        if (stylishChatCard != null) {
                                                                                            missingId = R.id.lout_text_art_pic;
                                                                                            MaterialCardView textArtPicCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_art_pic);
                                                                                            if (textArtPicCard != null) {
                                                                                                missingId = R.id.lout_text_decor;
                                                                                                MaterialCardView textDecorCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_decor);
                                                                                                if (textDecorCard != null) {
                                                                                                    missingId = R.id.lout_text_emoji;
                                                                                                    MaterialCardView textEmojiCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_emoji);
                                                                                                    if (textEmojiCard != null) {
                                                                                                        missingId = R.id.lout_text_emoji_sheet;
                                                                                                        MaterialCardView textEmojiSheetCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_emoji_sheet);
                                                                                                        if (textEmojiSheetCard != null) {
                                                                                                            missingId = R.id.lout_text_play;
                                                                                                            MaterialCardView textPlayCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_play);
                                                                                                            if (textPlayCard != null) {
                                                                                                                missingId = R.id.lout_text_repeater;
                                                                                                                MaterialCardView textRepeaterCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_repeater);
                                                                                                                if (textRepeaterCard != null) {
                                                                                                                    missingId = R.id.lout_text_style;
                                                                                                                    MaterialCardView textStyleCard = (MaterialCardView) GeneralUtils.findViewInChildren(inflate, R.id.lout_text_style);
                                                                                                                    if (textStyleCard != null) {
                                                                                                                        missingId = R.id.scroll;
                                                                                                                        // Checked for presence only; this class keeps no
                                                                                                                        // reference to the scroll view once the lookups
                                                                                                                        // finish.
                                                                                                                        ScrollView scrollView = (ScrollView) GeneralUtils.findViewInChildren(inflate, R.id.scroll);
                                                                                                                        if (scrollView != null) {
                                                                                                                            missingId = R.id.txt1;
                                                                                                                            // The txt ids use the same string order as the
                                                                                                                            // images: txt1, txt10, txt11, txt12, then txt2 to
                                                                                                                            // txt9, so an absent txt10 is reported before an
                                                                                                                            // absent txt2.
                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt1);
                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                missingId = R.id.txt10;
                                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt10);
                                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                                    missingId = R.id.txt11;
                                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt11);
                                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                                        missingId = R.id.txt12;
                                                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt12);
                                                                                                                                        if (appCompatTextView4 != null) {
                                                                                                                                            missingId = R.id.txt2;
                                                                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt2);
                                                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                                                missingId = R.id.txt3;
                                                                                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt3);
                                                                                                                                                if (appCompatTextView6 != null) {
                                                                                                                                                    missingId = R.id.txt4;
                                                                                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt4);
                                                                                                                                                    if (appCompatTextView7 != null) {
                                                                                                                                                        missingId = R.id.txt5;
                                                                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt5);
                                                                                                                                                        if (appCompatTextView8 != null) {
                                                                                                                                                            missingId = R.id.txt6;
                                                                                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt6);
                                                                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                                                                missingId = R.id.txt7;
                                                                                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt7);
                                                                                                                                                                if (appCompatTextView10 != null) {
                                                                                                                                                                    missingId = R.id.txt8;
                                                                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt8);
                                                                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                                                                        missingId = R.id.txt9;
                                                                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txt9);
                                                                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                                                                            missingId = R.id.txtTitle;
                                                                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txtTitle);
                                                                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                                                                missingId = R.id.txtTitle1;
                                                                                                                                                                                // txtTitle1 is the last required view; entering the
                                                                                                                                                                                // block below means all 43 lookups returned
                                                                                                                                                                                // non-null.
                                                                                                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) GeneralUtils.findViewInChildren(inflate, R.id.txtTitle1);
                                                                                                                                                                                if (appCompatTextView14 != null) {
                                                                                                                                                                                    // The root is not looked up but cast directly, so
                                                                                                                                                                                    // the layout's top-level element must be a
                                                                                                                                                                                    // ConstraintLayout or this line throws
                                                                                                                                                                                    // ClassCastException instead of the missing-view
                                                                                                                                                                                    // message.
                                                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                    // Arguments go root, then admobNative, cardNative,
                                                                                                                                                                                    // fbNative, then the twelve cards in alphabetical id
                                                                                                                                                                                    // order from lout_emotion to lout_text_style. All
                                                                                                                                                                                    // twelve cards share the MaterialCardView type, so
                                                                                                                                                                                    // two swapped here would still compile; the compiler
                                                                                                                                                                                    // cannot catch an order slip.
                                                                                                                                                                                    this.binding = new ChatMenuBinding(constraintLayout, frameLayout, nativeCard, nativeAdLayout, emotionCard, fancyBioCard, glitchTextCard, numberStyleCard, stylishChatCard, textArtPicCard, textDecorCard, textEmojiCard, textEmojiSheetCard, textPlayCard, textRepeaterCard, textStyleCard);
                                                                                                                                                                                    // The view tree becomes the content only after the
                                                                                                                                                                                    // binding exists, so no path shows a layout whose
                                                                                                                                                                                    // required views were not all found.
                                                                                                                                                                                    setContentView(constraintLayout);
                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(this.screenName, "screenName");
                                                                                                                                                                                    // MetaNativeAdHelper is used through its
                                                                                                                                                                                    // AdSlotLoader type and gets the screen name, a
                                                                                                                                                                                    // dimension resource and two layout resources,
                                                                                                                                                                                    // native_google and native_meta.
                                                                                                                                                                                    AdSlotLoader adSlotLoader = new MetaNativeAdHelper(this.screenName, R.dimen._native_regular, R.layout.native_google, R.layout.native_meta);
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding = this.binding;
                                                                                                                                                                                    // binding was assigned a few lines up, so this check
                                                                                                                                                                                    // and the identical ones before each later read pass
                                                                                                                                                                                    // on this path.
                                                                                                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                                                                                                    // throws, so the throw null after it is never
                                                                                                                                                                                    // reached; it only ends the branch for Java.
                                                                                                                                                                                    if (chatMenuBinding == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    FrameLayout frameLayout2 = chatMenuBinding.admobNative;
                                                                                                                                                                                    // Throws a NullPointerException naming
                                                                                                                                                                                    // binding.admobNative if that field is null, before
                                                                                                                                                                                    // the container reaches loadNativeAd.
                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.admobNative");
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding2 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding2 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    NativeAdLayout nativeAdLayout2 = chatMenuBinding2.fbNative;
                                                                                                                                                                                    // Same guard for the fbNative container, the second
                                                                                                                                                                                    // ad view handed to loadNativeAd.
                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(nativeAdLayout2, "binding.fbNative");
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding3 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding3 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // loadNativeAd is static and takes the loader first,
                                                                                                                                                                                    // then the activity and the three ad views in the
                                                                                                                                                                                    // order admobNative, fbNative, cardNative. It runs
                                                                                                                                                                                    // each time onCreate runs, so a recreated activity
                                                                                                                                                                                    // requests again.
                                                                                                                                                                                    AdSlotLoader.loadNativeAd(adSlotLoader, this, frameLayout2, nativeAdLayout2, chatMenuBinding3.cardNative);
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding4 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding4 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // First of twelve card listeners, attached in the
                                                                                                                                                                                    // same order as the cases in onAdFinished: the
                                                                                                                                                                                    // stylish-chat card here lines up with case 0,
                                                                                                                                                                                    // StylishChatActivity. Each listener class receives
                                                                                                                                                                                    // this activity; what a tap does is defined in that
                                                                                                                                                                                    // class.
                                                                                                                                                                                    chatMenuBinding4.loutStylishChat.setOnClickListener(new MenuClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding5 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding5 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Second card; its position lines up with case 1,
                                                                                                                                                                                    // TextStyleActivity.
                                                                                                                                                                                    chatMenuBinding5.loutTextStyle.setOnClickListener(new ChatActionClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding6 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding6 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // ActivityClickListener takes its arguments as (0,
                                                                                                                                                                                    // this), the reverse of the other eleven listener
                                                                                                                                                                                    // constructors here, so copying one of those lines
                                                                                                                                                                                    // for this card would not match its constructor.
                                                                                                                                                                                    chatMenuBinding6.loutTextDecor.setOnClickListener(new ActivityClickListener(0, this));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding7 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding7 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Fourth card; its position lines up with case 3,
                                                                                                                                                                                    // EmotionActivity.
                                                                                                                                                                                    chatMenuBinding7.loutEmotion.setOnClickListener(new ActionClickListener2(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding8 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding8 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Fifth card, lining up with case 4,
                                                                                                                                                                                    // TextArtPicActivity.
                                                                                                                                                                                    chatMenuBinding8.loutTextArtPic.setOnClickListener(new MenuActionListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding9 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding9 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Sixth card, lining up with case 5,
                                                                                                                                                                                    // NumberStyleActivity.
                                                                                                                                                                                    chatMenuBinding9.loutNumberStyle.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding10 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding10 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // loutTextEmoji is seventh and lines up with case 6,
                                                                                                                                                                                    // which starts TextToEmojiActivity, an activity
                                                                                                                                                                                    // whose name differs from the card's.
                                                                                                                                                                                    chatMenuBinding10.loutTextEmoji.setOnClickListener(new SpeechClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding11 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding11 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Eighth card, lining up with case 7,
                                                                                                                                                                                    // TextRepeaterActivity.
                                                                                                                                                                                    chatMenuBinding11.loutTextRepeater.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding12 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding12 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Ninth card, lining up with case 8,
                                                                                                                                                                                    // FancyBioActivity. Listener class names here do not
                                                                                                                                                                                    // follow card names, so match cards to listeners by
                                                                                                                                                                                    // this code rather than by name.
                                                                                                                                                                                    chatMenuBinding12.loutFancyBio.setOnClickListener(new ActivityFinishListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding13 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding13 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Tenth card, with SpeechLaunchListener as its
                                                                                                                                                                                    // listener, lining up with case 9,
                                                                                                                                                                                    // GlitchTextActivity.
                                                                                                                                                                                    chatMenuBinding13.loutGlitchText.setOnClickListener(new SpeechLaunchListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding14 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding14 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Eleventh card, lining up with case 10,
                                                                                                                                                                                    // TextEmojiSheetActivity.
                                                                                                                                                                                    chatMenuBinding14.loutTextEmojiSheet.setOnClickListener(new ToolbarActionClickListener(this, 0));
                                                                                                                                                                                    ChatMenuBinding chatMenuBinding15 = this.binding;
                                                                                                                                                                                    if (chatMenuBinding15 == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Twelfth and last card, lining up with case 11,
                                                                                                                                                                                    // TextPlayActivity.
                                                                                                                                                                                    chatMenuBinding15.loutTextPlay.setOnClickListener(new MenuClickListener2(this, 0));
                                                                                                                                                                                    // Declared locally so it can reach
                                                                                                                                                                                    // ChatMenuActivity.this; extending kotlin Lambda and
                                                                                                                                                                                    // implementing Function0 makes it a no-argument
                                                                                                                                                                                    // Kotlin function object, the form handed to
                                                                                                                                                                                    // addBackPressedCallback.
                                                                                                                                                                                    class BackPressHandler extends Lambda implements Function0 {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public final Object invoke() {
                                                                                                                                                                                    ChatMenuActivity chatMenuActivity = ChatMenuActivity.this;
                                                                                                                                                                                    // The reference comes from the enclosing instance
                                                                                                                                                                                    // and cannot be null, so this check never throws.
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(chatMenuActivity, "<this>");
                                                                                                                                                                                    // Instead of leaving directly, a back press shows
                                                                                                                                                                                    // the back-press ad and hands it a
                                                                                                                                                                                    // ChatMenuFinisher built around this activity.
                                                                                                                                                                                    InterstitialManager.showIfEnabled(chatMenuActivity, new ChatMenuFinisher(chatMenuActivity));
                                                                                                                                                                                    // Function0.invoke must return an Object;
                                                                                                                                                                                    // Unit.INSTANCE is Kotlin's value for no result.
                                                                                                                                                                                    return Unit.INSTANCE;
                                                                                                                                                                                    }

                                                                                                                                                                                    /**
                                                                                                                                                                                     * The arity 0 passed to Lambda matches Function0's
                                                                                                                                                                                     * zero parameters.
                                                                                                                                                                                     */
                                                                                                                                                                                    public BackPressHandler() {
                                                                                                                                                                                    super(0);
                                                                                                                                                                                    }
                                                                                                                                                                                    }
                                                                                                                                                                                    // Registered only after binding, ad request and
                                                                                                                                                                                    // listeners are in place; if any lookup failed,
                                                                                                                                                                                    // onCreate threw earlier and no back-press handler
                                                                                                                                                                                    // exists.
                                                                                                                                                                                    ContextUtilsKt.addBackPressedCallback(this, new BackPressHandler());
                                                                                                                                                                                    // Leaves the success path so control never falls
                                                                                                                                                                                    // through the closing braces to the missing-view
                                                                                                                                                                                    // exception.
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
        // Reached only when a lookup returned null. missingId still holds that view's id, so the message
        // carries its full resource name in package:type/entry form, for example ending in
        // ":id/txt5".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Navigates only from the interstitial's onAdFinished callback. The target is chosen from actName
     * as it stands when that callback runs, not when this method is called.
     */
    public final void openSelectedActivity() {
        // onAdDisplayed does nothing, so showing the ad starts nothing on its own. The next screen is
        // started only from onAdFinished.
        InterstitialManager.showInterstitial(this, new InterstitialCallback() {
            @Override
            public final void onAdDisplayed() {
            }

            // All navigation happens here, whenever InterstitialManager calls it, which may be
            // after openSelectedActivity has returned: read the selection, reject 0, map it, start
            // the activity.
            @Override
            public final void onAdFinished() {
                // Declared without a value: each case assigns it and the default returns, so
                // startActivity always receives an assigned intent.
                Intent intent;
                // The outer activity serves both as the Intent's context and as the caller of
                // startActivity.
                ChatMenuActivity chatMenuActivity = ChatMenuActivity.this;
                int menuItem = chatMenuActivity.selectedMenuItem;
                // 0 means no menu entry has been selected yet
                if (menuItem == 0) {
                    // Throws UninitializedPropertyAccessException, ending the callback before any
                    // intent is built; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("actName");
                    throw null;
                }
                // Example: if ordinalOf returns 3 for the stored selection, case 3 builds an
                // Intent for EmotionActivity, breaks out, and that activity is started. Only
                // results 0 to 11 have a case.
                switch (ActionMapper.ordinalOf(menuItem)) {
                    // Each case builds an explicit Intent naming one activity class with no extras
                    // attached, so the target screen receives only this plain intent.
                    case 0:
                        intent = new Intent(chatMenuActivity, StylishChatActivity.class);
                        break;
                    case 1:
                        intent = new Intent(chatMenuActivity, TextStyleActivity.class);
                        break;
                    case 2:
                        intent = new Intent(chatMenuActivity, TextDecorActivity.class);
                        break;
                    case 3:
                        intent = new Intent(chatMenuActivity, EmotionActivity.class);
                        break;
                    case 4:
                        intent = new Intent(chatMenuActivity, TextArtPicActivity.class);
                        break;
                    case 5:
                        intent = new Intent(chatMenuActivity, NumberStyleActivity.class);
                        break;
                    case 6:
                        intent = new Intent(chatMenuActivity, TextToEmojiActivity.class);
                        break;
                    case 7:
                        intent = new Intent(chatMenuActivity, TextRepeaterActivity.class);
                        break;
                    case 8:
                        intent = new Intent(chatMenuActivity, FancyBioActivity.class);
                        break;
                    case 9:
                        intent = new Intent(chatMenuActivity, GlitchTextActivity.class);
                        break;
                    case 10:
                        intent = new Intent(chatMenuActivity, TextEmojiSheetActivity.class);
                        break;
                    case 11:
                        intent = new Intent(chatMenuActivity, TextPlayActivity.class);
                        break;
                    // Any ordinalOf result outside 0 to 11 returns quietly: no intent, no error,
                    // and the user stays on this menu.
                    default:
                        return;
                }
                // Nothing in this callback finishes the menu, so it stays beneath the started
                // activity and is shown again when that one closes.
                chatMenuActivity.startActivity(intent);
            }
        });
    }
}
