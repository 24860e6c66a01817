/*
 * Handles a tap in one of two settings chosen by kind; host, value and holder carry different
 * types in each branch. Kind 0 shares a message from TextStyleActivity and then closes the bottom
 * sheet it was shown in. Any other kind handles a file tile in SelectionAdapter. While the
 * adapter's selectedPaths is non-empty, a tap toggles that file's selection and tint; when it is
 * empty, the tap opens the image viewer instead. In both cases the StickersActivity selection bar
 * is then shown or hidden to match the selection count.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import ads.ContextUtilsKt;
import app.eventloop.MathUtils;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers.ViewImageActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import selection.SelectionAdapter;
import selection.SelectionHost;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the share branch; any other value selects the file-tile branch.
     */
    public final int kind;
    public final Object host;
    public final Object value;
    /**
     * A BottomSheetDialog for kind 0, and a SelectionAdapter.ItemHolder otherwise.
     */
    public final Object holder;

    public ItemClickListener2(Object host, Object value, Object holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TextStyleActivity textStyleActivity = (TextStyleActivity) host;
                String msg = (String) value;
                BottomSheetDialog dialog = (BottomSheetDialog) holder;
                Intrinsics.checkNotNullParameter(textStyleActivity, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ContextUtilsKt.shareText(textStyleActivity, msg, null);
                dialog.dismiss();
                return;
            default:
                SelectionAdapter adapter = (SelectionAdapter) host;
                File file = (File) value;
                SelectionAdapter.ItemHolder itemHolder = (SelectionAdapter.ItemHolder) holder;

                // Paths are stored and compared as absolute paths.
                int size = adapter.selectedPaths.size();
                Context context = adapter.context;
                int showBar = 1;
                // For example, with {a} selected, tapping a clears its check and tint and empties
                // the set, so the bar below is hidden.
                if (size != 0 && adapter.selectedPaths.contains(file.getAbsolutePath())) {
                    ((CheckBox) itemHolder.binding.checkBox).setChecked(false);
                    FrameLayout frameLayout = (FrameLayout) itemHolder.binding.container;
                    MathUtils.setBackgroundTint(context, R.color.transparent, frameLayout);
                    adapter.selectedPaths.remove(file.getAbsolutePath());

                } else if (adapter.selectedPaths.size() != 0 && !adapter.selectedPaths.contains(file.getAbsolutePath())) {
                    ((CheckBox) itemHolder.binding.checkBox).setChecked(true);
                    FrameLayout checkedFrame = (FrameLayout) itemHolder.binding.container;
                    // The checked tint marks the tile while its path is in the set.
                    MathUtils.setBackgroundTint(context, R.color.checked, checkedFrame);
                    adapter.selectedPaths.add(file.getAbsolutePath());

                } else {
                    // Nothing selected: open the tapped image in the viewer
                    SelectionHost selectionHost = adapter.selectionHost;
                    // With nothing selected, a tap never starts a selection here; it only opens
                    // the viewer with the path as the "url" extra.
                    String absolutePath = file.getAbsolutePath();
                    // Assumes the adapter's host is a StickersActivity; any other host type throws
                    // ClassCastException.
                    StickersActivity stickersActivity = (StickersActivity) selectionHost;
                    Intent intent = new Intent(stickersActivity, ViewImageActivity.class);
                    intent.putExtra("url", absolutePath);
                    stickersActivity.startActivity(intent);
                }
                SelectionHost stickerHost = adapter.selectionHost;
                // The bar is hidden only when the set is empty after this tap.
                if (adapter.selectedPaths.size() <= 0) {

                    showBar = 0;
                }
                if (showBar != 0) {
                    View selectionBar = ((StickersActivity) stickerHost).binding.selectionBar;
                    // 0 is View.VISIBLE.
                    selectionBar.setVisibility(0);
                    return;
                }
                View barToHide = ((StickersActivity) stickerHost).binding.selectionBar;

                // 4 is View.INVISIBLE, so the bar keeps its layout space while hidden.
                barToHide.setVisibility(4);
                return;
        }
    }
}
