/*
 * Routes one click to one of three actions chosen by the type code: passing an emotion item's text
 * to a text-style adapter's onCopy callback, handing a chat row to the interstitial manager with a
 * callback built to open it, or deleting the voice notes selected in the voice-notes screen. Owner
 * and payload are cast to the types the branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.voicenotes.VoiceNotesActivity;

import models.EmotionItem;

import chatui.ChatListAdapter;
import chatui.OpenChatCallback;

import ads.InterstitialManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are matched explicitly, and any other value, such as
     * 2 or -1, falls to the voice-note delete branch.
     */
    public final int type;

    public final Object owner;

    public final Object payload;


    public ActionClickDispatcher(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 0:
                TextStyleAdapter textStyleAdapter = (TextStyleAdapter) owner;
                EmotionItem emotionItem = (EmotionItem) payload;
                TextStyleAdapter.OnTextActionListener textListener = textStyleAdapter.listener;
                if (textListener != null) {
                    textListener.onCopy(emotionItem.text);
                    return;
                }
                return;
            case 1:
                ChatListAdapter chatListAdapter = (ChatListAdapter) owner;
                ChatListAdapter.ChatViewHolder chatViewHolder = (ChatListAdapter.ChatViewHolder) payload;
                OpenChatCallback openChatCallback = new OpenChatCallback(chatListAdapter, chatViewHolder);

                Context context = chatListAdapter.context;
                // The chat is not opened here; the callback built above carries the adapter and
                // row holder to the interstitial manager.
                InterstitialManager.showInterstitial(context, openChatCallback);
                return;
            default:
                VoiceNotesActivity voiceNotesActivity = (VoiceNotesActivity) owner;
                Dialog dialog = (Dialog) payload;
                ArrayList<String> voiceNotes = voiceNotesActivity.adapter.selectedPaths;
                // A null or empty selection skips deletion and reload, but the dialog is still
                // dismissed below.
                if (voiceNotes != null && voiceNotes.size() != 0) {
                    Iterator<String> it = voiceNotes.iterator();
                    while (it.hasNext()) {
                        new File(it.next()).delete();
                    }
                    voiceNotesActivity.adapter.selectedPaths = new ArrayList<>();
                    voiceNotesActivity.new RefreshTask().execute(new String[0]);
                }
                dialog.dismiss();
                return;
        }
    }
}
