/*
 * Wires back, a vertical list over the static userList, and an observer on the dao's
 * queryConversations for the package named in "pName". The observer is UserListConsumer, which
 * receives this activity. Below Android 13, if storage read access is missing, a dialog comes
 * first, and its Allow button hands off to StoragePermissionRequester.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ButtonClickListener;
import app.recovery.CloseDialogListener;
import app.recovery.DismissDialogListener;
import app.recovery.StoragePermissionRequester;
import app.recovery.UserListConsumer;
import app.recoverdb.RecoverViewModel;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import chatui.ChatListAdapter;

import java.util.ArrayList;

/** Conversations of one watched app (extra "pName"): title, message count and last message. */
public class UserListActivity extends AppCompatActivity {
    /**
     * Static, so the list outlives this activity and every instance shares it. It is the list
     * handed to the adapter.
     */
    public static ArrayList userList = new ArrayList();
    /** The same list as userList. */
    public static ArrayList users = userList;
    public ChatListAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        String pName = getIntent().getStringExtra("pName");
        findViewById(R.id.btn_back).setOnClickListener(new ButtonClickListener(5, this));
        RecyclerView recycler = findViewById(R.id.chatRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatListAdapter(this, pName, userList);
        recycler.setAdapter(chatAdapter);
        new RecoverViewModel(getApplication()).repository.dao.queryConversations(pName).observe(this, new UserListConsumer(this));
        // From TIRAMISU on, READ_EXTERNAL_STORAGE no longer grants media access, so the check and
        // dialog are skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("Allow storage access to see the media of your chats.")
                    .setPositiveButton("Allow", new StoragePermissionRequester(this))
                    .setNegativeButton("Cancel", new CloseDialogListener())
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which a cancelled request produces, counts as denied. Results for
        // other request codes are ignored.
        if (requestCode == 1 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            new AlertDialog.Builder(this)
                    .setMessage("Storage access was not allowed.")
                    .setPositiveButton("OK", new DismissDialogListener())
                    .show();
        }
    }
}
