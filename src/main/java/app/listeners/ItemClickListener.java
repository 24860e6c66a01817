/*
 * Handles three kinds of click, chosen by the integer code. It either launches a stored activity
 * launcher with a prepared intent, forwards an art-bio item's text to an adapter's listener, or
 * opens an app's store page. Each instance carries an owner and a payload whose types depend on
 * the code. If the types do not match the code, the click fails with ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.adapters.TextArtPicBioAdapter;
import app.layout.ArtPicBioItemBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;
import ads.ContextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Despite its name, this is used as a Context only in the default branch; case 0 treats it as
     * StatusSaverActivity and case 1 as a TextArtPicBioAdapter.
     */
    public final Object context;
    /**
     * Holds the intent, the item binding or the app entry, whichever matches action.
     */
    public final Object payload;

    public ItemClickListener(Object context, int action, Object payload) {
        this.action = action;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.context;
        // Any code other than 0 and 1, negatives included, opens a store page.
        switch (action) {
            case 0: {
                StatusSaverActivity activity = (StatusSaverActivity) owner;
                Intent intent = (Intent) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                ActivityResultLauncher<Intent> activityLauncher = activity.permissionLauncher;
                // The launcher must be registered before the click; if it is unset this throws and
                // nothing is launched.
                if (activityLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                    throw null;
                }
                // Launches the intent supplied at construction, not one built at click time.
                activityLauncher.launch(intent);
                return;
            }
            case 1: {
                TextArtPicBioAdapter adapter = (TextArtPicBioAdapter) owner;
                ArtPicBioItemBinding itemBinding = (ArtPicBioItemBinding) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                TextArtPicBioAdapter.OnStyleActionListener onStyleActionListener = adapter.listener;
                // If the adapter has no listener set, the click does nothing.
                if (onStyleActionListener != null) {
                    // Sends the text the item shows at click time.
                    onStyleActionListener.onMore(((AppCompatTextView) itemBinding.textView).getText().toString());
                    return;
                }
                return;
            }
            default:
                Context context = (Context) owner;
                MoreApps.Apps moreApp = (MoreApps.Apps) payload;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(moreApp, "$moreApp");
                // Opens the store page for the entry's package name.
                ContextUtilsKt.openAppInStore(context, moreApp.getPackageName());
                return;
        }
    }
}
