/*
 * Lists stored messages in a RecyclerView, one item_msg row each, showing body, time stamp and
 * group title. onCreateViewHolder checks five child views and keeps three text views plus the root
 * in a MessageItemBinding. onBindViewHolder fills them from the MessageItem at the position and
 * sets a long-press listener that opens the delete dialog. Each bind replaces the database field
 * with a new repository, and the delete confirm listener reads that field, so a row must have been
 * bound before a delete runs.
 */
package chatui;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.MessageItemBinding;
import app.recoverdb.MessageItem;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import bindings.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero and no row is ever bound.
     */
    public List<MessageItem> messages;
    public RecoverRepository database;
    public final Context context;

    public MessageListAdapter(Context context, ArrayList messages) {
        this.messages = messages;
        this.context = context;
        // This log and the ones in onBindViewHolder write under the tag msglog, and the bind logs
        // include each message body.
        Log.d("msglog","vv ");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("msglog","bind ");
        this.database = new RecoverRepository((Application)this.context.getApplicationContext());
        MessageViewHolder messageViewHolder = (MessageViewHolder)holder;
        MessageItem message = messages.get(position);
        messageViewHolder.binding.bodyText.setText(message.body);
        // timeStamp is shown through toString, so it appears in whatever form that type prints,
        // with no date formatting.
        messageViewHolder.binding.timeText.setText(message.timeStamp.toString());
        messageViewHolder.binding.labelText.setText(message.groupTitle);
        Log.d("msglog","msg "+message.body);
        // The listener keeps the position as a number and reads the message from the list only
        // when deletion is confirmed.
        MessageLongClickListener onLongClickListener = new MessageLongClickListener(this, position);
        messageViewHolder.binding.itemLayout.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id reported when a required child view is missing
        int missingId = R.id.colon;
        if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.colon) != null) {
            missingId = R.id.demochat;
            TextView demochat = (TextView) ViewBindingUtils.findChildViewById(view, R.id.demochat);
            if (demochat != null) {
                missingId = R.id.llchat;
                if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.llchat) != null) {
                    missingId = R.id.mtime;
                    TextView mtime = (TextView) ViewBindingUtils.findChildViewById(view, R.id.mtime);
                    if (mtime != null) {
                        missingId = R.id.username;
                        TextView username = (TextView) ViewBindingUtils.findChildViewById(view, R.id.username);
                        if (username != null) {
                            // layout is passed twice, and the holder uses binding.rootView as its
                            // item view.
                            MessageItemBinding binding = new MessageItemBinding(layout, layout, demochat, mtime, username);
                            MessageViewHolder viewHolder = new MessageViewHolder(binding);
                            return viewHolder;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        List<MessageItem> messages = this.messages;
        if (messages != null) {
            return messages.size();
        }
        return 0;
    }

    /**
     * Declared without static, so each holder keeps a reference to the adapter that created it.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public final MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding binding) {

            super(binding.rootView);
            this.binding = binding;
        }

        @Override
        public final boolean onLongClick(View view) {
            return false;
        }
    }
}
