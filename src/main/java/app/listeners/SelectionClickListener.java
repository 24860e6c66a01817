/*
 * One click handler with three roles, picked by the action code, which also fixes what the three
 * untyped fields hold. Codes 0 and 1 treat them as an activity, a message and a bottom sheet: they
 * share the message and close the sheet. Any other code treats them as an images adapter, the
 * tapped file and its view holder. That branch either toggles the file in the adapter's selection
 * or, when nothing is selected, opens the image behind an interstitial. It then shows the action
 * button only while something is selected.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.ContextUtilsKt;
import ads.InterstitialManager;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.EmotionListActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images.ImagesActivity;
import app.eventloop.MathUtils;
import app.images.ImageOpenCallback;
import app.images.ImagesAdapter;
import app.images.SelectionListener;

import java.io.File;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * The code chooses the branch and the expected types of owner, item and extra. A wrong
     * combination throws ClassCastException on click.
     */
    public final int action;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public SelectionClickListener(Object owner, Object item, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                EmotionListActivity activity = (EmotionListActivity) owner;
                String msg = (String) item;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                ContextUtilsKt.shareText(activity, msg, null);
                dialog.dismiss();
                return;
            }
            case 1: {
                NumberStyleActivity activity = (NumberStyleActivity) owner;
                String msg = (String) item;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                ContextUtilsKt.shareText(activity, msg, "com.whatsapp");
                dialog.dismiss();
                return;
            }
            default: {
                ImagesAdapter adapter = (ImagesAdapter) owner;
                File imageFile = (File) item;
                ImagesAdapter.ImageViewHolder viewHolder = (ImagesAdapter.ImageViewHolder) extra;
                Context context = adapter.context;
                // Selection is keyed by absolute path. While the selection is empty, a tap opens
                // the image instead of selecting it, so the first two branches run only once
                // something is already selected.
                if (!adapter.selectedPaths.isEmpty() && adapter.selectedPaths.contains(imageFile.getAbsolutePath())) {
                    ((CheckBox) viewHolder.itemBinding.checkBox).setChecked(false);
                    MathUtils.setBackgroundColor(context, R.color.transparent, (FrameLayout) viewHolder.itemBinding.selectionOverlay);
                    adapter.selectedPaths.remove(imageFile.getAbsolutePath());
                } else if (!adapter.selectedPaths.isEmpty() && !adapter.selectedPaths.contains(imageFile.getAbsolutePath())) {
                    ((CheckBox) viewHolder.itemBinding.checkBox).setChecked(true);
                    MathUtils.setBackgroundColor(context, R.color.checked, (FrameLayout) viewHolder.itemBinding.selectionOverlay);
                    adapter.selectedPaths.add(imageFile.getAbsolutePath());
                } else {
                    SelectionListener selectionListener = adapter.listener;
                    String path = imageFile.getAbsolutePath();
                    // The adapter's listener must be an ImagesActivity. The path goes to the
                    // ImageOpenCallback that showInterstitial receives.
                    ImagesActivity imagesActivity = (ImagesActivity) selectionListener;
                    InterstitialManager.showInterstitial(imagesActivity, new ImageOpenCallback(imagesActivity, path));
                }
                SelectionListener selectionListener = adapter.listener;
                int visibility = 0;
                ImagesActivity imagesActivity = (ImagesActivity) selectionListener;
                View actionButton = imagesActivity.binding.actionButton;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button keeps its space
                // in the layout. Example: with only /a.jpg selected, tapping it removes it, the
                // size becomes 0 and the button turns invisible.
                if (adapter.selectedPaths.size() <= 0) {
                    visibility = 4;
                }
                actionButton.setVisibility(visibility);
                return;
            }
        }
    }
}
