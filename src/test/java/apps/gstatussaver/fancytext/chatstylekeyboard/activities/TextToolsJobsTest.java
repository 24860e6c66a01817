/*
 * Covers each text tool's main job, with each screen reached as the user reaches it, through its
 * card. The static helpers here are shared with TextToolsRulesTest. open() builds the menu and
 * clicks a card. start() then pops the intents the click recorded until it finds the one for the
 * wanted screen, and builds that screen from it. The screens fill their lists off the main thread,
 * so checks go through waitUntil(). row() binds a fresh holder from the list's adapter, so any
 * position can be read without layout. assertShareRow() and assertSent() check copy and share
 * intents in APPS order.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the text tools (issue 7), each screen opened from its card as the user opens it. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsJobsTest {

    @Test
    public void textStyleRewritesTheTypedTextInEveryFont() {
        TextStyleActivity a = open(R.id.lout_text_style, TextStyleActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        // The adapter is set only once the screen's background load posts back, so tests wait for
        // it before reading rows.
        waitUntil(() -> rec.getAdapter() != null);
        // The text style list has 13 rows, one per font.
        assertEquals(13, rec.getAdapter().getItemCount());
        type(a, R.id.edt_msg, "abc");
        String bold = "\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C";
        // The first bind may still show the sample text, so the test waits until row 0 shows "abc"
        // rewritten.
        waitUntil(() -> bold.equals(rowText(rec, 0)));
        assertEquals("\uD835\uDCB6\uD835\uDCB7\uD835\uDCB8", rowText(rec, 3)); // script
        row(rec, 0).findViewById(R.id.btn_copy).performClick();
        assertCopied(bold);
    }

    @Test
    public void textRepeaterRepeatsTheTextCountTimes() {
        TextRepeaterActivity a = open(R.id.lout_text_repeater, TextRepeaterActivity.class);
        type(a, R.id.edt_text, "ab");
        type(a, R.id.edt_count, "3");
        // The repeat runs off the main thread, so the output is awaited: "ab" three times gives
        // "ababab".
        a.findViewById(R.id.btn_convert).performClick();
        TextView out = a.findViewById(R.id.txt_repeated);
        waitUntil(() -> out.getText().toString().equals("ababab"));
        ((CompoundButton) a.findViewById(R.id.switch_new_line)).setChecked(true);
        waitUntil(() -> out.getText().toString().equals("ab\nab\nab"));
        assertShareRow(a, a.findViewById(R.id.lout_share), "ab\nab\nab");
    }

    @Test
    public void numberStyleShowsTheDigitsIn42Styles() {
        NumberStyleActivity a = open(R.id.lout_number_style, NumberStyleActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        type(a, R.id.edt_msg, "12");
        // Each typed digit is mapped into every style; row 0 is awaited because the first bind
        // shows the default digits.
        waitUntil(() -> "\u2460\u2461".equals(rowText(rec, 0)));
        assertEquals(42, rec.getAdapter().getItemCount());
        assertEquals("\u278a\u278b", rowText(rec, 2));
        row(rec, 2).findViewById(R.id.btn_copy).performClick();
        assertCopied("\u278a\u278b");
    }

    @Test
    public void glitchTextStacksMarksOnTheLetters() {
        GlitchTextActivity a = open(R.id.lout_glitch_text, GlitchTextActivity.class);
        TextView out = a.findViewById(R.id.txt_glitch_text);
        // All three mark sets are checked and the seek bar is set before typing.
        for (int id : new int[] {R.id.check_up, R.id.check_mid, R.id.check_down}) {
            ((CompoundButton) a.findViewById(id)).setChecked(true);
        }
        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(10);
        // Lets the updates from the boxes and the seek bar land before the typed text's update.
        settle();
        type(a, R.id.edt_msg, "glitch me");
        // Stripping the combining-mark ranges must give back the typed text, and the raw output
        // must be longer, which proves marks were added to the letters.
        waitUntil(() -> strip(out.getText().toString()).equals("glitch me")
                && out.getText().length() > "glitch me".length());
        // Lets any update still running land, so the text shared below is the final one.
        settle();
        assertShareRow(a, a.findViewById(R.id.lout_share), out.getText().toString());
    }

    @Test
    public void textDecorFramesTheTextAndTheSymbolSheetInsertsSymbols() {
        TextDecorActivity a = open(R.id.lout_text_decor, TextDecorActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        // The decor list holds 99 decorations.
        assertEquals(99, rec.getAdapter().getItemCount());
        type(a, R.id.edt_msg, "hi");
        int arrows = 21; // the arrow pair is the 22nd decoration
        // A framed row is the decoration's left part, a space, the text, a space and its right
        // part.
        String framed = "\u27b6\u27b6\u27b6\u27b6\u27b6 hi \u27b7\u27b7\u27b7\u27b7\u27b7";
        waitUntil(() -> rowText(rec, arrows).equals(framed));
        assertShareRow(a, row(rec, arrows), framed);
        a.findViewById(R.id.btn_symbol).performClick();
        idle();
        // The symbol sheet is a dialog, taken as the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView symbols = sheet.findViewById(R.id.rec_symbol);
        assertEquals("\u2190", ((TextView) row(symbols, 0).findViewById(R.id.txt_symbol)).getText().toString());
        EditText msg = a.findViewById(R.id.edt_msg);
        // The cursor is put at the start, so the tapped symbol is inserted before "hi" rather than
        // after it.
        msg.setSelection(0);
        row(symbols, 0).performClick();
        assertEquals("\u2190hi", msg.getText().toString());
    }

    @Test
    public void textArtListsTheArtBlocks() {
        TextArtPicActivity a = open(R.id.lout_text_art_pic, TextArtPicActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        // Eighteen art blocks, each spanning several lines once the outer blank space is trimmed.
        assertEquals(18, rec.getAdapter().getItemCount());
        String art = rowText(rec, 0);
        assertTrue(art, art.trim().contains("\n"));
        assertShareRow(a, row(rec, 0), art);
    }

    @Test
    public void fancyBioListsBiosToShare() {
        FancyBioActivity a = open(R.id.lout_fancy_bio, FancyBioActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        // Six bios; row 1 is shared as it is shown.
        assertEquals(6, rec.getAdapter().getItemCount());
        assertShareRow(a, row(rec, 1), rowText(rec, 1));
    }

    @Test
    public void textToEmojiDrawsEachLetterWithTheEmoji() throws Exception {
        TextToEmojiActivity a = open(R.id.lout_text_emoji, TextToEmojiActivity.class);
        type(a, R.id.edt_text, "A");
        type(a, R.id.edt_emoji, "\uD83D\uDE00");
        a.findViewById(R.id.btn_convert).performClick();
        TextView out = a.findViewById(R.id.txt_output);
        // The letter's asset template has its '*' cells replaced by the emoji, and each converted
        // character is followed by a blank line ("\n\n").
        String expected = asset(a, "texttoemoji/A.txt").replace("*", "\uD83D\uDE00") + "\n\n";
        waitUntil(() -> out.getText().toString().equals(expected));
        assertShareRow(a, a.findViewById(R.id.lout_share), expected);
    }

    @Test
    public void emojiSheetAppendsTheTappedEmoji() {
        TextEmojiSheetActivity a = open(R.id.lout_text_emoji_sheet, TextEmojiSheetActivity.class);
        // The emoji sheet has nine tabs.
        assertEquals(9, ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount());
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        waitUntil(() -> {
            // findViewById on the pager returns the first list in its hierarchy, which is the
            // shown page's list once it has been built.
            RecyclerView r = pager.findViewById(R.id.rec);
            return r != null && r.getAdapter() != null;
        });
        RecyclerView rec = pager.findViewById(R.id.rec);
        String first = a.getResources().getStringArray(R.array.emoji_activity)[0];
        type(a, R.id.edt_msg, "x");
        // Tapping an emoji appends it to the text already in the field.
        row(rec, 0).performClick();
        assertEquals("x" + first, ((EditText) a.findViewById(R.id.edt_msg)).getText().toString());
        assertShareRow(a, a.findViewById(R.id.lout_share), "x" + first);
    }

    @Test
    public void directChatOpensWhatsAppWithNumberAndMessage() {
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        // Installing the package in Robolectric's package manager before the screen opens makes
        // the send button visible; without it the button is GONE (see TextToolsRulesTest).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wa);
        DirectChatActivity a = openDirectChat();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_wa_send).getVisibility());
        type(a, R.id.edt_number, "98765");
        // The message holds &, ?, #, % and +; decoding the link's query gives it back unchanged,
        // so the screen encodes it for the link.
        type(a, R.id.edt_msg, "Tea & cake at 5? #friday 50% off + free");
        a.findViewById(R.id.btn_wa_send).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("api.whatsapp.com", sent.getData().getHost());
        assertEquals("/send", sent.getData().getPath());
        // The typed "98765" reaches the link as "9198765", with "91" put in front.
        assertEquals("9198765", sent.getData().getQueryParameter("phone"));
        assertEquals("Tea & cake at 5? #friday 50% off + free", sent.getData().getQueryParameter("text"));
    }

    // ---- shared steps of the text-tool tests ----

    /** Opens the chat menu and taps the card with the given id; returns the screen it starts. */
    static <T extends Activity> T open(int card, Class<T> screen) {
        // Clicking the card does not launch anything in Robolectric; the shadow only records the
        // started intent for start().
        ChatMenuActivity menu = Robolectric.buildActivity(ChatMenuActivity.class).setup().get();
        menu.findViewById(card).performClick();
        return start(menu, screen);
    }

    /** Direct chat is opened from its card on the home screen. */
    static DirectChatActivity openDirectChat() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.lout_direct_chat).performClick();
        return start(home, DirectChatActivity.class);
    }

    static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Runs anything the click posted first, so the start of the wanted screen is already
        // recorded.
        idle();
        Intent next;
        // Pops recorded intents, skipping those with no component or another class, until the
        // wanted screen's one turns up; it fails if the queue runs out first.
        do {
            next = shadowOf(from).getNextStartedActivity();
            assertNotNull(screen.getSimpleName() + " was not started", next);
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()));
        // The screen is built with the recorded intent, so any extras the card sent reach it.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screens load on Dispatchers.Default and post to the main looper: run it until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // The background work runs on real threads, so a 10 s wall-clock deadline bounds the wait.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each round first runs the main looper, so results posted from the background become
            // visible before the check.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // A short real sleep gives the background threads time to post before the next round.
            sleep(5);
        }
        fail("condition not reached in 10 s");
    }

    /** Lets updates still running on Dispatchers.Default post their results. */
    static void settle() {
        // A fixed 150 ms pause for cases with no condition to wait on; it only lets updates
        // already under way finish.
        sleep(150);
        idle();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interruption is turned into a test failure rather than swallowed.
            throw new AssertionError(e);
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Runs whatever the field's watchers posted to the main looper.
        idle();
    }

    /** The row's view as the list's own adapter creates and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View row(RecyclerView rec, int position) {
        RecyclerView.Adapter adapter = rec.getAdapter();
        // The holder is created with the adapter's view type for that position and bound directly,
        // so any position can be read without the list laying it out; the view is not attached to
        // the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rec, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String rowText(RecyclerView rec, int position) {
        return ((TextView) row(rec, position).findViewById(R.id.txt_msg)).getText().toString();
    }

    static String strip(String s) {
        // Removes the combining diacritical marks (U+0300 to U+036F) and the combining marks for
        // symbols (U+20D0 to U+20FF), leaving the base letters.
        return s.replaceAll("[\u0300-\u036f\u20d0-\u20ff]", "");
    }

    static String asset(Context c, String path) throws Exception {
        try (InputStream in = c.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void assertCopied(String text) {
        // The application's clipboard is the same service the screens copy to.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(text + " copied.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Index i matches button i of a share row: five package names in button order, "sms" as a
     * marker for the SMS view, and null for the generic chooser with no package set.
     */
    static final String[] APPS = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca",
            "sms", null};

    /** The seven-button share row acts on the text: copy, five shares in the order of APPS, the chooser. */
    static void assertShareRow(Activity a, View row, String text) {
        // Order matters: assertSent pops the next started intent, so each click must be checked
        // before the next.
        row.findViewById(R.id.btn_copy).performClick();
        assertCopied(text);
        int[] ids = {R.id.btn_wa, R.id.btn_wa_gb, R.id.btn_insta, R.id.btn_msg, R.id.btn_sms, R.id.btn_share};
        for (int i = 0; i < ids.length; i++) {
            row.findViewById(ids[i]).performClick();
            assertSent(a, APPS[i], text);
        }
    }

    /** The next started intent shares text: a chooser limited to the app (null: any), or "sms" the SMS view. */
    static void assertSent(Activity a, String app, String text) {
        // Pops the intent, so it is checked only once; null means the click started nothing.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(app + ": nothing started", next);
        if ("sms".equals(app)) {
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("vnd.android-dir/mms-sms", next.getType());
            assertEquals(text, next.getStringExtra("sms_body"));
            return;
        }
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // For the generic share (app null), the send intent must carry no package.
        assertEquals(app, send.getPackage());
        assertEquals(app + " shares", text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
