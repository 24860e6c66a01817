/*
 * Builds a screen with a text input, two buttons and a three-page pager tied to a tab bar, plus a
 * small native ad and a banner. onCreate inflates the layout and confirms fourteen views exist. It
 * wraps ten of them with the root in an ActivityTextEmojiBinding, then starts the ads, links pager
 * and tabs both ways, sets the click listeners, and registers a result launcher and a back-press
 * action that goes through an interstitial. Later code reaches the views through getBinding, which
 * throws until onCreate has stored the binding. StylePagerAdapter turns each page position into a
 * mode number for the fragment factory.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listeners.StylishChatSpeechResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.GeneralUtils;

import app.listeners.ActivityClickListener;
import app.listeners.ChatActionClickListener;

import app.layout.ActivityTextEmojiBinding;

import app.chatstyle.fragments.StylishChatFragment;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Holds the binding and the result launcher as public fields. Both stay null until onCreate
 * assigns them, and nothing else in this class sets them.
 */
public final class StylishChatActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set once near the end of onCreate, so any code reading it before that sees null.
     */
    public ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Passed as the screen name to both the native ad helper and the banner loader.
     */
    public final String screenName = "StylishChatActivity";
    /**
     * Read through getBinding, which throws instead of returning null while this field is unset.
     */
    public ActivityTextEmojiBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is not attached until
        // setContentView below. The code later casts it to ConstraintLayout, so the layout's root
        // must be one.
        View layoutView = getLayoutInflater().inflate(apps.gstatussaver.fancytext.chatstylekeyboard.R.layout.activity_stylish_chat, null, false);
        // missingId is set to each ID just before its lookup, so it always holds the view being looked up.
        // When a lookup returns null, the chain falls through to the throw at the end, whose
        // message names that ID. Every view checked here must stay in the layout, including the
        // ones the binding does not keep.
        int missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.adMobBanner;
        // Each result is cast to its expected type before the null check. A view found under the
        // right ID but of another class throws ClassCastException, not the NullPointerException at
        // the end.
        FrameLayout bannerFrame = (FrameLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.adMobBanner);
        if (bannerFrame != null) {
            missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.ads;
                MaterialCardView materialCardView = (MaterialCardView) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.ads);
                if (materialCardView != null) {
                    missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.btn_back);
                    if (backButton != null) {
                        missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.btn_speech;
                        AppCompatImageButton speechButton = (AppCompatImageButton) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.btn_speech);
                        if (speechButton != null) {
                            missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.cardBanner;
                            FrameLayout bannerCard = (FrameLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.cardBanner);
                            if (bannerCard != null) {
                                missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.cardSmallNative;
                                FrameLayout smallNativeCard = (FrameLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.cardSmallNative);
                                if (smallNativeCard != null) {
                                    missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.edt_lout;
                                    TextInputLayout textInputLayout = (TextInputLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.edt_lout);
                                    if (textInputLayout != null) {
                                        missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.edt_msg;
                                        TextInputEditText messageInput = (TextInputEditText) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.edt_msg);
                                        if (messageInput != null) {
                                            missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.fbSmallNative;
                                            NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.fbSmallNative);
                                            if (fbSmallNativeLayout != null) {
                                                missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.tab_layout;
                                                TabLayout tabLayout = (TabLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.tab_layout);
                                                if (tabLayout != null) {
                                                    missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.top;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.top);
                                                    if (constraintLayout != null) {
                                                        missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.txt_title;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.txt_title);
                                                        if (appCompatTextView != null) {
                                                            missingId = apps.gstatussaver.fancytext.chatstylekeyboard.R.id.view_pager;
                                                            ViewPager2 viewPager2 = (ViewPager2) GeneralUtils.findViewInChildren(layoutView, apps.gstatussaver.fancytext.chatstylekeyboard.R.id.view_pager);
                                                            if (viewPager2 != null) {
                                                                // Only reached when all fourteen lookups succeed.
                                                                // The binding keeps the root and ten views, while
                                                                // the ads card, edt_lout, top and txt_title are only
                                                                // checked for presence.
                                                                ActivityTextEmojiBinding activityTextEmojiBinding = new ActivityTextEmojiBinding((ConstraintLayout) layoutView, bannerFrame, smallNativeFrame, backButton, speechButton, bannerCard, smallNativeCard, messageInput, fbSmallNativeLayout, tabLayout, viewPager2);
                                                                this.binding = activityTextEmojiBinding;
                                                                // Must come after the assignment above, because
                                                                // getBinding throws while binding is unset. The root
                                                                // it returns is the inflated layoutView.
                                                                setContentView(getBinding().root);
                                                                String screenName = this.screenName;
                                                                Intrinsics.checkNotNullExpressionValue(screenName, "screenName");
                                                                NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
                                                                FrameLayout admobSmallNative = getBinding().admobSmallNative;
                                                                Intrinsics.checkNotNullExpressionValue(admobSmallNative, "binding.admobSmallNative");
                                                                NativeAdLayout fbSmallNative = getBinding().fbSmallNative;
                                                                Intrinsics.checkNotNullExpressionValue(fbSmallNative, "binding.fbSmallNative");
                                                                // Ad loading is started right after the content view
                                                                // is set, before the pager and listeners are wired.
                                                                nativeAdHelper.showNativeAd(this, admobSmallNative, fbSmallNative, getBinding().cardSmallNative);
                                                                BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                                                                FrameLayout adMobBanner = getBinding().adMobBanner;
                                                                Intrinsics.checkNotNullExpressionValue(adMobBanner, "binding.adMobBanner");
                                                                bannerAdLoader.showBanner(this, adMobBanner, getBinding().cardBanner);
                                                                ActivityTextEmojiBinding binding = getBinding();
                                                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                                                Lifecycle lifecycle = getLifecycle();
                                                                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                                                                // The adapter is given this activity's fragment
                                                                // manager and lifecycle, so the page fragments are
                                                                // managed by the activity itself.
                                                                StylePagerAdapter stylePagerAdapter = new StylePagerAdapter(supportFragmentManager, lifecycle);
                                                                final ViewPager2 viewPager = binding.viewPager;
                                                                // The adapter is attached before the sync callbacks,
                                                                // so the pager already has its three pages when they
                                                                // are registered.
                                                                viewPager.setAdapter(stylePagerAdapter);
                                                                // Works together with the tab listener below. Here a
                                                                // pager position goes through tabLayout.getTabAt and
                                                                // selectTab with true. There a tab's position is
                                                                // passed to setCurrentItem, so pager and tab bar
                                                                // follow each other's index.
                                                                ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                                                                    @Override
                                                                    public final void onPageSelected(int position) {
                                                                        // getTabAt returns null for a position with no tab,
                                                                        // and that null goes straight to selectTab. Example:
                                                                        // swiping to page 2 selects tab 2, which fires
                                                                        // onTabSelected and calls setCurrentItem(2) for the
                                                                        // page already shown.
                                                                        StylishChatActivity.this.getBinding().tabLayout.selectTab(StylishChatActivity.this.getBinding().tabLayout.getTabAt(position), true);
                                                                    }
                                                                };
                                                                // Added directly to the pager's page-change callbacks.
                                                                // It is never removed in this class.
                                                                viewPager.registerOnPageChangeCallback(onPageChangeCallback);
                                                                getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                                    @Override
                                                                    public void onTabSelected(TabLayout.Tab tab) {
                                                                        ActivityTextEmojiBinding tabBinding = StylishChatActivity.this.getBinding();
                                                                        // A null tab gives a null position, and checkNotNull
                                                                        // then throws a NullPointerException instead of
                                                                        // moving the pager.
                                                                        Integer position = tab != null ? tab.getPosition() : null;
                                                                        Intrinsics.checkNotNull(position);
                                                                        // Example: tapping the second tab gives position 1,
                                                                        // so the pager moves to page 1, which
                                                                        // StylePagerAdapter built with mode 2.
                                                                        tabBinding.viewPager.setCurrentItem(position.intValue());
                                                                    }

                                                                    // Unselecting and reselecting a tab do nothing; only
                                                                    // a new selection moves the pager.
                                                                    @Override
                                                                    public void onTabUnselected(TabLayout.Tab tab) {
                                                                    }

                                                                    @Override
                                                                    public void onTabReselected(TabLayout.Tab tab) {
                                                                    }
                                                                });
                                                                // Both buttons get listener classes built from this
                                                                // activity and the value 2, but the argument order
                                                                // differs between the two constructors.
                                                                getBinding().btnSpeech.setOnClickListener(new ChatActionClickListener(this, 2));
                                                                getBinding().btnBack.setOnClickListener(new ActivityClickListener(2, this));
                                                                // registerForActivityResult must run before the
                                                                // activity reaches STARTED, which is why the
                                                                // launcher is created here in onCreate rather than
                                                                // when it is first needed.
                                                                ActivityResultContracts.StartActivityForResult permissionContract = new ActivityResultContracts.StartActivityForResult();
                                                                // Kept in permissionLauncher. Its results go to a
                                                                // StylishChatSpeechResultCallback bound to this activity.
                                                                this.permissionLauncher = registerForActivityResult(permissionContract, new StylishChatSpeechResultCallback(this));
                                                                // Runs when back is pressed on this screen
                                                                final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
                                                                    @Override
                                                                    public final Unit invoke() {
                                                                        StylishChatActivity activity = StylishChatActivity.this;
                                                                        Intrinsics.checkNotNullParameter(activity, "<this>");
                                                                        // showInterstitial receives this activity and a
                                                                        // StylishChatFinisher built on it as the follow-up.
                                                                        // What happens after the ad is left to
                                                                        // InterstitialManager.
                                                                        InterstitialManager.showInterstitial(activity, new StylishChatFinisher(activity));
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public BackPressAction() {
                                                                        // Arity 0 matches Function0, whose invoke takes no
                                                                        // arguments.
                                                                        super(0);
                                                                    }
                                                                }
                                                                // Registered last, so the back action exists only
                                                                // when every earlier step of onCreate has succeeded.
                                                                ContextUtilsKt.addBackPressedCallback(this, new BackPressAction());
                                                                // Returning here is what skips the throw below. A
                                                                // failed lookup leaves the nested ifs without ever
                                                                // reaching this line.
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
        // getResourceName gives the full name in package:type/entry form. So if view_pager is
        // missing, missingId still holds its ID and the message ends in :id/view_pager.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the stored binding. Called before onCreate assigns it, it throws
     * UninitializedPropertyAccessException through the Kotlin helper.
     */
    public final ActivityTextEmojiBinding getBinding() {
        ActivityTextEmojiBinding activityTextEmojiBinding = this.binding;
        if (activityTextEmojiBinding != null) {
            return activityTextEmojiBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the helper above always throws. It only gives this path the return
        // or throw that Java requires.
        throw null;
    }

    /**
     * Always has three pages. getItemCount() must stay in line with the positions createFragment() maps.
     */
    public static final class StylePagerAdapter extends FragmentStateAdapter {
        /**
         * ViewPager2 asks this adapter only for positions from 0 to getItemCount() minus 1.
         */
        public StylePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public final int getItemCount() {
            // Because of this count, createFragment is only asked for positions 0, 1 and 2.
            return 3;
        }

        @Override
        public final Fragment createFragment(int position) {
            // Maps each position to a mode one higher: 0 gives 1, 1 gives 2, and any other value
            // gives 3. In practice that last case is position 2.
            int mode;
            if (position == 0) {
                mode = 1;
            } else if (position == 1) {
                mode = 2;
            } else {
                mode = 3;
            }
            // A new fragment is built on each call. FragmentStateAdapter decides when to call this
            // and when to keep or drop the fragment.
            return StylishChatFragment.StylishChatFragmentFactory.newInstance(mode);
        }
    }
}
