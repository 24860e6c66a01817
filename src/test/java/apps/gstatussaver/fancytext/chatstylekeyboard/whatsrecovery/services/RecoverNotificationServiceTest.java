/*
 * Checks which posted notifications the listener service stores as messages. setUp adds
 * com.whatsapp through the repository's insert task, creates the service, and waits until its
 * watchedPackages set holds that package. post() hands a built StatusBarNotification straight to
 * onNotificationPosted, waits for queued AsyncTasks, then reads every message stored under a
 * title. Because of that read, results add up across posts within one test.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.recoverdb.MessageItem;
import app.recoverdb.RecoverApp;
import app.recoverdb.RecoverDao;
import app.recoverdb.RecoverRepository;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Waiting;

/** J1: a posted notification of a watched app is stored as a message; others are not. */
@RunWith(RobolectricTestRunner.class)
public class RecoverNotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecoverDao dao;
    private RecoverNotificationService service;

    @Before
    public void setUp() throws Exception {
        // Cleared before the repository is built, so the repository and the service share the
        // instance that tearDown closes.
        RecoverMsgDatabase.instance = null;
        dao = new RecoverRepository(app).dao;
        // get() blocks until the background insert has finished, so the table already holds the
        // app when the service starts.
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp("com.whatsapp")).get();
        service = Robolectric.buildService(RecoverNotificationService.class).create().get();
        // watchedPackages fills in asynchronously, so the test idles the main looper until the
        // package appears.
        assertTrue(Waiting.until(() -> service.watchedPackages.contains("com.whatsapp")));
    }

    @After
    public void tearDown() {
        RecoverMsgDatabase.instance.close();
    }

    private List<MessageItem> post(String pkg, String title, String text, String subText) throws Exception {
        // "c" is only the channel id the Builder needs; a null argument leaves that field unset.
        Notification n = new Notification.Builder(app, "c").setContentTitle(title).setContentText(text)
                .setSubText(subText).build();
        // The arguments are package, op package, id 1, no tag, uid 0, pid 0, the notification, the
        // current user, no group key and the post time. Calling onNotificationPosted directly
        // bypasses the system's listener binding.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        Waiting.flushTasks();
        // A null title is looked up as "Alice", so the check still sees whether anything was
        // stored for that sender. The result holds every matching row so far, not only this
        // post's.
        return Waiting.await(dao.queryByTitle(title == null ? "Alice" : title));
    }

    @Test
    public void watchedAppsNotificationIsStoredAsAMessage() throws Exception {
        List<MessageItem> stored = post("com.whatsapp", "Alice", "hi", "Family");
        assertEquals(1, stored.size());
        MessageItem m = stored.get(0);
        // Package, title, sub text and text are stored as strPackage, title, groupTitle and body.
        assertEquals("com.whatsapp|Alice|Family|hi", m.strPackage + "|" + m.title + "|" + m.groupTitle + "|" + m.body);
        assertTrue(m.monthDate.length() > 0 && m.timeStamp.length() > 0);
        // The package's conversation summary takes its last message from the stored body.
        assertEquals("hi", Waiting.await(dao.queryConversations("com.whatsapp")).get(0).lastMessage);
    }

    @Test
    public void unwatchedOrIncompleteNotificationsAreNotStored() throws Exception {
        assertTrue(post("org.telegram", "Alice", "hi", null).isEmpty());
        // A missing title or a missing text stores no row.
        assertTrue(post("com.whatsapp", null, "no title", null).isEmpty());
        assertTrue(post("com.whatsapp", "Alice", null, null).isEmpty());
        // without a sub text the sender label is stored empty, not null (the column is NOT NULL)
        assertEquals("", post("com.whatsapp", "Alice", "hello", null).get(0).groupTitle);
        // an app the user stops watching is no longer captured
        new RecoverRepository.DeleteAppTask(dao).execute("com.whatsapp").get();
        // Deleting the app updates watchedPackages asynchronously, so the test waits until the set
        // is empty.
        assertTrue(Waiting.until(() -> service.watchedPackages.isEmpty()));
        // The one row is the earlier "hello"; "later" was not stored, so the count under Alice
        // stays at 1.
        assertEquals(1, post("com.whatsapp", "Alice", "later", null).size());
    }
}
