/*
 * Puts the conversation name in the title, gives the adapter an empty list, and observes the dao's
 * queryByTitle results for that name. ChatListConsumer is created with no reference to this
 * activity. messageAdapter is public static, so it can be reached without one.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MenuActionListener;
import app.recovery.ChatListConsumer;
import app.recoverdb.RecoverViewModel;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import chatui.MessageListAdapter;

import java.util.ArrayList;

/** Stored messages of one conversation (extra "chatname"), newest first. */
public class ChatScreenActivity extends AppCompatActivity {
    public static MessageListAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        // A missing extra gives null, and that null goes to both the title and the query.
        String name = getIntent().getStringExtra("chatname");
        ((TextView) findViewById(R.id.txt_title)).setText(name);
        findViewById(R.id.btn_back).setOnClickListener(new MenuActionListener(this, 6));
        RecyclerView recycler = findViewById(R.id.msgRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageListAdapter(this, new ArrayList());
        recycler.setAdapter(messageAdapter);
        // The observer is tied to this activity as lifecycle owner, so delivery stops once it is
        // destroyed.
        new RecoverViewModel(getApplication()).repository.dao.queryByTitle(name).observe(this, new ChatListConsumer());
    }
}
