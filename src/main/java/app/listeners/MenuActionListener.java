/*
 * Runs one of seven menu or toolbar actions, chosen by the integer code, after casting the owner
 * to the activity that code expects. The exit path clears shared ad state held in static fields
 * across several ad classes, then finishes the main activity. The media delete path confirms with
 * a dialog below Android 11. From Android 11 on, it looks up the file's MediaStore id and launches
 * a system delete request through the activity's launcher. The other codes open a menu item, close
 * a screen, share text, or start speech recognition.
 */
package app.listeners;

import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdLoader;
import ads.NativeAdLoader2;
import ads.PrimaryAdLoader;
import ads.SecondaryAdLoader;
import app.layout.TextPlayBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.MainActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextArtPicActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.app.GBApp;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.ChatScreenActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    /**
     * Declared as AppCompatActivity so every target fits in one field; each branch casts to a
     * concrete subclass, and a wrong pairing throws ClassCastException.
     */
    public final AppCompatActivity owner;

    public MenuActionListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 0 and is overwritten only when the cursor below returns a row. With no match,
        // the delete request is built for id 0.
        long fileId = 0;
        switch (this.action) {
            case 0:
                ChatMenuActivity chatMenuActivity = (ChatMenuActivity) this.owner;
                Intrinsics.checkNotNullParameter(chatMenuActivity, "this$0");
                // Menu index 5 is the counterpart of the 3 and 4 that the other listeners set on
                // the same activity.
                chatMenuActivity.selectedMenuItem = 5;
                chatMenuActivity.openSelectedActivity();
                return;

            case 1:
                // Releases the cached ads before closing the app.
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The application object is needed to reach the GBApp instance that holds the
                // app-open ad manager.
                Application application = mainActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // Resets the static ad configuration: both cached configs are dropped, the
                // counters are zeroed and ads are re-enabled. Static fields live as long as the
                // process, so without this a later start in the same process would see the old
                // values.
                AdConfig.cachedConfig = null;
                AdConfig.cachedRemoteConfig = null;
                AdConfig.retryCount = 0;
                AdConfig.adsEnabled = true;
                AdConfig.failureCount = 0;
                AdConfig.lastLoadTime = 0L;
                // If the application is not a GBApp, the app-open cleanup is skipped instead of
                // failing.
                GBApp app = application instanceof GBApp ? (GBApp) application : null;
                if (app != null) {
                    // currentActivity is cleared only when a manager exists, but the manager
                    // reference is dropped in either case.
                    GBApp.AppOpenAdManager appOpenAdManager = app.appOpenAdManager;
                    if (appOpenAdManager != null) {
                        app.currentActivity = null;
                        appOpenAdManager.appOpenAd = null;
                    }
                    app.appOpenAdManager = null;
                }
                // The admob interstitial is only dereferenced; no destroy call is made on it.
                InterstitialManager.admobInterstitial = null;
                // Each remaining cached ad, when present, has destroy called on it before its
                // static field is cleared.
                InterstitialAd metaInterstitial = InterstitialManager.metaInterstitial;
                if (metaInterstitial != null) {
                    metaInterstitial.destroy();
                }
                InterstitialManager.metaInterstitial = null;
                com.google.android.gms.ads.nativead.NativeAd admobAd = NativeAdLoader.admobAd;
                if (admobAd != null) {
                    admobAd.destroy();
                }
                NativeAdLoader.admobAd = null;
                NativeAdBase metaNativeAd = NativeAdLoader.metaNativeAd;
                if (metaNativeAd != null) {
                    metaNativeAd.destroy();
                }
                NativeAdLoader.metaNativeAd = null;

                com.google.android.gms.ads.nativead.NativeAd nativeAd = NativeAdLoader2.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                NativeAdLoader2.nativeAd = null;
                NativeAdBase metaBannerAd = NativeAdLoader2.metaBannerAd;
                if (metaBannerAd != null) {
                    metaBannerAd.destroy();
                }
                NativeAdLoader2.metaBannerAd = null;

                // Creates each singleton if it is absent, only so its ad can be cleared. After
                // this step both singletons exist with ad set to null.
                if (PrimaryAdLoader.instance == null) {
                    PrimaryAdLoader.instance = new PrimaryAdLoader();
                }
                PrimaryAdLoader primaryAdLoader = PrimaryAdLoader.instance;
                Intrinsics.checkNotNull(primaryAdLoader);
                primaryAdLoader.ad = null;
                if (SecondaryAdLoader.instance == null) {
                    SecondaryAdLoader.instance = new SecondaryAdLoader();
                }
                SecondaryAdLoader secondaryAdLoader = SecondaryAdLoader.instance;
                Intrinsics.checkNotNull(secondaryAdLoader);
                secondaryAdLoader.ad = null;
                // The activity finishes only after all the shared state above has been cleared.
                mainActivity.finish();
                return;

            case 2:
                TextArtPicActivity textArtPicActivity = (TextArtPicActivity) this.owner;
                Intrinsics.checkNotNullParameter(textArtPicActivity, "this$0");
                textArtPicActivity.finish();
                return;

            case 3:
                TextPlayActivity textPlayActivity = (TextPlayActivity) this.owner;
                Intrinsics.checkNotNullParameter(textPlayActivity, "this$0");
                TextPlayBinding textPlayBinding = textPlayActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException here, and nothing
                // is shared.
                if (textPlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String textToShare = textPlayBinding.txtReverseFlip.getText().toString();
                boolean hasText = textToShare.length() > 0;
                // Non-empty text is shared with a fixed package name; empty text is ignored.
                if (hasText) {
                    ContextUtilsKt.shareText2(textPlayActivity, textToShare, "com.instagram.android");
                    return;
                }
                return;

            case 4:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.owner;
                Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                // Builds the standard speech recognition intent with a free-form language model
                // and a prompt; the result comes back through the launcher's registered callback.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                ActivityResultLauncher<Intent> activityLauncher = textStyleActivity.permissionLauncher;
                // If permissionLauncher is not yet set, this throws
                // UninitializedPropertyAccessException and nothing is launched.
                if (activityLauncher != null) {
                    activityLauncher.launch(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                    throw null;
                }

            case 5:
                WaMediaActivity waMediaActivity = (WaMediaActivity) this.owner;
                Intrinsics.checkNotNullParameter(waMediaActivity, "this$0");
                Dialog dialog = waMediaActivity.dialog;
                // Continues only when there is no dialog or the stored one is not showing, so a
                // second tap while a confirmation is open does nothing.
                if (dialog == null || (!dialog.isShowing() ? null : dialog) == null) {
                    // The path is stored on the activity before either branch runs; the query
                    // below matches on it.
                    waMediaActivity.currentPath = waMediaActivity.getCurrentMediaPath();
                    // Below API 30 the app shows its own confirmation: DeleteConfirmListener
                    // handles OK, and DismissDialogListener closes the dialog on CANCEL.
                    if (Build.VERSION.SDK_INT < 30) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(waMediaActivity);
                        builder.setTitle("Confirm delete");
                        builder.setMessage("Are you sure you want to delete?");
                        builder.setPositiveButton("OK", new DeleteConfirmListener(waMediaActivity));
                        builder.setNegativeButton("CANCEL", new DismissDialogListener());
                        AlertDialog alertDialog = builder.create();
                        // Stored so that the showing check above blocks a second dialog.
                        waMediaActivity.dialog = alertDialog;
                        alertDialog.show();
                        return;
                    }
                    // From Android 11 on, deletion goes through a system confirmation request.
                    Uri contentUri = waMediaActivity.mediaType == 0 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Video.Media.getContentUri("external");
                    // mediaType 0 selects images and any other value selects videos; the same
                    // choice decides both the base URI for the id and the table that is queried.
                    Uri externalContentUri = waMediaActivity.mediaType == 0 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] selectionArgs = {waMediaActivity.currentPath};
                    // Asks for the _id of every row whose _data column equals the saved path.
                    Cursor query = waMediaActivity.getContentResolver().query(externalContentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                    if (query != null) {
                        // If several rows match, the loop keeps the id of the last row read.
                        while (query.moveToNext()) {
                            String fileIdText = query.getString(query.getColumnIndex("_id"));
                            Intrinsics.checkNotNullExpressionValue(fileIdText, "cursor.getString(idIndex)");
                            // parseLong throws NumberFormatException if the id is not numeric.
                            fileId = Long.parseLong(fileIdText);
                        }
                    }
                    // The cursor is closed after the loop, before anything is launched.
                    if (query != null) {
                        query.close();
                    }
                    // For example, id 42 on the images URI yields that base URI with /42 appended,
                    // naming the single item to delete.
                    Uri withAppendedId = ContentUris.withAppendedId(contentUri, fileId);
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(\n        …getFileId()\n            )");
                    // createDeleteRequest, available from API 30, returns a PendingIntent for a
                    // system screen that asks the user to confirm deleting the listed item.
                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(waMediaActivity.getContentResolver(), (Collection) kotlin.collections.CollectionsKt.listOf(withAppendedId));
                    Intrinsics.checkNotNullExpressionValue(createDeleteRequest, "createDeleteRequest(\n   …leToDelete)\n            )");
                    ActivityResultLauncher<IntentSenderRequest> deleteLauncher = waMediaActivity.fileDeleteResultLauncher;
                    if (deleteLauncher != null) {
                        // Wraps the pending intent's sender in a request; the outcome is delivered
                        // to fileDeleteResultLauncher's callback.
                        deleteLauncher.launch(new IntentSenderRequest.Builder(createDeleteRequest.getIntentSender()).setFillInIntent(null).setFlags(0, 0).build());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fileDeleteResultLauncher");
                        throw null;
                    }
                }
                return;

            default:
                ChatScreenActivity chatScreenActivity = (ChatScreenActivity) this.owner;
                // Any code other than 0 to 5 closes the chat screen; unlike the other branches,
                // there is no null check first.
                chatScreenActivity.finish();
                return;
        }
    }
}
