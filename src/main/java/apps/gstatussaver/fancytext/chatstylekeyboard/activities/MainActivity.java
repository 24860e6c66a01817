/*
 * Builds the home screen in one long onCreate pass. It inflates the main layout and checks that
 * each of 34 views is present. It wraps the root and 12 of those views in a binding. Then it
 * starts a native ad, makes the notification request, hides cards by config and by installed
 * packages, and attaches a listener to each card. The state shared between methods is binding,
 * which every later step reads, exitDialog, which the back-press prompt rebuilds, and
 * selectedAction, which openSelectedActivity reads after an interstitial finishes. If any required
 * view is missing, onCreate throws a NullPointerException that names it, and none of the later
 * steps run.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverAppsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.RecoverDataActivity;

import app.layout.ActivityMainBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.ChatActionClickListener;
import app.listeners.EmotionSheetClickListener;
import app.listeners.MenuActionListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.TextPlayToolbarClickListener;
import app.listeners.TextRepeaterClickListener;
import app.listeners.ToolbarActionClickListener;
import app.solver.ActionMapper;

import ads.AdConfig;
import ads.AdSlotLoader;
import ads.MetaNativeAdHelper;
import ads.ContextUtilsKt;
import ads.InterstitialCallback;
import ads.InterstitialManager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import base.HostActivity;
import kotlin.Unit;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;
import kotlin.jvm.functions.Function0;
import views.ViewLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen lists the feature cards, hosts one native ad slot, asks for the notification
 * permission on API 33+, and routes back presses to an exit sheet. It receives permission results
 * as EasyPermissions callbacks.
 */
public final class MainActivity extends HostActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Passed as the request code of the notification permission request, so the EasyPermissions
     * callbacks for that request receive 0 as requestCode.
     */
    public static final int DEFAULT_ID = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned once in onCreate, and only after every lookup succeeds. Each later read goes
     * through a null check that throws UninitializedPropertyAccessException naming binding, so
     * reading it before assignment fails with that exception instead of a plain null dereference.
     */
    public ActivityMainBinding binding;
    /**
     * Stays null until the first back press. Each back press builds a new sheet and stores it
     * here, replacing the one before, so the field holds the sheet built most recently.
     */
    public BottomSheetDialog exitDialog;
    /**
     * A one-entry array handed to EasyPermissions as varargs. onCreate passes copies made with
     * Arrays.copyOf to both hasPermissions and requestPermissions, so this array is never handed
     * out.
     */
    public final String[] notificationPermissions = {"android.permission.POST_NOTIFICATIONS"};
    /**
     * Read only by openSelectedActivity, once the interstitial finishes. It is public, and this
     * class only reads it. Zero counts as not chosen and ends in an
     * UninitializedPropertyAccessException. Any other value goes through ActionMapper.ordinalOf to
     * pick the screen to open.
     */
    public int selectedAction;
    /**
     * Used only as the first argument to MetaNativeAdHelper.
     */
    public final String screenName = "MainActivity";

    /**
     * The order of steps matters. The lookups must all succeed before the binding exists. The
     * content view is set only after that, and every ad, visibility and listener step reads the
     * binding. The back-press callback is registered last and followed by the only normal return.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Decided once per onCreate. It stays false below API 33, and from API 33 it is true only
        // when the notification permission is not yet held.
        boolean needsPermission;
        super.onCreate(bundle);
        // Inflated with a null parent and not attached, so all lookups run on a detached tree
        // before anything is shown. The root is later cast to ConstraintLayout, so the layout's
        // root element must be of that type or the cast throws ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId moves forward to each id just before that id is looked up. Any null result
        // falls out of the nesting to the final throw, so the message names the first absent view.
        // For example, if img3 is missing, the chain stops right after img2 with missingId holding
        // R.id.img3. The message is then "Missing required view with ID: " followed by that id's
        // resource name.
        int missingId = R.id.admobNative;
        // The first of 34 lookups, each made against the inflated tree. This container is kept in
        // the binding and later passed to showAd.
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, R.id.admobNative);
        if (frameLayout != null) {
            missingId = R.id.cardNative;
            // The card wrapping the native ad; it is stored in the binding and handed to showAd as
            // its last argument.
            MaterialCardView nativeCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.cardNative);
            if (nativeCard != null) {
                missingId = R.id.fbNative;
                // The second native container, typed as the NativeAdLayout of the com.facebook.ads
                // library; showAd receives it next to the FrameLayout.
                com.facebook.ads.NativeAdLayout nativeAdLayout = (com.facebook.ads.NativeAdLayout) ViewLookup.findChildViewById(inflate, R.id.fbNative);
                if (nativeAdLayout != null) {
                    // img1 through img9 are only checked for presence. None of them goes into the
                    // binding or is used again in this class, but removing one from the layout
                    // still makes onCreate throw.
                    missingId = R.id.img1;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img1);
                    if (appCompatImageView != null) {
                        missingId = R.id.img2;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img2);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.img3;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img3);
                            if (appCompatImageView3 != null) {
                                missingId = R.id.img4;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img4);
                                if (appCompatImageView4 != null) {
                                    missingId = R.id.img5;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img5);
                                    if (appCompatImageView5 != null) {
                                        missingId = R.id.img6;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img6);
                                        if (appCompatImageView6 != null) {
                                            missingId = R.id.img7;
                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img7);
                                            if (appCompatImageView7 != null) {
                                                missingId = R.id.img8;
                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img8);
                                                if (appCompatImageView8 != null) {
                                                    missingId = R.id.img9;
                                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewLookup.findChildViewById(inflate, R.id.img9);
                                                    if (appCompatImageView9 != null) {
                                                        // The header image is also only checked for
                                                        // presence.
                                                        missingId = R.id.img_header;
                                                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.img_header);
                                                        if (imageView != null) {
                                                            // The nine card lookups that follow supply the views
                                                            // that later get visibility changes and click
                                                            // listeners. All nine are stored in the binding.
                                                            missingId = R.id.lout_chat_style;
                                                            MaterialCardView chatStyleCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_chat_style);
                                                            if (chatStyleCard != null) {
                                                                missingId = R.id.lout_direct_chat;
                                                                MaterialCardView directChatCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_direct_chat);
                                                                if (directChatCard != null) {
                                                                    missingId = R.id.lout_downloaded_status;
                                                                    MaterialCardView downloadedStatusCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_downloaded_status);
                                                                    if (downloadedStatusCard != null) {
                                                                        missingId = R.id.lout_wa_gb_saver;
                                                                        MaterialCardView waGbSaverCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_wa_gb_saver);
                                                                        if (waGbSaverCard != null) {
                                                                            missingId = R.id.lout_wa_saver;
                                                                            // This card and waGbSaverCard are hidden later when
                                                                            // their package is not installed.
                                                                            MaterialCardView waSaverCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_wa_saver);
                                                                            if (waSaverCard != null) {
                                                                                missingId = R.id.lout_wa_web;
                                                                                MaterialCardView waWebCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_wa_web);
                                                                                if (waWebCard != null) {
                                                                                    missingId = R.id.lout_whats_feedback;
                                                                                    MaterialCardView feedbackCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_whats_feedback);
                                                                                    if (feedbackCard != null) {
                                                                                        missingId = R.id.lout_whats_recover_data;
                                                                                        // This card and the next one are hidden together
                                                                                        // when the stored config turns the recover feature
                                                                                        // off.
                                                                                        MaterialCardView whatsRecoverDataCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_whats_recover_data);
                                                                                        if (whatsRecoverDataCard != null) {
                                                                                            missingId = R.id.lout_whats_recover_msg;
                                                                                            MaterialCardView whatsRecoverMsgCard = (MaterialCardView) ViewLookup.findChildViewById(inflate, R.id.lout_whats_recover_msg);
                                                                                            if (whatsRecoverMsgCard != null) {
                                                                                                // The scroll container is only checked for presence,
                                                                                                // like the text views looked up after it.
                                                                                                missingId = R.id.scroll;
                                                                                                ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(inflate, R.id.scroll);
                                                                                                if (scrollView != null) {
                                                                                                    // txt1 through txt9, txtTitle and txtTitle1 are only
                                                                                                    // required to exist. Their text is not set anywhere
                                                                                                    // in this class.
                                                                                                    missingId = R.id.txt1;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt1);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        missingId = R.id.txt2;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt2);
                                                                                                        if (appCompatTextView2 != null) {
                                                                                                            missingId = R.id.txt3;
                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt3);
                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                missingId = R.id.txt4;
                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt4);
                                                                                                                if (appCompatTextView4 != null) {
                                                                                                                    missingId = R.id.txt5;
                                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt5);
                                                                                                                    if (appCompatTextView5 != null) {
                                                                                                                        missingId = R.id.txt6;
                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt6);
                                                                                                                        if (appCompatTextView6 != null) {
                                                                                                                            missingId = R.id.txt7;
                                                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt7);
                                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                                missingId = R.id.txt8;
                                                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt8);
                                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                                    missingId = R.id.txt9;
                                                                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txt9);
                                                                                                                                    if (appCompatTextView9 != null) {
                                                                                                                                        missingId = R.id.txtTitle;
                                                                                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txtTitle);
                                                                                                                                        if (appCompatTextView10 != null) {
                                                                                                                                            missingId = R.id.txtTitle1;
                                                                                                                                            AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.txtTitle1);
                                                                                                                                            if (appCompatTextView11 != null) {
                                                                                                                                                // Reached only when all 34 lookups returned a view.
                                                                                                                                                // The binding keeps the root and 12 views: the
                                                                                                                                                // FrameLayout, the card and the NativeAdLayout of
                                                                                                                                                // the ad slot, and the nine feature cards.
                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                                                this.binding = new ActivityMainBinding(rootLayout, frameLayout, nativeCard, nativeAdLayout, chatStyleCard, directChatCard, downloadedStatusCard, waGbSaverCard, waSaverCard, waWebCard, feedbackCard, whatsRecoverDataCard, whatsRecoverMsgCard);
                                                                                                                                                // Nothing is shown before this call, so a missing
                                                                                                                                                // view never leaves a partly built screen on
                                                                                                                                                // display.
                                                                                                                                                setContentView(rootLayout);
                                                                                                                                                // The helper is built with the screen name, a
                                                                                                                                                // dimension resource and two native layout
                                                                                                                                                // resources, one per ad source. It is typed as
                                                                                                                                                // AdSlotLoader so it can go through the static
                                                                                                                                                // showAd call below.
                                                                                                                                                AdSlotLoader adSlotLoader = new MetaNativeAdHelper(this.screenName, R.dimen._native_regular, R.layout.native_google, R.layout.native_meta);
                                                                                                                                                ActivityMainBinding activityMainBinding2 = this.binding;
                                                                                                                                                // Each read of binding repeats this guard. binding
                                                                                                                                                // was assigned just above, and the guard throws
                                                                                                                                                // UninitializedPropertyAccessException naming
                                                                                                                                                // binding whenever the field is null.
                                                                                                                                                if (activityMainBinding2 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding2 = null;
                                                                                                                                                }
                                                                                                                                                FrameLayout frameLayout2 = activityMainBinding2.admobNative;
                                                                                                                                                // checkNotNullExpressionValue throws, with the
                                                                                                                                                // quoted expression in its message, if the binding
                                                                                                                                                // field is null. The same check follows each binding
                                                                                                                                                // field read below.
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.admobNative");
                                                                                                                                                ActivityMainBinding activityMainBinding3 = this.binding;
                                                                                                                                                if (activityMainBinding3 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding3 = null;
                                                                                                                                                }
                                                                                                                                                com.facebook.ads.NativeAdLayout nativeAdLayout2 = activityMainBinding3.fbNative;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(nativeAdLayout2, "binding.fbNative");
                                                                                                                                                ActivityMainBinding activityMainBinding4 = this.binding;
                                                                                                                                                if (activityMainBinding4 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding4 = null;
                                                                                                                                                }
                                                                                                                                                // showAd receives the loader, this activity, both
                                                                                                                                                // native containers and the wrapping card. Choosing
                                                                                                                                                // which container gets filled, and whether the card
                                                                                                                                                // is shown, is left to the loader.
                                                                                                                                                AdSlotLoader.showAd(adSlotLoader, this, frameLayout2, nativeAdLayout2, activityMainBinding4.cardNative);
                                                                                                                                                // POST_NOTIFICATIONS is a runtime permission only
                                                                                                                                                // from API 33 (TIRAMISU). Below that, notifications
                                                                                                                                                // need no grant, so no check or request is made.
                                                                                                                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                                                                                                                                    needsPermission = false;
                                                                                                                                                } else {
                                                                                                                                                    String[] requestedPermissions = this.notificationPermissions;
                                                                                                                                                    // hasPermissions returns true only when every listed
                                                                                                                                                    // permission is granted; negating it gives true
                                                                                                                                                    // exactly when the one notification permission is
                                                                                                                                                    // missing.
                                                                                                                                                    needsPermission = !EasyPermissions.hasPermissions(this, Arrays.copyOf(requestedPermissions, requestedPermissions.length));
                                                                                                                                                }
                                                                                                                                                // When this is false, nothing is requested and no
                                                                                                                                                // EasyPermissions callback fires for this onCreate.
                                                                                                                                                if (needsPermission) {
                                                                                                                                                    String[] requestedPermissions = this.notificationPermissions;
                                                                                                                                                    // The outcome comes back through
                                                                                                                                                    // onRequestPermissionsResult, which forwards to
                                                                                                                                                    // EasyPermissions. That reaches the callbacks
                                                                                                                                                    // below. The request is made again on every onCreate
                                                                                                                                                    // while the permission is missing.
                                                                                                                                                    EasyPermissions.requestPermissions(this, "This permission is required to get important notifications.", DEFAULT_ID, Arrays.copyOf(requestedPermissions, requestedPermissions.length));
                                                                                                                                                }
                                                                                                                                                // The stored config is read only after isConfigured
                                                                                                                                                // reports that one exists. When the flag says the
                                                                                                                                                // feature is off, both recovery cards are hidden.
                                                                                                                                                if (AdConfig.AdPrefs.isConfigured(this) && !AdConfig.AdPrefs.loadConfig(this).isRecoverEnabled()) {
                                                                                                                                                    // Two-slot array holding the message card at index 0
                                                                                                                                                    // and the data card at index 1, so one loop can hide
                                                                                                                                                    // both.
                                                                                                                                                    View[] recoverCards = new View[2];
                                                                                                                                                    ActivityMainBinding recoverMsgBinding = this.binding;
                                                                                                                                                    if (recoverMsgBinding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        recoverMsgBinding = null;
                                                                                                                                                    }
                                                                                                                                                    // Taken from the binding with the same guarded read,
                                                                                                                                                    // then checked non-null before it is stored in slot
                                                                                                                                                    // 0.
                                                                                                                                                    MaterialCardView recoverMsgCard = recoverMsgBinding.loutWhatsRecoverMsg;
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(recoverMsgCard, "binding.loutWhatsRecoverMsg");
                                                                                                                                                    recoverCards[0] = recoverMsgCard;
                                                                                                                                                    ActivityMainBinding recoverDataBinding = this.binding;
                                                                                                                                                    if (recoverDataBinding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        recoverDataBinding = null;
                                                                                                                                                    }
                                                                                                                                                    // The data card fills slot 1 in the same way.
                                                                                                                                                    MaterialCardView recoverDataCard = recoverDataBinding.loutWhatsRecoverData;
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(recoverDataCard, "binding.loutWhatsRecoverData");
                                                                                                                                                    recoverCards[1] = recoverDataCard;
                                                                                                                                                    // Both cards always get the same visibility, since
                                                                                                                                                    // the loop body has no condition.
                                                                                                                                                    for (View recoverCard : recoverCards) {
                                                                                                                                                        // View.GONE, so the hidden cards also give up
                                                                                                                                                        // their space in the layout rather than leaving a
                                                                                                                                                        // blank gap.
                                                                                                                                                        recoverCard.setVisibility(View.GONE);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                ActivityMainBinding activityMainBinding5 = this.binding;
                                                                                                                                                if (activityMainBinding5 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding5 = null;
                                                                                                                                                }
                                                                                                                                                // appCard is reused for both package-dependent
                                                                                                                                                // cards, first this one and then loutWaGbSaver.
                                                                                                                                                MaterialCardView appCard = activityMainBinding5.loutWaSaver;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(appCard, "binding.loutWaSaver");
                                                                                                                                                // Defaults to false, so any NameNotFoundException
                                                                                                                                                // leaves the card hidden.
                                                                                                                                                boolean whatsAppInstalled = false;
                                                                                                                                                try {
                                                                                                                                                    // Only
                                                                                                                                                    // whether the call throws matters; the returned info
                                                                                                                                                    // is discarded.
                                                                                                                                                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                                                                                                                                    whatsAppInstalled = true;
                                                                                                                                                } catch (PackageManager.NameNotFoundException unused) {
                                                                                                                                                }
                                                                                                                                                // setHidden gets true only when the package lookup
                                                                                                                                                // threw. So the card is hidden when the package
                                                                                                                                                // com.whatsapp is absent and left visible when it is
                                                                                                                                                // installed.
                                                                                                                                                ContextUtilsKt.setHidden(appCard, !whatsAppInstalled);
                                                                                                                                                ActivityMainBinding activityMainBinding6 = this.binding;
                                                                                                                                                if (activityMainBinding6 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding6 = null;
                                                                                                                                                }
                                                                                                                                                // The same variable now points at the second card,
                                                                                                                                                // checked against its own package.
                                                                                                                                                appCard = activityMainBinding6.loutWaGbSaver;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(appCard, "binding.loutWaGbSaver");
                                                                                                                                                // Same presence probe for the package
                                                                                                                                                // com.whatsapp.w4b. Only NameNotFoundException is
                                                                                                                                                // caught, so any other exception from the package
                                                                                                                                                // manager propagates out of onCreate.
                                                                                                                                                boolean businessInstalled = false;
                                                                                                                                                try {
                                                                                                                                                    // GET_ACTIVITIES only widens what the returned info
                                                                                                                                                    // would contain; the result is discarded either way.
                                                                                                                                                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                                                                                                                                                    businessInstalled = true;
                                                                                                                                                } catch (PackageManager.NameNotFoundException ignored) {
                                                                                                                                                }
                                                                                                                                                // The card is hidden exactly when the probe above
                                                                                                                                                // threw NameNotFoundException.
                                                                                                                                                ContextUtilsKt.setHidden(appCard, !businessInstalled);
                                                                                                                                                ActivityMainBinding activityMainBinding7 = this.binding;
                                                                                                                                                if (activityMainBinding7 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding7 = null;
                                                                                                                                                }
                                                                                                                                                // Each card gets a separate listener object built
                                                                                                                                                // from this activity and an integer. The integer is
                                                                                                                                                // passed unchanged to the listener constructor, so
                                                                                                                                                // its effect is defined in that listener class and
                                                                                                                                                // not here.
                                                                                                                                                ActionClickListener chatStyleListener = new ActionClickListener(this, 1);
                                                                                                                                                activityMainBinding7.loutChatStyle.setOnClickListener(chatStyleListener);
                                                                                                                                                ActivityMainBinding activityMainBinding8 = this.binding;
                                                                                                                                                if (activityMainBinding8 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding8 = null;
                                                                                                                                                }
                                                                                                                                                // A separate listener instance for the saver card.
                                                                                                                                                EmotionSheetClickListener waSaverListener = new EmotionSheetClickListener(this, 1);
                                                                                                                                                activityMainBinding8.loutWaSaver.setOnClickListener(waSaverListener);
                                                                                                                                                ActivityMainBinding activityMainBinding9 = this.binding;
                                                                                                                                                if (activityMainBinding9 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding9 = null;
                                                                                                                                                }
                                                                                                                                                // The saver card for the second package gets its own
                                                                                                                                                // listener.
                                                                                                                                                TextPlayToolbarClickListener gbSaverListener = new TextPlayToolbarClickListener(this, 1);
                                                                                                                                                activityMainBinding9.loutWaGbSaver.setOnClickListener(gbSaverListener);
                                                                                                                                                ActivityMainBinding activityMainBinding10 = this.binding;
                                                                                                                                                if (activityMainBinding10 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding10 = null;
                                                                                                                                                }
                                                                                                                                                // The card for downloaded statuses.
                                                                                                                                                TextRepeaterClickListener downloadedStatusListener = new TextRepeaterClickListener(this, 1);
                                                                                                                                                activityMainBinding10.loutDownloadedStatus.setOnClickListener(downloadedStatusListener);
                                                                                                                                                ActivityMainBinding activityMainBinding11 = this.binding;
                                                                                                                                                if (activityMainBinding11 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding11 = null;
                                                                                                                                                }
                                                                                                                                                // This listener and the one for the direct chat card
                                                                                                                                                // are built with 2 rather than 1 as their integer.
                                                                                                                                                MenuClickListener waWebListener = new MenuClickListener(this, 2);
                                                                                                                                                activityMainBinding11.loutWaWeb.setOnClickListener(waWebListener);
                                                                                                                                                ActivityMainBinding activityMainBinding12 = this.binding;
                                                                                                                                                if (activityMainBinding12 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding12 = null;
                                                                                                                                                }
                                                                                                                                                ToolbarActionClickListener directChatListener = new ToolbarActionClickListener(this, 2);
                                                                                                                                                activityMainBinding12.loutDirectChat.setOnClickListener(directChatListener);
                                                                                                                                                ActivityMainBinding activityMainBinding13 = this.binding;
                                                                                                                                                if (activityMainBinding13 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding13 = null;
                                                                                                                                                }
                                                                                                                                                // The recover message card gets its listener even
                                                                                                                                                // when the config hid it above. A card set to GONE
                                                                                                                                                // cannot be tapped.
                                                                                                                                                MenuClickListener2 recoverMsgListener = new MenuClickListener2(this, 2);
                                                                                                                                                activityMainBinding13.loutWhatsRecoverMsg.setOnClickListener(recoverMsgListener);
                                                                                                                                                ActivityMainBinding activityMainBinding14 = this.binding;
                                                                                                                                                if (activityMainBinding14 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding14 = null;
                                                                                                                                                }
                                                                                                                                                // Same for the recover data card.
                                                                                                                                                ChatActionClickListener recoverDataListener = new ChatActionClickListener(this, 1);
                                                                                                                                                activityMainBinding14.loutWhatsRecoverData.setOnClickListener(recoverDataListener);
                                                                                                                                                ActivityMainBinding activityMainBinding15 = this.binding;
                                                                                                                                                if (activityMainBinding15 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    activityMainBinding15 = null;
                                                                                                                                                }
                                                                                                                                                // This constructor takes the integer first and the
                                                                                                                                                // activity second, the reverse of the others.
                                                                                                                                                ActivityClickListener feedbackListener = new ActivityClickListener(1, this);
                                                                                                                                                activityMainBinding15.loutWhatsFeedback.setOnClickListener(feedbackListener);
                                                                                                                                                // Back press opens the exit confirmation bottom sheet
                                                                                                                                                final class ExitDialogPrompt extends Lambda implements Function0 {
                                                                                                                                                    @Override
                                                                                                                                                    public final Object invoke() {
                                                                                                                                                        MainActivity activity = MainActivity.this;
                                                                                                                                                        // Inflated with no parent, as in onCreate, so the
                                                                                                                                                        // lookups run before the view is placed in the
                                                                                                                                                        // dialog.
                                                                                                                                                        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
                                                                                                                                                        // Same pattern as missingId in onCreate. The id is
                                                                                                                                                        // advanced before each lookup, so the throw at the
                                                                                                                                                        // end of invoke names the first absent view in the
                                                                                                                                                        // sheet.
                                                                                                                                                        int missingDialogId = R.id.btnNo;
                                                                                                                                                        MaterialButton noButton = (MaterialButton) ViewLookup.findChildViewById(dialogView, R.id.btnNo);
                                                                                                                                                        if (noButton != null) {
                                                                                                                                                            missingDialogId = R.id.txtSubTitle;
                                                                                                                                                            // txtSubTitle and txtTitle are only required to
                                                                                                                                                            // exist; their text is left as the layout defines
                                                                                                                                                            // it.
                                                                                                                                                            TextView textView = (TextView) ViewLookup.findChildViewById(dialogView, R.id.txtSubTitle);
                                                                                                                                                            if (textView != null) {
                                                                                                                                                                missingDialogId = R.id.txtTitle;
                                                                                                                                                                TextView textView2 = (TextView) ViewLookup.findChildViewById(dialogView, R.id.txtTitle);
                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                    missingDialogId = R.id.txtYesExit;
                                                                                                                                                                    TextView yesExitText = (TextView) ViewLookup.findChildViewById(dialogView, R.id.txtYesExit);
                                                                                                                                                                    if (yesExitText != null) {
                                                                                                                                                                        // Reached only when all four lookups succeed. The
                                                                                                                                                                        // sheet root must be a ConstraintLayout for this
                                                                                                                                                                        // cast.
                                                                                                                                                                        ConstraintLayout sheetRoot = (ConstraintLayout) dialogView;
                                                                                                                                                                        // Replaces any earlier sheet in exitDialog. The
                                                                                                                                                                        // previous instance is not dismissed here, so each
                                                                                                                                                                        // back press works with its own new dialog object.
                                                                                                                                                                        activity.exitDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                                                                                                                                                                        BottomSheetDialog contentDialog = activity.exitDialog;
                                                                                                                                                                        // exitDialog was assigned just above, and each use
                                                                                                                                                                        // re-reads the field behind a null check.
                                                                                                                                                                        if (contentDialog != null) {
                                                                                                                                                                            contentDialog.setContentView(sheetRoot);
                                                                                                                                                                        }
                                                                                                                                                                        BottomSheetDialog cancelableDialog = activity.exitDialog;
                                                                                                                                                                        if (cancelableDialog != null) {
                                                                                                                                                                            // Cancelable, so the user can dismiss the sheet by
                                                                                                                                                                            // pressing back or tapping outside, without choosing
                                                                                                                                                                            // either button.
                                                                                                                                                                            cancelableDialog.setCancelable(true);
                                                                                                                                                                        }
                                                                                                                                                                        // The "no" button and the exit text each get a
                                                                                                                                                                        // listener built from the activity and 1. What each
                                                                                                                                                                        // one does on tap is defined in those listener
                                                                                                                                                                        // classes.
                                                                                                                                                                        noButton.setOnClickListener(new ActionClickListener2(activity, 1));
                                                                                                                                                                        yesExitText.setOnClickListener(new MenuActionListener(activity, 1));
                                                                                                                                                                        BottomSheetDialog shownDialog = activity.exitDialog;
                                                                                                                                                                        if (shownDialog != null) {
                                                                                                                                                                            // Shown last, after the content and both listeners
                                                                                                                                                                            // are in place, so the user never sees a sheet whose
                                                                                                                                                                            // buttons do nothing.
                                                                                                                                                                            shownDialog.show();
                                                                                                                                                                        }
                                                                                                                                                                        // The return value satisfies the Function0
                                                                                                                                                                        // contract and carries no information.
                                                                                                                                                                        return Unit.INSTANCE;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Reached only when one of the four sheet lookups
                                                                                                                                                        // returned null. The back press then ends in this
                                                                                                                                                        // exception, with the resource name of the absent id
                                                                                                                                                        // in the message.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
                                                                                                                                                    }

                                                                                                                                                    /**
                                                                                                                                                     * Arity 0 matches Function0, which takes no
                                                                                                                                                     * arguments.
                                                                                                                                                     */
                                                                                                                                                    public ExitDialogPrompt() {
                                                                                                                                                        super(0);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // The prompt is registered only after every listener
                                                                                                                                                // is attached. A back press during onCreate
                                                                                                                                                // therefore never reaches it.
                                                                                                                                                ContextUtilsKt.addBackPressedCallback(this, new ExitDialogPrompt());
                                                                                                                                                // The only normal exit from onCreate. Falling past
                                                                                                                                                // the nesting means some lookup returned null.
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
        // Reached only when a lookup in the chain returned null. missingId then holds the id that
        // failed, and getResourceName turns it into the readable resource name used in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Shows an interstitial first and starts a screen only after the ad finishes. The screen is
     * chosen from selectedAction at that moment, not at the time of the call, so a later change to
     * the field before the ad finishes changes the destination.
     */
    public final void openSelectedActivity() {
        // Navigation happens only in onAdFinished. If the manager reports only onAdDisplayed, which
        // is empty here, the user stays on this screen.
        InterstitialManager.showInterstitial(this, new InterstitialCallback() {

            @Override
            public final void onAdFinished() {
                MainActivity activity = MainActivity.this;
                int action = activity.selectedAction;
                // Stays null for any ordinal outside 0 to 7, in which case nothing is started.
                Intent intent = null;
                // A zero selectedAction skips the mapping and falls to the throw below.
                if (action != 0) {
                    // The raw selectedAction value is turned into a 0-based index before the
                    // comparisons. The mapping to screens depends only on that index, not on the
                    // raw value.
                    int mapAction = ActionMapper.ordinalOf(action);
                    if (mapAction == 0) {
                        intent = new Intent(activity, ChatMenuActivity.class);
                    } else if (mapAction != 1) {
                        if (mapAction == 2) {
                            intent = new Intent(activity, StatusSaverActivity.class);
                            // The type extra is the only difference between this path and ordinal
                            // 1, which sends type 0 to the same activity.
                            intent.putExtra("type", 1);
                        } else if (mapAction == 3) {
                            intent = new Intent(activity, SavedStatusActivity.class);
                        } else if (mapAction == 4) {
                            intent = new Intent(activity, WaWebActivity.class);
                        } else if (mapAction == 5) {
                            intent = new Intent(activity, DirectChatActivity.class);
                        } else if (mapAction == 6) {
                            intent = new Intent(activity, RecoverAppsActivity.class);
                        } else if (mapAction == 7) {
                            intent = new Intent(activity, RecoverDataActivity.class);
                        }
                    } else {
                        // Ordinal 1 lands here with extra type 0. For example, an ordinal of 1
                        // starts StatusSaverActivity with type set to 0, while 2 starts it with
                        // type 1.
                        intent = new Intent(activity, StatusSaverActivity.class);
                        intent.putExtra("type", 0);
                    }
                    // With a nonzero action, both paths return, so nothing else runs after the
                    // mapping. An unmapped ordinal returns without navigating.
                    if (intent != null) {
                        activity.startActivity(intent);
                        return;
                    }
                    return;
                }
                // Reached only when selectedAction is 0. The call throws
                // UninitializedPropertyAccessException naming actName, so finishing the ad with no
                // choice made ends in that exception.
                Intrinsics.throwUninitializedPropertyAccessException("actName");
                throw null;
            }

            @Override
            public final void onAdDisplayed() {
            }
        });
    }

    /**
     * Only delegates to the superclass; this class does no result handling of its own.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A declined rationale needs no handling, and the request is made again on the next onCreate
     * if the permission is still missing.
     */
    @Override
    public final void onRationaleDenied(int requestCode) {
    }

    /**
     * Called through EasyPermissions when the request is refused. It acts only on a permanent
     * denial, which is the case where asking again would show no system prompt.
     */
    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // Throws if the list is null; EasyPermissions delivers a list of the refused permissions.
        Intrinsics.checkNotNullParameter(perms, "perms");
        // True when at least one refused permission can no longer be asked for, as after a refusal
        // with the option not to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The settings dialog lets the user go to the app's settings and grant the permission
            // there. After a denial that is not permanent, nothing is shown and the next onCreate
            // asks again.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * A granted permission needs no follow-up; notifications can then be posted without further
     * action here.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
    }

    /**
     * An accepted rationale needs no handling of its own, so this callback has an empty body.
     */
    @Override
    public final void onRationaleAccepted(int requestCode) {
    }

    /**
     * Receives the system's answer to requestPermissions and hands it to EasyPermissions, which
     * calls onPermissionsGranted or onPermissionsDenied on this activity.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Both arrays are required non-null; either check throws before the result is forwarded.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The superclass is called first so its own result handling runs before EasyPermissions
        // dispatches to the callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the receiver is what routes the result into the callback methods above.
        // Without this line, onPermissionsDenied would never run and the settings dialog could not
        // appear.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
