/*
 * Handles row and button clicks for several screens in one class: the constructor stores three
 * untyped objects and an index, and onClick casts them according to that index. Index 0 forwards a
 * status row click, with the holder's current position and path, to the status adapter's listener.
 * Index 1 shares a message through ContextUtilsKt.shareText with a fixed package name, then
 * dismisses the sheet. Index 2 (documents) and every other index (videos) toggle a file's absolute
 * path in the adapter's selectedPaths, or open the file when nothing is selected, and then show
 * the host activity's selection bar only while something is selected.
 */
package app.chat.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import java.io.File;

import ads.ContextUtilsKt;
import ads.InterstitialManager;
import app.chatstyle.fragments.StylishChatFragment;
import app.documents.DocumentsAdapter;
import app.documents.OnDocumentClickListener;
import app.eventloop.MathUtils;
import app.videos.OnVideoClickListener;
import app.videos.VideoOpenAction;
import app.videos.VideosAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Click listener shared by several screens; {@link #index} selects which action runs. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * All three Object fields are cast in onClick by index, so the objects passed in must match
     * the types that index expects or the click ends in ClassCastException.
     */
    public final Object action;
    public final Object adapter;
    public final Object extra;
    public final int index;

    /**
     * The parameter order is adapter, action, extra, index; StatusAdapter, for example, passes
     * itself, the path, the holder and 0.
     */
    public ActionClickListener(Object adapter, Object action, Object extra, int index) {
        this.index = index;
        this.adapter = adapter;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        // Used only by the video branch: it stays 1 and drops to 0 once the video selection is
        // empty.
        int hasSelection = 1;
        // Used only by the document branch; it becomes INVISIBLE, which keeps the bar's layout
        // space, when the selection is empty.
        int visibility = View.VISIBLE;
        switch (this.index) {
            case 0:
                StatusAdapter statusAdapter = (StatusAdapter) this.adapter;
                String item = (String) this.action;
                RecyclerView.ViewHolder holder = (StatusAdapter.StatusViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(statusAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                StatusAdapter.OnStatusClickListener onStatusClickListener = statusAdapter.listener;
                if (onStatusClickListener != null) {
                    // The position is read at click time, so it reflects moves since bind. With no
                    // listener set, the click is ignored.
                    onStatusClickListener.onStatusClick(holder.getAdapterPosition(), item);
                    return;
                }
                return;
            case 1:
                StylishChatFragment stylishChatFragment = (StylishChatFragment) this.adapter;
                String message = (String) this.action;
                AppCompatDialog dialog = (BottomSheetDialog) this.extra;
                Intrinsics.checkNotNullParameter(stylishChatFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$msg");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                context = stylishChatFragment.context;
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it is never reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                ContextUtilsKt.shareText(context, message, "com.whatsapp.w4b");
                dialog.dismiss();
                return;
            case 2:
                DocumentsAdapter documentsAdapter = (DocumentsAdapter) this.adapter;
                File file = (File) this.action;
                DocumentsAdapter.DocumentViewHolder documentHolder = (DocumentsAdapter.DocumentViewHolder) this.extra;
                documentsAdapter.getClass();
                Log.e("TAG", "file.getAbsolutePath(): " + file.getAbsolutePath());
                // Three outcomes: a tap on an already selected file deselects it; with an empty
                // selection the tap opens the file; otherwise it selects the file. For example,
                // with selectedPaths {"/a"}, tapping "/b" passes this test and fails the inner
                // one, so "/b" is added, while tapping "/a" fails this test and is removed.
                if (documentsAdapter.selectedPaths.size() == 0 || !documentsAdapter.selectedPaths.contains(file.getAbsolutePath())) {
                    if (documentsAdapter.selectedPaths.size() == 0 || documentsAdapter.selectedPaths.contains(file.getAbsolutePath())) {
                        OnDocumentClickListener documentListener = documentsAdapter.listener;
                        String absolutePath = file.getAbsolutePath();
                        DocumentsActivity documentsActivity = (DocumentsActivity) documentListener;
                        documentsActivity.getClass();
                        File documentFile = new File(absolutePath);
                        // The file goes out as the app's FileProvider URI, readable by the app that
                        // opens it, with the MIME type the provider gives for its extension.
                        Uri documentUri = FileProvider.getUriForFile(documentsActivity, documentsActivity.getPackageName() + ".provider", documentFile);
                        Intent intent = new Intent();
                        // NEW_TASK lets the viewer start in its own task, and the read grant lets
                        // it read the content URI without storage permission.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setAction("android.intent.action.VIEW");
                        intent.setDataAndType(documentUri, documentsActivity.getContentResolver().getType(documentUri));
                        try {
                            documentsActivity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ContextUtilsKt.showToast(documentsActivity, "No app found to open this file.");
                        }
                    } else {
                        documentHolder.binding.checkBox.setChecked(true);
                        MathUtils.applyColor(documentsAdapter.context, R.color.checked, documentHolder.binding.selectionOverlay);
                        documentsAdapter.selectedPaths.add(file.getAbsolutePath());
                    }
                } else {
                    documentHolder.binding.checkBox.setChecked(false);
                    MathUtils.applyColor(documentsAdapter.context, R.color.transparent, documentHolder.binding.selectionOverlay);
                    documentsAdapter.selectedPaths.remove(file.getAbsolutePath());
                }
                // This runs after all three outcomes, so the bar follows the set; after an open
                // the set is still empty and the bar is hidden.
                OnDocumentClickListener selectionListener = documentsAdapter.listener;
                if (!(documentsAdapter.selectedPaths.size() > 0)) {
                    visibility = View.INVISIBLE;
                }
                ((DocumentsActivity) selectionListener).binding.selectionBar.setVisibility(visibility);
                return;
            default:
                VideosAdapter videosAdapter = (VideosAdapter) this.adapter;
                File videoFile = (File) this.action;
                VideosAdapter.VideoViewHolder videoViewHolder = (VideosAdapter.VideoViewHolder) this.extra;
                videosAdapter.getItemCount();
                // The count is taken before the set changes; the branch test below has the same
                // three outcomes as the document case.
                int selectedCount = videosAdapter.selectedPaths.size();
                if (selectedCount == 0 || !videosAdapter.selectedPaths.contains(videoFile.getAbsolutePath())) {
                    if (selectedCount == 0 || videosAdapter.selectedPaths.contains(videoFile.getAbsolutePath())) {
                        OnVideoClickListener videoListener = videosAdapter.listener;
                        String videoPath = videoFile.getAbsolutePath();
                        VideosActivity videosActivity = (VideosActivity) videoListener;
                        videosActivity.getClass();
                        // Opening a video hands a VideoOpenAction, built from the activity and
                        // path, to InterstitialManager.showInterstitial, rather than starting an
                        // activity directly.
                        InterstitialManager.showInterstitial(videosActivity, new VideoOpenAction(videosActivity, videoPath));
                    } else {
                        videoViewHolder.binding.checkBox.setChecked(true);
                        MathUtils.applyColor(videosAdapter.context, R.color.checked, videoViewHolder.binding.selectionOverlay);
                        videosAdapter.selectedPaths.add(videoFile.getAbsolutePath());
                    }
                } else {
                    videoViewHolder.binding.checkBox.setChecked(false);
                    MathUtils.applyColor(videosAdapter.context, R.color.transparent, videoViewHolder.binding.selectionOverlay);
                    videosAdapter.selectedPaths.remove(videoFile.getAbsolutePath());
                }
                OnVideoClickListener videoSelectionListener = videosAdapter.listener;
                if (videosAdapter.selectedPaths.size() <= 0) {
                    hasSelection = 0;
                }
                ((VideosActivity) videoSelectionListener).binding.selectionBar.setVisibility(hasSelection != 0 ? View.VISIBLE : View.INVISIBLE);
                return;
        }
    }
}
