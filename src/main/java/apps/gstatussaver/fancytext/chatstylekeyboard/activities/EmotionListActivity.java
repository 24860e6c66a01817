/*
 * Shows the list screen for one emotion category. onCreate binds the layout, starts a native ad
 * and a banner ad, reads the category name and index from the launching intent, sets the title,
 * and then hands the rest of the setup to EmotionListInitKt.initData on a background coroutine.
 * The intent values are stored in fields before that coroutine starts. Ten static builders return
 * fresh category lists in fixed sizes: 100 entries for the first, second, seventh and eighth, and
 * 29 to 31 for the others. Ten wrappers return those same lists typed as EmotionItem. System back
 * presses go through InterstitialManager.showIfEnabled with an EmotionListFinisher.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.chat.adapters.TextStyleAdapter;
import base.HostActivity;
import app.layout.ActivityEmotionListBinding;
import app.listeners.EmotionListInitKt;
import app.listeners.MenuClickListener2;
import models.EmotionItem;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Screen activity built on HostActivity. The public fields below hold its state and can be read by
 * code outside the class, for example the initData coroutine, which receives this instance.
 */
public final class EmotionListActivity extends HostActivity {

    /**
     * Assigned once in onCreate before setContentView. Any use before onCreate finishes sees null.
     */
    public ActivityEmotionListBinding binding;
    /**
     * Never assigned in the code shown here, so it stays null until code outside onCreate sets it.
     * Its List<Object> type accepts the ArrayList<Object> values the category builders return.
     */
    public List<Object> data;
    /**
     * Like data, this adapter is not created in the code shown here and starts as null.
     */
    public TextStyleAdapter adapter;
    /**
     * Category name shown as the title. It keeps this initial value when the intent has no "name"
     * extra. When the extra is present, it is replaced by a string that requireNonNull has
     * checked.
     */
    public String selectedEmotion = "";
    /**
     * Passed as the screen key to both ad helpers in onCreate. Because it is final, every instance
     * uses the same value.
     */
    public final String screenName = "";
    /**
     * Category index read from the "type" extra. It is 0 when the extra is missing, because an int
     * field starts at 0 and onCreate leaves it alone.
     */
    public int selectedIndex;

    /**
     * A compile-time constant of 0. Because it is static final and primitive, other classes that
     * use it get the value copied in at compile time.
     */
    public static final int DEFAULT_POSITION = 0;


    /**
     * Builds the whole screen in a strict order: layout and binding first, then ads that need the
     * bound views, then the intent fields, then the title and background load that depend on them,
     * and finally the back handlers.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the other activity calls below, as the Activity
        // lifecycle contract requires.
        super.onCreate(savedInstanceState);

        // Inflates with a null parent and attachToRoot false. The result is a detached tree whose
        // root view is later passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_emotion_list, null, false);
        // Stays null unless every required view is found. The check after the labeled block
        // depends on that.
        ActivityEmotionListBinding inflated = null;
        // Holds the id currently being looked up. When the block breaks early, the id of the
        // missing view is left here for the error message.
        int id;
        // Bind the inflated layout; a missing required view is reported by its resource name
        missingId:
        {
            // The eleven lookups run in a fixed order. Each one sets id before it searches, so a
            // break always leaves id pointing at the first view that is absent.
            id = R.id.adMobBanner;
            FrameLayout adMobBanner = ViewBindings.findChildViewById(view, id);
            if (adMobBanner == null) {
                break missingId;
            }
            id = R.id.admobSmallNative;
            FrameLayout admobSmallNative = ViewBindings.findChildViewById(view, id);
            if (admobSmallNative == null) {
                break missingId;
            }
            // This view is searched for and must exist, or the binding fails. Like top further
            // down, it is not among the views handed to the binding constructor.
            id = R.id.ads;
            MaterialCardView ads = ViewBindings.findChildViewById(view, id);
            if (ads == null) {
                break missingId;
            }
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.cardBanner;
            FrameLayout cardBanner = ViewBindings.findChildViewById(view, id);
            if (cardBanner == null) {
                break missingId;
            }
            id = R.id.cardSmallNative;
            FrameLayout cardSmallNative = ViewBindings.findChildViewById(view, id);
            if (cardSmallNative == null) {
                break missingId;
            }
            id = R.id.fbSmallNative;
            NativeAdLayout fbSmallNative = ViewBindings.findChildViewById(view, id);
            if (fbSmallNative == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(view, id);
            if (rec == null) {
                break missingId;
            }
            // A missing top view aborts binding here, just as a missing view passed to the binding
            // would.
            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(view, id);
            if (top == null) {
                break missingId;
            }
            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(view, id);
            if (txtTitle == null) {
                break missingId;
            }
            // This point is reached only when all eleven lookups succeeded. The layout's root must
            // be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // The binding keeps the root plus nine child views. Those are the fields that later
            // code reads as binding.admobSmallNative, binding.txtTitle and so on.
            inflated = new ActivityEmotionListBinding(root, adMobBanner, admobSmallNative, btnBack, cardBanner,
                    cardSmallNative, fbSmallNative, progress, rec, txtTitle);
        }
        // The block ended through a break. For example, if cardBanner is missing, the first four
        // lookups pass, id is set to cardBanner's id, the fifth lookup returns null, and inflated
        // stays null.
        if (inflated == null) {
            // Fails fast with the full resource name of the view in id, so a layout that lacks a
            // required view crashes on first launch instead of later on a null field.
            throw new NullPointerException("".concat(view.getResources().getResourceName(id)));
        }
        // Stored before any other step uses binding, because the ad helpers and click setup below
        // dereference it.
        binding = inflated;
        // Uses the same view object the binding searched, so the bound references point at views
        // that are actually on screen.
        setContentView(view);

        // The native ad gets three containers from the layout: the AdMob slot, the Facebook
        // NativeAdLayout and the surrounding card.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
        nativeAdHelper.showNativeAd(this, binding.admobSmallNative, binding.fbSmallNative, binding.cardSmallNative);


        // The banner gets the AdMob frame and its card container. Like the native helper, it is
        // keyed by screenName.
        BannerAdLoader bannerLoader = new BannerAdLoader(screenName);
        bannerLoader.showBanner(this, binding.adMobBanner, binding.cardBanner);

        // This must run before the title is set and before the coroutine launches, so that both
        // see the intent's values instead of the field defaults.
        Intent intent = getIntent();
        // A null intent leaves both fields at their defaults: the initial selectedEmotion value
        // and index 0.
        if (intent != null) {
            // Checking hasExtra first keeps the default title when the caller sent no name.
            if (intent.hasExtra("name")) {
                // getStringExtra returns null when the key holds a null or a value that is not a
                // String. In that case requireNonNull throws a NullPointerException, even though
                // hasExtra returned true.
                selectedEmotion = Objects.requireNonNull(intent.getStringExtra("name"));
            }
            // A missing "type" extra leaves selectedIndex at 0.
            if (intent.hasExtra("type")) {
                // The default of 0 is also returned when the extra exists but is not stored as an
                // int.
                selectedIndex = intent.getIntExtra("type", 0);
            }
        }
        // Runs after the intent has been read, so the title shows the passed name. It works only
        // because binding was set above.
        binding.txtTitle.setText(selectedEmotion);

        // Creates a new scope on the Default dispatcher and starts the block immediately with an
        // empty extra context. initData therefore runs off the main thread, receiving this
        // activity and the continuation. onCreate returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> EmotionListInitKt.initData(this, cont));

        // The back button gets a MenuClickListener2 built from this activity and the value 1.
        binding.btnBack.setOnClickListener(new MenuClickListener2(this, 1)

        );


        // Registers the system back handler through ContextUtilsKt. The handler is a Kotlin
        // Function0 that must return a Unit value.
        ContextUtilsKt.addBackPressedCallback(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Captures the outer activity explicitly, because inside the anonymous class, this
                // refers to the Function0.
                EmotionListActivity activity = EmotionListActivity.this;
                // Passes the activity and an EmotionListFinisher built on the same activity to
                // InterstitialManager.showIfEnabled. What happens next is decided by that call.
                InterstitialManager.showIfEnabled(activity, new EmotionListFinisher(activity));
                // Kotlin's Function0<Unit> expects the Unit singleton, not a Java null, as its
                // return value.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds a new list of 30 EmotionItem entries in fixed order on every call. Each caller gets
     * its own list and can change it without affecting other callers.
     */
    public static final ArrayList<Object> fourthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 29 EmotionItem entries, one fewer than the fourth, sixth and tenth
     * lists. Index 28 is the last valid position.
     */
    public static final ArrayList<Object> ninthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));

        return list;
    }

    /**
     * Builds a new list of 31 EmotionItem entries, the largest of the short categories. Indexes
     * run from 0 to 30.
     */
    public static final ArrayList<Object> fifthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 30 EmotionItem entries in fixed order, returning a separate instance on
     * every call.
     */
    public static final ArrayList<Object> tenthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 30 EmotionItem entries. Like every builder here, it uses a
     * default-capacity ArrayList, which grows as entries are added.
     */
    public static final ArrayList<Object> thirdCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));

        return list;
    }

    /**
     * Builds a new list of 30 EmotionItem entries in fixed order. Positions 0 to 29 are valid.
     */
    public static final ArrayList<Object> sixthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 100 EmotionItem entries, one of the four long categories alongside the
     * first, second and seventh.
     */
    public static final ArrayList<Object> eighthCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 100 EmotionItem entries in fixed order, the same size as the first,
     * second and eighth lists.
     */
    public static final ArrayList<Object> seventhCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 100 EmotionItem entries. Every call allocates all 100 items again, so
     * callers that need the list repeatedly should keep the returned instance.
     */
    public static final ArrayList<Object> secondCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    /**
     * Builds a new list of 100 EmotionItem entries. Positions 0 to 99 are valid.
     */
    public static final ArrayList<Object> firstCategoryEmotions(EmotionListActivity activity) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        list.add(new EmotionItem(""));
        return list;
    }

    // The ten category lists as EmotionListInit.kt reads them, typed as EmotionItem lists.
    public static ArrayList<EmotionItem> firstCategoryItems(EmotionListActivity activity) {
        // The raw cast returns the same list object, not a copy. Generics are erased at runtime,
        // and each element the builder adds is an EmotionItem, so reading items as EmotionItem
        // never fails.
        return (ArrayList) firstCategoryEmotions(activity);
    }
    /**
     * Same pattern: a view of the 100-entry second list typed as EmotionItem. Each call still
     * creates a new list underneath.
     */
    public static ArrayList<EmotionItem> secondCategoryItems(EmotionListActivity activity) {
        return (ArrayList) secondCategoryEmotions(activity);
    }
    /**
     * Returns the 30-entry third list as an EmotionItem list through an unchecked raw cast.
     */
    public static ArrayList<EmotionItem> thirdCategoryItems(EmotionListActivity activity) {
        return (ArrayList) thirdCategoryEmotions(activity);
    }
    /**
     * Returns the 30-entry fourth list. Changes made through this reference change the same object
     * the builder created.
     */
    public static ArrayList<EmotionItem> fourthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) fourthCategoryEmotions(activity);
    }
    /**
     * Returns the 31-entry fifth list typed as EmotionItem.
     */
    public static ArrayList<EmotionItem> fifthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) fifthCategoryEmotions(activity);
    }
    /**
     * Returns the 30-entry sixth list typed as EmotionItem.
     */
    public static ArrayList<EmotionItem> sixthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) sixthCategoryEmotions(activity);
    }
    /**
     * Returns the 100-entry seventh list typed as EmotionItem.
     */
    public static ArrayList<EmotionItem> seventhCategoryItems(EmotionListActivity activity) {
        return (ArrayList) seventhCategoryEmotions(activity);
    }
    /**
     * Returns the 100-entry eighth list typed as EmotionItem.
     */
    public static ArrayList<EmotionItem> eighthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) eighthCategoryEmotions(activity);
    }
    /**
     * Returns the 29-entry ninth list typed as EmotionItem, so its last index is 28.
     */
    public static ArrayList<EmotionItem> ninthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) ninthCategoryEmotions(activity);
    }
    /**
     * Returns the 30-entry tenth list typed as EmotionItem. Like the other wrappers, it does no
     * conversion, only a compile-time retyping.
     */
    public static ArrayList<EmotionItem> tenthCategoryItems(EmotionListActivity activity) {
        return (ArrayList) tenthCategoryEmotions(activity);
    }
}
