/*
 * Exercises the recovered-message store through the DAO held by RecoverRepository. Messages and
 * watched apps are written with the repository's task classes. Calling get() blocks until each
 * write is done, and results are read back from LiveData queries with testutil's await. Each test
 * clears the database singleton before it starts and closes the database afterwards, so rows never
 * carry from one test to the next.
 */
package app.recoverdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.Waiting.await;

import androidx.lifecycle.LiveData;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.database.RecoverMsgDatabase;

import chat.ChatItem;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecoverRepositoryTest {
    private RecoverDao dao;

    @Before
    public void setUp() {
        // With the static instance cleared, the repository built next opens a database of its own
        // instead of one left by an earlier test.
        RecoverMsgDatabase.instance = null;
        dao = new RecoverRepository(RuntimeEnvironment.getApplication()).dao;
    }

    @After
    public void tearDown() {
        // Closes the database opened in setUp; the next setUp drops the reference before building
        // another.
        RecoverMsgDatabase.instance.close();
    }

    private void store(String pkg, String title, String body) throws Exception {
        // Fields are package, title, an empty third value, body, date text and time text; get()
        // makes the insert finish before any later query.
        new RecoverRepository.InsertMsgTask(dao).execute(new MessageItem(pkg, title, "", body, "Dec 15", "10:00")).get();
    }

    @Test
    public void conversationsSummariseEachChatOfAPackage() throws Exception {
        store("com.whatsapp", "Alice", "hi");
        store("com.whatsapp", "Alice", "how are you");
        store("com.whatsapp", "Bob", "yo");
        store("org.telegram", "Carol", "elsewhere");

        List<ChatItem> chats = await(dao.queryConversations("com.whatsapp"));
        assertEquals(2, chats.size());
        // The order of conversations is not asserted, so Alice's entry is picked by title.
        ChatItem alice = chats.get(0).title.equals("Alice") ? chats.get(0) : chats.get(1);
        // Alice's two messages give count 2, and lastMessage is the later insert, "how are you";
        // Carol's telegram row is excluded by the package filter.
        assertEquals(Integer.valueOf(2), alice.count);
        assertEquals("how are you", alice.lastMessage);

        List<MessageItem> messages = await(dao.queryByTitle("Alice"));
        assertEquals(2, messages.size());
        // Newest first: the second Alice message is at index 0, and each row keeps the package it
        // was stored under.
        assertEquals("how are you", messages.get(0).body);
        assertEquals("com.whatsapp", messages.get(0).strPackage);
    }

    @Test
    public void deletingByTitleAndByBodyRemovesTheMessages() throws Exception {
        store("com.whatsapp", "Alice", "hi");
        store("com.whatsapp", "Alice", "bye");
        store("com.whatsapp", "Bob", "hi");

        // Under that newest-first order, index 1 is the first-stored "hi".
        MessageItem hi = await(dao.queryByTitle("Alice")).get(1);
        // The body and the id are both passed; Bob's identical "hi" surviving shows the delete is
        // limited to that row, not to every row with that text.
        new RecoverRepository.DeleteByBodyTask(dao).execute(hi.body, hi.id).get();
        assertEquals("bye", await(dao.queryByTitle("Alice")).get(0).body);
        assertEquals(1, await(dao.queryByTitle("Alice")).size());
        assertEquals(1, await(dao.queryByTitle("Bob")).size()); // the same text elsewhere stays

        // Removes Alice's remaining row, leaving Bob as the only whatsapp conversation.
        new RecoverRepository.DeleteByTitleTask(dao).execute("Alice").get();
        List<ChatItem> left = await(dao.queryConversations("com.whatsapp"));
        assertEquals(1, left.size());
        assertEquals("Bob", left.get(0).title);
    }

    @Test
    public void watchedAppsAreListedAndRemovedByPackage() throws Exception {
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp("com.whatsapp")).get();
        new RecoverRepository.InsertAppTask(dao).execute(new RecoverApp("com.whatsapp.w4b")).get();
        List<RecoverApp> apps = await(dao.getAllApps());
        assertEquals(2, apps.size());
        // The first app listed is the first one inserted.
        assertEquals("com.whatsapp", apps.get(0).packageName);

        new RecoverRepository.DeleteAppTask(dao).execute("com.whatsapp").get();
        LiveData<List<RecoverApp>> left = dao.getAllApps();
        assertEquals("com.whatsapp.w4b", await(left).get(0).packageName);
        // The same LiveData object is read twice, once through await and once through its current
        // value, and both must show the single remaining app.
        assertEquals(1, left.getValue().size());
    }
}
