/*
 * Builds the emoji text screen entirely in onCreate. Required views are found in a fixed order;
 * the first null lookup aborts with a NullPointerException naming that view. Otherwise the views
 * are wrapped in a TextEmojiBinding, read back through getBinding(). After ads are requested, a
 * ViewPager2 backed by the nested EmojiPagerAdapter shows nine ChatStyleFragment pages, and two
 * listeners keep the selected tab and shown page in step. Share-row buttons, back and speech
 * buttons, a result launcher and an interstitial-first back handler are then wired.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.chatstyle.fragments.ChatStyleFragment;

import app.layout.ShareButtonsBinding;
import layout.TextEmojiBinding;

import app.listeners.ActionClickListener4;
import app.listeners.ActivityActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DismissClickListener;
import app.listeners.EmotionMenuClickListener;
import app.listeners.MultiActionClickListener;
import listeners.SpeechClickListener;
import app.listeners.SpeechResultCallback;
import app.listeners.UtilityActionClickListener;

/**
 * The binding is read through getBinding(), which fails with a named
 * UninitializedPropertyAccessException instead of a bare NullPointerException when used before
 * onCreate assigns it.
 */
public final class TextEmojiSheetActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Public and written once in onCreate; getBinding() is the checked way to read it.
     */
    public TextEmojiBinding binding;
    /**
     * Set by registerForActivityResult in onCreate with a SpeechResultCallback as handler; it is
     * null until then.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Label handed to both ad helpers for this screen; being final and non-null, its not-null
     * check always passes.
     */
    public final String screenName = "TextEmojiSheetActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; if it is skipped, the framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false; setContentView attaches the tree
        // later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_emoji_sheet, null, false);
        // Each lookup records its id so a missing view can be reported.
        int id = R.id.adMobBanner;
        // Example: if tab_layout is absent, id was set to R.id.tab_layout just before that lookup.
        // All inner checks are then skipped, and the throw after the nesting reports that name.
        FrameLayout bannerFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.adMobBanner);
        if (bannerFrame != null) {
            id = R.id.admobSmallNative;
            FrameLayout smallNativeFrame = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.admobSmallNative);
            if (smallNativeFrame != null) {
                id = R.id.ads;
                // The ads card, edt_lout, lout_more, top and txt_title must exist for setup to
                // continue, yet none of them is passed into the binding.
                MaterialCardView materialCardView = (MaterialCardView) utils.GeneralUtils.findViewInChildren(inflate, R.id.ads);
                if (materialCardView != null) {
                    id = R.id.btn_back;
                    AppCompatImageView backButton = (AppCompatImageView) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_back);
                    if (backButton != null) {
                        id = R.id.btn_speech;
                        AppCompatImageButton speechButton = (AppCompatImageButton) utils.GeneralUtils.findViewInChildren(inflate, R.id.btn_speech);
                        if (speechButton != null) {
                            id = R.id.cardBanner;
                            FrameLayout bannerCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardBanner);
                            if (bannerCard != null) {
                                id = R.id.cardSmallNative;
                                FrameLayout smallNativeCard = (FrameLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.cardSmallNative);
                                if (smallNativeCard != null) {
                                    id = R.id.edt_lout;
                                    TextInputLayout textInputLayout = (TextInputLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_lout);
                                    if (textInputLayout != null) {
                                        id = R.id.edt_msg;
                                        TextInputEditText messageInput = (TextInputEditText) utils.GeneralUtils.findViewInChildren(inflate, R.id.edt_msg);
                                        if (messageInput != null) {
                                            id = R.id.fbSmallNative;
                                            NativeAdLayout fbSmallNativeLayout = (NativeAdLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.fbSmallNative);
                                            if (fbSmallNativeLayout != null) {
                                                id = R.id.lout_more;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.lout_more);
                                                if (constraintLayout != null) {
                                                    id = R.id.lout_share;
                                                    // Fetched as a plain View because it is the root of
                                                    // the share row, which gets its own binding next.
                                                    View shareView = utils.GeneralUtils.findViewInChildren(inflate, R.id.lout_share);
                                                    if (shareView != null) {
                                                        // The share row is wrapped in its own
                                                        // ShareButtonsBinding; its buttons are reached later
                                                        // through loutShare on the main binding, cast to
                                                        // AppCompatImageButton.
                                                        ShareButtonsBinding bind = ShareButtonsBinding.bind(shareView);
                                                        id = R.id.tab_layout;
                                                        TabLayout tabLayout = (TabLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.tab_layout);
                                                        if (tabLayout != null) {
                                                            id = R.id.top;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) utils.GeneralUtils.findViewInChildren(inflate, R.id.top);
                                                            if (constraintLayout2 != null) {
                                                                id = R.id.txt_title;
                                                                AppCompatTextView textView = (AppCompatTextView) utils.GeneralUtils.findViewInChildren(inflate, R.id.txt_title);
                                                                if (textView != null) {
                                                                    id = R.id.view_pager;
                                                                    ViewPager2 viewPager2 = (ViewPager2) utils.GeneralUtils.findViewInChildren(inflate, R.id.view_pager);
                                                                    if (viewPager2 != null) {
                                                                        // The root must itself be a ConstraintLayout; any
                                                                        // other root type makes this cast throw
                                                                        // ClassCastException instead of the missing-view
                                                                        // error.
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;


                                                                        // Arguments must follow the TextEmojiBinding
                                                                        // constructor's order. The two FrameLayout pairs
                                                                        // share a type, so swapping either pair still
                                                                        // compiles but hands ads the wrong containers.
                                                                        binding = new TextEmojiBinding(constraintLayout3,
                                                                                bannerFrame,
                                                                                smallNativeFrame,
                                                                                backButton,
                                                                                speechButton,
                                                                                bannerCard,
                                                                                smallNativeCard,
                                                                                messageInput,
                                                                                fbSmallNativeLayout,
                                                                                bind,
                                                                                tabLayout,
                                                                                viewPager2);

                                                                        // The field was assigned just above, so getBinding()
                                                                        // returns it here instead of throwing.
                                                                        setContentView(getBinding().rootView);

                                                                        // Kotlin's Intrinsics check throws
                                                                        // NullPointerException with the given label if the
                                                                        // value is null. Each value here is a final field or
                                                                        // a view already found, so these checks pass.
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenName, "screenName");
                                                                        NativeAdHelper nativeAdHelper = new NativeAdHelper(screenName);
                                                                        FrameLayout frameLayout5 = getBinding().admobSmallNative;
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout5, "binding.admobSmallNative");
                                                                        NativeAdLayout nativeAdLayout2 = getBinding().fbSmallNative;
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeAdLayout2, "binding.fbSmallNative");
                                                                        // The AdMob frame, the Facebook layout and the card
                                                                        // are all handed over; this method does not choose
                                                                        // which one shows an ad.
                                                                        nativeAdHelper.showNativeAd(this, frameLayout5, nativeAdLayout2, getBinding().cardSmallNative);

                                                                        BannerAdLoader bannerAdLoader = new BannerAdLoader(screenName);
                                                                        FrameLayout frameLayout6 = getBinding().adMobBanner;
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout6, "binding.adMobBanner");
                                                                        bannerAdLoader.showBanner(this, frameLayout6, getBinding().cardBanner);

                                                                        // This local shadows the field with the same object,
                                                                        // so the lines below that say binding use this
                                                                        // local.
                                                                        TextEmojiBinding binding = getBinding();
                                                                        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                                                        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                                                                        // Built with the supportFragmentManager and the
                                                                        // activity lifecycle, so the page fragments belong
                                                                        // to this activity's fragment manager and follow its
                                                                        // lifecycle.
                                                                        EmojiPagerAdapter chatStylePagerAdapter = new EmojiPagerAdapter(fragmentManager, lifecycle);
                                                                        binding.viewPager.setAdapter(chatStylePagerAdapter);

                                                                        // Page-to-tab half of the sync: when a page becomes
                                                                        // selected, the tab at the same index is selected.
                                                                        ViewPager2.OnPageChangeCallback viewPager2PageChangeCallbackInstance = new ViewPager2.OnPageChangeCallback() {
                                                                            @Override
                                                                            public final void onPageSelected(int position) {
                                                                                TextEmojiSheetActivity textEmojiSheetActivity = TextEmojiSheetActivity.this;
                                                                                TextEmojiBinding binding = textEmojiSheetActivity.getBinding();
                                                                                // getTabAt returns null when there is no tab at this
                                                                                // position, so the tab layout's tabs must line up
                                                                                // index for index with the nine pages.
                                                                                TabLayout.Tab selectedTab = textEmojiSheetActivity.getBinding().tabLayout.getTabAt(position);
                                                                                binding.tabLayout.selectTab(selectedTab, true);
                                                                            }
                                                                        };
                                                                        // Must be registered after setAdapter above so the
                                                                        // callback watches the pager that now holds the
                                                                        // pages.
                                                                        binding.viewPager.registerOnPageChangeCallback(viewPager2PageChangeCallbackInstance);
                                                                        TextEmojiBinding tabBinding = getBinding();
                                                                        // Tab-to-page half of the sync. When the page
                                                                        // callback above selects a tab, this listener can
                                                                        // fire too, and it then asks the pager for the page
                                                                        // already shown.
                                                                        TabLayout.OnTabSelectedListener onTabSelectedListenerInstance = new TabLayout.OnTabSelectedListener() {
                                                                            @Override
                                                                            public final void onTabReselected(TabLayout.Tab tab) {
                                                                            }

                                                                            @Override
                                                                            public final void onTabUnselected(TabLayout.Tab tab) {
                                                                            }

                                                                            @Override
                                                                            public final void onTabSelected(TabLayout.Tab tab) {
                                                                                TextEmojiBinding currentBinding = TextEmojiSheetActivity.this.getBinding();
                                                                                // A null tab gives a null position, which
                                                                                // checkNotNull turns into a NullPointerException;
                                                                                // otherwise the boxed position is unboxed for
                                                                                // setCurrentItem.
                                                                                Integer position = tab != null ? tab.getPosition() : null;
                                                                                kotlin.jvm.internal.Intrinsics.checkNotNull(position);
                                                                                // Example: tapping the fourth tab gives position 3,
                                                                                // so the pager shows page 3, which createFragment
                                                                                // builds with type 4.
                                                                                currentBinding.viewPager.setCurrentItem(position);
                                                                            }
                                                                        };
                                                                        tabBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListenerInstance);


                                                                        ((AppCompatImageButton) getBinding().loutShare.deviceInfo).setOnClickListener(new EmotionMenuClickListener(this, 2));
                                                                        ((AppCompatImageButton) getBinding().loutShare.pingStats).setOnClickListener(new ActivityActionClickListener(this, 2));
                                                                        ((AppCompatImageButton) getBinding().loutShare.extraInfo).setOnClickListener(new MultiActionClickListener(this, 2));
                                                                        ((AppCompatImageButton) getBinding().loutShare.networkHolder).setOnClickListener(new UtilityActionClickListener(this, 3));
                                                                        ((AppCompatImageButton) getBinding().loutShare.platformInfo).setOnClickListener(new ActionClickListener4(this, 3));
                                                                        ((AppCompatImageButton) getBinding().loutShare.videoStats).setOnClickListener(new ButtonClickListener(2, this));
                                                                        ((AppCompatImageButton) getBinding().loutShare.networkInfo).setOnClickListener(new DialogClickListener(this, 3));

                                                                        // DismissClickListener and SpeechClickListener take
                                                                        // the int first and the activity second, while most
                                                                        // listeners above take the activity first. Argument
                                                                        // order therefore has to follow each class's
                                                                        // constructor.
                                                                        getBinding().btnBack.setOnClickListener(new DismissClickListener(3, this));
                                                                        getBinding().btnSpeech.setOnClickListener(new SpeechClickListener(2, this));

                                                                        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
                                                                        // registerForActivityResult must run before the
                                                                        // activity reaches STARTED, hence its place in
                                                                        // onCreate; registering later throws
                                                                        // IllegalStateException.
                                                                        this.resultLauncher = registerForActivityResult(contract, new SpeechResultCallback(this, 0));


                                                                        // Back press does not finish the screen here. It
                                                                        // hands a TextEmojiSheetFinisher to
                                                                        // InterstitialManager.showInterstitial, and what
                                                                        // follows is left to that action.
                                                                        ContextUtilsKt.addBackPressedCallback(this, new kotlin.jvm.functions.Function0() {

                                                                            @Override
                                                                            public final Object invoke() {
                                                                                TextEmojiSheetActivity activity = TextEmojiSheetActivity.this;
                                                                                // The outer instance is never null, so this
                                                                                // parameter check always passes.
                                                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
                                                                                InterstitialManager.showInterstitial(activity, new TextEmojiSheetFinisher(activity));
                                                                                // Function0 must return an Object; Kotlin's
                                                                                // Unit.INSTANCE is the value meaning no result.
                                                                                return kotlin.Unit.INSTANCE;
                                                                            }

                                                                        });


                                                                        // Normal exit; reaching the code after the nesting
                                                                        // means some lookup returned null.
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
        String msg = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry name of id, which after the nested
        // checks is the id of the first view that was missing.
        throw new NullPointerException(msg.concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Copies the field to a local and returns it when set. Otherwise it calls Kotlin's
     * throwUninitializedPropertyAccessException, which always throws an error naming binding.
     */
    public final TextEmojiBinding getBinding() {
        TextEmojiBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached; it only gives Java the ending it requires for a method that returns a
        // value.
        throw null;
    }

    /**
     * Static nested class, so it holds no reference to the activity. FragmentStateAdapter creates
     * page fragments on demand through the manager and lifecycle it is given.
     */
    public static final class EmojiPagerAdapter extends FragmentStateAdapter {

        @Override
        public final int getItemCount() {
            // Page count. It must stay equal to the pages createFragment can return: eight explicit cases plus
            // default, giving 9.
            return 9;
        }

        // Pages map to fragment types 1 to 9.
        @Override
        public final androidx.fragment.app.Fragment createFragment(int pageIndex) {
            // Each page index maps to index plus one. Example: pageIndex 0 gives type 1 and
            // pageIndex 7 gives 8, while pageIndex 8 falls to default and gives 9. Any other
            // index, negative or above 8, would also give 9.
            int newType;
            switch (pageIndex) {
                case 0: {
                    newType = 1;
                    break;
                }
                case 1: {
                    newType = 2;
                    break;
                }
                case 2: {
                    newType = 3;
                    break;
                }
                case 3: {
                    newType = 4;
                    break;
                }
                case 4: {
                    newType = 5;
                    break;
                }
                case 5: {
                    newType = 6;
                    break;
                }
                case 6: {
                    newType = 7;
                    break;
                }
                case 7: {
                    newType = 8;
                    break;
                }
                default: {
                    newType = 9;
                    break;
                }
            }
            // Returns one new fragment per call; the adapter framework decides when to call this
            // and holds on to the fragment it gets.
            return ChatStyleFragment.Factory.create(newType);
        }

        /**
         * The manager and lifecycle are passed straight to FragmentStateAdapter, which uses them
         * to add, remove and save the page fragments.
         */
        public EmojiPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }
    }
}
