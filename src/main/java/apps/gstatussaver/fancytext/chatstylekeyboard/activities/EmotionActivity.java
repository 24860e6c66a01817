/*
 * Shows a screen of fourteen emotion category cards with a back button, a banner slot and a small
 * native ad slot. onCreate inflates the layout, checks that each expected child view exists,
 * builds the binding, sets the content view, starts both ad loaders, and attaches a click listener
 * to each card and to the back button. openEmotionList and its two forwarding methods open
 * EmotionListActivity through an interstitial, passing the category's type and title as extras.
 * The steps share one piece of state: the binding field, assigned once in onCreate and read
 * through getBinding, which throws while the field is still null.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import databinding.ActivityEmotionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionClickListener;
import listeners.AnimalClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DismissClickListener;
import app.listeners.EmotionMenuClickListener;
import app.listeners.EmotionSheetClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.TextPlayToolbarClickListener;
import app.listeners.TextRepeaterClickListener;
import app.listeners.ToolbarActionClickListener;
import app.listeners.UtilityActionClickListener;
import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Declared final, so no subclass can override onCreate or the navigation methods. Like any
 * activity, it is created by the system through its no-argument constructor, and then onCreate
 * runs on it.
 */
public final class EmotionActivity extends AppCompatActivity {
    public static final int defaultType = 0;
    /**
     * Holds the binding for activity_emotion. It stays null until onCreate has found every
     * required view. Reading it through getBinding turns a premature access into an
     * UninitializedPropertyAccessException that names the field, instead of a later
     * NullPointerException on some view.
     */
    public ActivityEmotionBinding binding;
    /**
     * Label handed to both ad helpers in onCreate. It is assigned in the constructor, so it is
     * already set by the time onCreate runs.
     */
    public final String screenName;

    /**
     * The system instantiates activities through a public no-argument constructor, so this
     * signature has to stay as it is for intents to be able to launch the screen.
     */
    public EmotionActivity() {
        screenName = "EmotionActivity";
    }

    /**
     * Opens EmotionListActivity for one category through the interstitial manager. The list screen
     * is started only from onAdFinished, and onAdDisplayed does nothing here. Both values are captured
     * by the anonymous callback, so neither parameter may be reassigned inside this method.
     */
    public final void openEmotionList(final int type, String title) {
        // this is the activity, passed as the context the interstitial is shown over. Navigation
        // happens only inside the callback object, so the list screen opens only if the manager
        // calls onAdFinished.
        InterstitialManager.showInterstitial(this, new InterstitialCallback() {
            @Override
            public final void onAdDisplayed() {
            }

            @Override
            public final void onAdFinished() {
                // Inside the anonymous callback, plain this would be the InterstitialCallback, so
                // the qualified EmotionActivity.this is needed to get a Context. Because the
                // context is an activity rather than the application context, startActivity needs
                // no FLAG_ACTIVITY_NEW_TASK.
                Context context = EmotionActivity.this;
                // Explicit intent naming the target class, so no intent filter is involved in
                // resolving it.
                Intent intent = new Intent(context, EmotionListActivity.class);
                // Stored as an int extra under the key "type". A reader has to use getIntExtra,
                // because reading it as another type returns the default instead. For example,
                // openEmotionList(3, "Love") delivers type 3 and name "Love".
                intent.putExtra("type", type);
                // The title goes under the key "name", not "title". A null title is stored as a
                // null String extra, so getStringExtra on the other side returns null.
                intent.putExtra("name", title);
                // Pushes the list screen on top of this one. This activity is not finished here,
                // so pressing back from the list returns to the category grid.
                context.startActivity(intent);
            }
        });
    }

    /** The names some listeners call openEmotionList by. */
    public final void showEmotion(int type, String title) {
        openEmotionList(type, title);
    }

    /**
     * A second forwarding name with identical arguments. Neither forwarding method alters type or
     * title, so any change to how the list opens belongs in openEmotionList alone.
     */
    public final void openCategory(int type, String title) {
        openEmotionList(type, title);
    }

    /**
     * Builds the whole screen in one pass. Either every step completes and the method returns
     * early, or it throws before setContentView, which aborts the creation of this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any view work. The framework and the AppCompat delegate set up the
        // window here, and an onCreate that skips the super call makes the system throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Uses the activity's own inflater, so the views are created with this activity's theme.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with no parent and attachToRoot false, so the root comes back unattached. It
        // becomes the window content only later, at setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_emotion, null, false);
        // Every view of the layout must be present; the first missing one is reported below.
        int viewId = R.id.adMobBanner;
        // Each lookup below follows one pattern. viewId is set before the search, and a success
        // opens the next nested block. A null result skips every deeper block and falls through to
        // the throw at the end, where viewId still names the view just searched. For example, if
        // btn_kiss were absent, the nine earlier lookups succeed, viewId holds R.id.btn_kiss, and
        // the exception names btn_kiss. The casts assume the layout's classes: a view with the
        // right id but another class raises ClassCastException here instead.
        FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
        // Found views are kept in locals because the binding constructor runs only after every
        // check has passed, deep inside the nesting.
        if (bannerFrame != null) {
            // The lookups go through the ids in alphabetical order. This order matters only when
            // several views are missing: the first one in this order is the one reported.
            viewId = R.id.admobSmallNative;
            // smallNativeFrame is the AdMob native container. It is the first of the three
            // native-ad views later handed to NativeAdHelper.
            FrameLayout smallNativeFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (smallNativeFrame != null) {
                viewId = R.id.ads;
                // The ads view must exist and must be a MaterialCardView, or creation stops here.
                MaterialCardView adsCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                if (adsCard != null) {
                    viewId = R.id.btn_angry;
                    // The fourteen category cards, btn_angry through btn_smile, are all
                    // MaterialCardView, and each is kept so a listener can be attached to it after
                    // the checks.
                    MaterialCardView angryCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                    if (angryCard != null) {
                        viewId = R.id.btn_animal;
                        MaterialCardView animalCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                        if (animalCard != null) {
                            viewId = R.id.btn_back;
                            // The back control is an AppCompatImageView, not a card. It sits
                            // between btn_animal and btn_excited only because of the alphabetical
                            // order.
                            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (backButton != null) {
                                viewId = R.id.btn_excited;
                                MaterialCardView excitedCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                if (excitedCard != null) {
                                    viewId = R.id.btn_happy;
                                    MaterialCardView happyCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (happyCard != null) {
                                        viewId = R.id.btn_hungry;
                                        MaterialCardView hungryCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (hungryCard != null) {
                                            viewId = R.id.btn_kiss;
                                            MaterialCardView kissCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (kissCard != null) {
                                                viewId = R.id.btn_laugh;
                                                MaterialCardView laughCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (laughCard != null) {
                                                    viewId = R.id.btn_love;
                                                    MaterialCardView loveCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (loveCard != null) {
                                                        viewId = R.id.btn_music;
                                                        MaterialCardView musicCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (musicCard != null) {
                                                            viewId = R.id.btn_other;
                                                            MaterialCardView otherCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (otherCard != null) {
                                                                viewId = R.id.btn_sad;
                                                                MaterialCardView sadCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (sadCard != null) {
                                                                    viewId = R.id.btn_shy;
                                                                    MaterialCardView shyCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (shyCard != null) {
                                                                        viewId = R.id.btn_sleeping;
                                                                        MaterialCardView sleepingCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (sleepingCard != null) {
                                                                            viewId = R.id.btn_smile;
                                                                            MaterialCardView smileCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (smileCard != null) {
                                                                                viewId = R.id.cardBanner;
                                                                                // cardBanner and cardSmallNative are FrameLayouts.
                                                                                // Each is passed to an ad loader together with the
                                                                                // AdMob frame found earlier.
                                                                                FrameLayout bannerCard = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (bannerCard != null) {
                                                                                    viewId = R.id.cardSmallNative;
                                                                                    FrameLayout smallNativeCard = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    // Because cardBanner and cardSmallNative are both
                                                                                    // FrameLayouts, swapping them in the binding
                                                                                    // constructor would still compile, yet it would give
                                                                                    // each ad loader the other slot's container.
                                                                                    if (smallNativeCard != null) {
                                                                                        viewId = R.id.fbSmallNative;
                                                                                        // fbSmallNative is a NativeAdLayout from the
                                                                                        // Facebook Audience Network SDK (com.facebook.ads).
                                                                                        // It is the only view here whose class comes from an
                                                                                        // ad library.
                                                                                        NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (fbSmallNativeLayout != null) {
                                                                                            // From here on, the image, scroll, top and text
                                                                                            // views are only tested for presence. Each result is
                                                                                            // cast and compared with null, but it is not stored,
                                                                                            // so the binding never receives these views.
                                                                                            viewId = R.id.img1;
                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                // Alphabetical order puts img10 through img14 before
                                                                                                // img2. So if both img2 and img10 were missing, the
                                                                                                // exception would name img10.
                                                                                                viewId = R.id.img10;
                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                    viewId = R.id.img11;
                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                        viewId = R.id.img12;
                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                            viewId = R.id.img13;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                viewId = R.id.img14;
                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                    viewId = R.id.img2;
                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                        viewId = R.id.img3;
                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                            viewId = R.id.img4;
                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                viewId = R.id.img5;
                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                    viewId = R.id.img6;
                                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                        viewId = R.id.img7;
                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                            viewId = R.id.img8;
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                viewId = R.id.img9;
                                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                    // scroll is checked as a ScrollView and top as a
                                                                                                                                                    // ConstraintLayout. Changing either class in the
                                                                                                                                                    // layout makes the cast here fail.
                                                                                                                                                    viewId = R.id.scroll;
                                                                                                                                                    if (((ScrollView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                        viewId = R.id.top;
                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                            // txt1 to txt14 follow the same alphabetical order
                                                                                                                                                            // as the images, so txt10 to txt14 are checked
                                                                                                                                                            // before txt2.
                                                                                                                                                            viewId = R.id.txt1;
                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                viewId = R.id.txt10;
                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                    viewId = R.id.txt11;
                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                        viewId = R.id.txt12;
                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                            viewId = R.id.txt13;
                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                viewId = R.id.txt14;
                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                    viewId = R.id.txt2;
                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                        viewId = R.id.txt3;
                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                            viewId = R.id.txt4;
                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                viewId = R.id.txt5;
                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                    viewId = R.id.txt6;
                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                        viewId = R.id.txt7;
                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                            viewId = R.id.txt8;
                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                viewId = R.id.txt9;
                                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                    // txt_title is the last required view. Only when it
                                                                                                                                                                                                                    // is found does the code build the binding and carry
                                                                                                                                                                                                                    // on.
                                                                                                                                                                                                                    viewId = R.id.txt_title;
                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                        // The inflated root must itself be a
                                                                                                                                                                                                                        // ConstraintLayout. findChildViewById searches only
                                                                                                                                                                                                                        // the root's descendants, so this cast is the only
                                                                                                                                                                                                                        // check on the root's class.
                                                                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                                        // The arguments are positional. They run: the root,
                                                                                                                                                                                                                        // the two AdMob frames, the fourteen cards plus the
                                                                                                                                                                                                                        // back image in alphabetical order, the two card
                                                                                                                                                                                                                        // frames, and the NativeAdLayout. Many are
                                                                                                                                                                                                                        // MaterialCardView, so swapping two cards still
                                                                                                                                                                                                                        // compiles but attaches a listener to the wrong
                                                                                                                                                                                                                        // card. Assigning binding here, before any
                                                                                                                                                                                                                        // getBinding call, is what lets the rest of onCreate
                                                                                                                                                                                                                        // read it.
                                                                                                                                                                                                                        this.binding = new ActivityEmotionBinding(constraintLayout, bannerFrame, smallNativeFrame, angryCard, animalCard, backButton, excitedCard, happyCard, hungryCard, kissCard, laughCard, loveCard, musicCard, otherCard, sadCard, shyCard, sleepingCard, smileCard, bannerCard, smallNativeCard, fbSmallNativeLayout);
                                                                                                                                                                                                                        // Attaches the already inflated root as the window
                                                                                                                                                                                                                        // content. The views found above are the ones shown,
                                                                                                                                                                                                                        // so no second inflation takes place.
                                                                                                                                                                                                                        setContentView(constraintLayout);
                                                                                                                                                                                                                        // A fresh helper is created on each onCreate and
                                                                                                                                                                                                                        // given screenName. It receives the AdMob frame, the
                                                                                                                                                                                                                        // Audience Network layout and the card frame, in
                                                                                                                                                                                                                        // that order. All three are read through getBinding,
                                                                                                                                                                                                                        // which succeeds only because binding was assigned
                                                                                                                                                                                                                        // two lines above.
                                                                                                                                                                                                                        new NativeAdHelper(this.screenName).showNativeAd(this, this.getBinding().admobSmallNative, this.getBinding().fbSmallNative, this.getBinding().cardSmallNative);
                                                                                                                                                                                                                        // The banner follows the same pattern: the AdMob
                                                                                                                                                                                                                        // banner frame first, then the card frame.
                                                                                                                                                                                                                        new BannerAdLoader(this.screenName).showBanner(this, this.getBinding().adMobBanner, this.getBinding().cardBanner);
                                                                                                                                                                                                                        // Each card gets its own listener object, built from
                                                                                                                                                                                                                        // this activity and an int. Every card except
                                                                                                                                                                                                                        // btn_hungry and btn_shy passes 0. When replacing a
                                                                                                                                                                                                                        // listener, keep that class's own parameter order.
                                                                                                                                                                                                                        this.getBinding().btnLove.setOnClickListener(new EmotionMenuClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnHappy.setOnClickListener(new DialogClickListener(this, 0));
                                                                                                                                                                                                                        // DismissClickListener is attached to the music
                                                                                                                                                                                                                        // card. The listener class, not its name, decides
                                                                                                                                                                                                                        // what a tap on this card does.
                                                                                                                                                                                                                        this.getBinding().btnMusic.setOnClickListener(new DismissClickListener(0, this));
                                                                                                                                                                                                                        // AnimalClickListener is imported from the listeners
                                                                                                                                                                                                                        // package, while the other listeners come from
                                                                                                                                                                                                                        // app.listeners.
                                                                                                                                                                                                                        this.getBinding().btnAnimal.setOnClickListener(new AnimalClickListener(0, this));
                                                                                                                                                                                                                        this.getBinding().btnAngry.setOnClickListener(new ActionClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnSad.setOnClickListener(new EmotionSheetClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnSleeping.setOnClickListener(new TextPlayToolbarClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnExcited.setOnClickListener(new TextRepeaterClickListener(this, 0));
                                                                                                                                                                                                                        // btn_hungry and btn_shy are the only cards whose
                                                                                                                                                                                                                        // listeners are built with 1 instead of 0.
                                                                                                                                                                                                                        this.getBinding().btnHungry.setOnClickListener(new MenuClickListener(this, 1));
                                                                                                                                                                                                                        this.getBinding().btnShy.setOnClickListener(new ToolbarActionClickListener(this, 1));
                                                                                                                                                                                                                        this.getBinding().btnKiss.setOnClickListener(new ActivityActionClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnSmile.setOnClickListener(new MultiActionClickListener(this, 0));
                                                                                                                                                                                                                        this.getBinding().btnLaugh.setOnClickListener(new UtilityActionClickListener(this, 0));
                                                                                                                                                                                                                        // btn_other uses ActionClickListener4, a separate
                                                                                                                                                                                                                        // class from the ActionClickListener on btn_angry.
                                                                                                                                                                                                                        this.getBinding().btnOther.setOnClickListener(new ActionClickListener4(this, 0));
                                                                                                                                                                                                                        // DismissClickListener, AnimalClickListener and
                                                                                                                                                                                                                        // ButtonClickListener take the int first and the
                                                                                                                                                                                                                        // activity second. The other listeners take the
                                                                                                                                                                                                                        // activity first.
                                                                                                                                                                                                                        this.getBinding().btnBack.setOnClickListener(new ButtonClickListener(0, this));
                                                                                                                                                                                                                        // Back presses go through addBackPressedCallback instead of
                                                                                                                                                                                                                        // an onBackPressed override. The handler may show an
                                                                                                                                                                                                                        // interstitial before EmotionFinisher acts.
                                                                                                                                                                                                                        ContextUtilsKt.addBackPressedCallback(this, new Function0<Unit>() {
                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public final Unit invoke() {
                                                                                                                                                                                                                                // Captured through the qualified this because inside
                                                                                                                                                                                                                                // the Function0 object, plain this would refer to
                                                                                                                                                                                                                                // that object.
                                                                                                                                                                                                                                EmotionActivity activity = EmotionActivity.this;
                                                                                                                                                                                                                                // Each back press creates a new EmotionFinisher
                                                                                                                                                                                                                                // wrapping this activity and hands it to
                                                                                                                                                                                                                                // showIfEnabled. This callback itself neither
                                                                                                                                                                                                                                // finishes the activity nor falls back to the
                                                                                                                                                                                                                                // default back handling.
                                                                                                                                                                                                                                InterstitialManager.showIfEnabled(activity, new EmotionFinisher(activity));
                                                                                                                                                                                                                                // Function0<Unit> is Kotlin's no-argument function
                                                                                                                                                                                                                                // type. A Java implementation must return the Unit
                                                                                                                                                                                                                                // singleton, since the interface has no void form.
                                                                                                                                                                                                                                return Unit.INSTANCE;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        });
                                                                                                                                                                                                                        // The only normal exit. Without this return, the
                                                                                                                                                                                                                        // method would fall through to the throw below even
                                                                                                                                                                                                                        // after every check had passed.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName renders viewId in
        // package:type/entry form, so a missing btn_kiss produces a message ending in id/btn_kiss.
        // If the id itself were not a resource, getResourceName would throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Accessor for binding that fails loudly. It is private, so only this class uses it, and
     * onCreate calls it only after the assignment.
     */
    private ActivityEmotionBinding getBinding() {
        // Read once into a local, so the null test and the returned value are the same reference.
        ActivityEmotionBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Kotlin's helper always throws UninitializedPropertyAccessException naming "binding".
        // That happens if this accessor runs before onCreate assigns the field, or after onCreate
        // has thrown at the missing-view check.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws. It is there so the compiler sees
        // every path end in a return or a throw.
        throw null;
    }
}
