/*
 * Tests the conversation list of one source package and the message list of one chat against the
 * database behind RecoverRepository. setUp drops the cached database instance and stores four
 * messages: two from Alice and one from Bob under the first package, and one from Carol under the
 * second. Rows are read back by joining TextView texts with '|', so one string compares several
 * fields. Deletion goes through a long-press confirmation dialog whose negative button must leave
 * the data untouched.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.recoverdb.MessageItem;
import app.recoverdb.RecoverDao;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testutil.Waiting;

/** J5 conversations of one app (UserListActivity) and J6 the messages of one chat (ChatScreenActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecoverDao dao;

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance keeps the repository from reusing the database a previous
        // test opened and tearDown closed.
        RecoverMsgDatabase.instance = null;
        dao = new RecoverRepository(app).dao;
        store("com.whatsapp", "Alice", "Family", "hi", "10:00");
        store("com.whatsapp", "Alice", "", "how are you", "10:05");
        store("com.whatsapp", "Bob", "", "yo", "11:00");
        store("org.telegram", "Carol", "", "elsewhere", "12:00");
    }

    @After
    public void tearDown() {
        RecoverMsgDatabase.instance.close();
    }

    private void store(String pkg, String title, String group, String body, String time) throws Exception {
        // The trailing get() waits for the insert, so the rows exist before any activity queries
        // them.
        new RecoverRepository.InsertMsgTask(dao).execute(new MessageItem(pkg, title, group, body, "15 Dec 2026", time)).get();
    }

    /**
     * Each text is followed by '|', so an empty field shows as an extra bar, as in "how are
     * you|10:05||".
     */
    private static String row(View row, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    /** Long-presses a row and answers the confirmation dialog. */
    private static void longPressAndAnswer(View row, int button) throws Exception {
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs the click's work, and flushTasks drains background tasks, so
        // any delete has finished before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        Waiting.flushTasks();
    }

    @Test
    public void listsChatsOfTheAppOpensOneAndDeletesOneAfterConfirming() throws Exception {
        Intent intent = new Intent(app, UserListActivity.class).putExtra("pName", "com.whatsapp");
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.chatRecycler);
        assertTrue(Waiting.until(() -> list.getChildCount() == 2));
        // Alice's row shows 2, the number of her messages, in the time view and her newer message
        // as the last one; Carol is left out because she belongs to the other package.
        assertEquals("Alice|2|how are you|", row(list.getChildAt(0), R.id.demoname, R.id.time, R.id.last));
        assertEquals("Bob|1|yo|", row(list.getChildAt(1), R.id.demoname, R.id.time, R.id.last));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Alice", next.getStringExtra("chatname"));

        // Declining on Bob's row keeps both conversations.
        longPressAndAnswer(list.getChildAt(1), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, Waiting.await(dao.queryConversations("com.whatsapp")).size());
        longPressAndAnswer(list.getChildAt(1), DialogInterface.BUTTON_POSITIVE);
        // Confirming removes Bob's conversation, leaving only Alice.
        assertTrue(Waiting.until(() -> list.getChildCount() == 1));
        assertEquals("Alice|", row(list.getChildAt(0), R.id.demoname));
        // The other package's conversation is left untouched.
        assertEquals(1, Waiting.await(dao.queryConversations("org.telegram")).size());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatScreenListsMessagesNewestFirstAndDeletesOneAfterConfirming() throws Exception {
        // An extra Carol message with the same text as Alice's newest one, to show that deleting
        // by text stays within the chat.
        store("org.telegram", "Carol", "", "how are you", "12:05");
        Intent intent = new Intent(app, ChatScreenActivity.class).putExtra("chatname", "Alice");
        ChatScreenActivity activity = Robolectric.buildActivity(ChatScreenActivity.class, intent).setup().get();
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.msgRecycler);
        assertTrue(Waiting.until(() -> list.getChildCount() == 2));
        // Newest first: 10:05 is above 10:00; the group field is empty for the message stored with
        // an empty group.
        assertEquals("how are you|10:05||", row(list.getChildAt(0), R.id.demochat, R.id.mtime, R.id.username));
        assertEquals("hi|10:00|Family|", row(list.getChildAt(1), R.id.demochat, R.id.mtime, R.id.username));

        longPressAndAnswer(list.getChildAt(0), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, Waiting.await(dao.queryByTitle("Alice")).size());
        longPressAndAnswer(list.getChildAt(0), DialogInterface.BUTTON_POSITIVE);
        assertTrue(Waiting.until(() -> list.getChildCount() == 1));
        assertEquals("hi|", row(list.getChildAt(0), R.id.demochat));
        assertEquals(2, Waiting.await(dao.queryByTitle("Carol")).size()); // the same text in another chat stays

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
