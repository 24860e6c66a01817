/*
 * Binds chat summaries (title, message count and last message) to item_chat rows in a
 * RecyclerView, putting the icon of the package named at construction on every row.
 * onCreateViewHolder checks four child views and wraps them in a ChatItemBinding held by a
 * ChatViewHolder. onBindViewHolder fills these views from the ChatItem at the position and
 * attaches a click dispatcher and a long-press delete dialog. Each bind also replaces the database
 * field with a new repository, which the delete confirm listener reads later, so a delete can only
 * follow at least one bind.
 */
package chatui;

import android.app.Application;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ActionClickDispatcher;
import app.layout.ChatItemBinding;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import bindings.ViewBindingUtils;
import chat.ChatItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that displays a scrolling list of chat cards on the chat screen.
 */



public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null. Then getItemCount reports zero, and a bind would skip the text and icon but
     * still set the listeners.
     */
    public List<ChatItem> chats;
    public RecoverRepository database;

    public final Context context;

    public final String packageName;

    /**
     * The raw ArrayList is stored as is, so the caller's later changes to it appear on the next
     * count or bind.
     */
    public ChatListAdapter(Context context, String packageName, ArrayList chats) {
        this.context = context;
        this.chats = chats;
        this.packageName = packageName;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChatViewHolder chatholder = (ChatViewHolder)holder;
        this.database = new RecoverRepository((Application)this.context.getApplicationContext());

        if(chats != null) {
            String rowText = chats.get(position).title;

            chatholder.binding.nameText.setText(rowText);

            // The time field shows the conversation's message count, as a plain number.
            rowText = chats.get(position).count.toString();

            chatholder.binding.timeText.setText(rowText);

            // The icon lookup runs for every row and swallows any failure. A null icon clears the
            // image, so a recycled row shows no stale icon.
            Drawable icon = null;
            try {
                icon = context.getPackageManager().getApplicationIcon(packageName);
            } catch (Exception e) {
            }
            //put icon according to source of chat
            chatholder.binding.iconView.setImageDrawable(icon);


            rowText = chats.get(position).lastMessage;

            chatholder.binding.lastText.setText(rowText);
        }

        // Both listeners are replaced on every bind. The long-press listener keeps the position as
        // a number and reads the chat from the list only when Yes is pressed.
        chatholder.binding.itemLayout.setOnClickListener(new ActionClickDispatcher(this, 1, chatholder));
        chatholder.binding.itemLayout.setOnLongClickListener(new ChatDeleteLongClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.demoname;
        TextView demoname = (TextView) ViewBindingUtils.findChildViewById(view, R.id.demoname);
        if (demoname != null) {
            missingId = R.id.last;
            TextView last = (TextView) ViewBindingUtils.findChildViewById(view, R.id.last);
            if (last != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.pic;
                ImageView pic = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.pic);
                if (pic != null) {
                    missingId = R.id.time;
                    TextView time = (TextView) ViewBindingUtils.findChildViewById(view, R.id.time);
                    if (time != null) {
                        // The root view is passed in two places, and the holder uses
                        // binding.rootView as its item view.
                        ChatItemBinding binding = new ChatItemBinding(layout, demoname, last, layout, pic, time);
                        ChatViewHolder viewholder = new ChatViewHolder(binding);
                        return viewholder;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        List<ChatItem> chats = this.chats;
        if (chats != null) {
            return chats.size();
        }

        return 0;
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;
        public ChatViewHolder(ChatItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
