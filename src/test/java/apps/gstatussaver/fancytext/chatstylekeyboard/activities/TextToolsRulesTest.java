/*
 * Covers the rules and error paths of the text tools, one test per screen or concern. It relies on
 * the helpers and APPS from TextToolsJobsTest, brought in by static import. Screens are opened
 * from their cards, background updates are awaited with waitUntil(), and rows are read by binding
 * them fresh through row(). Where an older update must not land after a newer one, settle() pauses
 * before or after typing.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextToolsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import glitch.GlitchChars;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the text tools rest on, grouped by screen. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsRulesTest {

    @Test
    public void repeaterRefusesEmptyTextOrCountAndRepeatsNothingForZero() {
        TextRepeaterActivity a = open(R.id.lout_text_repeater, TextRepeaterActivity.class);
        TextView out = a.findViewById(R.id.txt_repeated);
        View convert = a.findViewById(R.id.btn_convert);
        // Each refusal is a toast, awaited instead of read at once; with nothing typed the text is
        // asked for first.
        convert.performClick();
        waitUntil(() -> "Please Enter text.".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_text, "ab");
        convert.performClick();
        waitUntil(() -> "Please Enter repeat count.".equals(ShadowToast.getTextOfLatestToast()));
        // Eleven digits, above Integer.MAX_VALUE, draw the "smaller repeat count" toast rather
        // than a repeat.
        type(a, R.id.edt_count, "99999999999");
        convert.performClick();
        waitUntil(() -> "Please Enter a smaller repeat count.".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_count, "2");
        convert.performClick();
        waitUntil(() -> out.getText().toString().equals("abab"));
        // A count of 0 is accepted and repeats nothing, leaving the output empty.
        type(a, R.id.edt_count, "0");
        convert.performClick();
        waitUntil(() -> out.getText().length() == 0);
        // The count field takes plain numbers only, with neither the signed nor the decimal flag,
        // so its keyboard offers no minus sign and no decimal point.
        int countType = ((EditText) a.findViewById(R.id.edt_count)).getInputType();
        assertEquals(InputType.TYPE_CLASS_NUMBER, countType & InputType.TYPE_MASK_CLASS);
        assertEquals(0, countType & (InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL));
    }

    @Test
    public void numberStyleKeepsOnlyDigitsAndFallsBackToAllDigits() {
        NumberStyleActivity a = open(R.id.lout_number_style, NumberStyleActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        // With the field empty, row 0 shows all ten digits in its style.
        assertEquals("\u24ea\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468", rowText(rec, 0));
        // Only digits are kept: "a1-" leaves just the 1.
        type(a, R.id.edt_msg, "a1-");
        waitUntil(() -> "\u2460".equals(rowText(rec, 0)));
        type(a, R.id.edt_msg, "abc");
        // Text with no digits leaves every one of the 42 rows empty, not showing the defaults.
        waitUntil(() -> rowText(rec, 0).isEmpty());
        for (int i = 0; i < 42; i++) {
            assertEquals("", rowText(rec, i));
        }
        type(a, R.id.edt_msg, "");
        // Emptying the field brings back the ten-digit default.
        waitUntil(() -> rowText(rec, 0).length() == 10);
    }

    @Test
    public void textStyleFallsBackToTheSampleAndUsesLetterlikeSymbolsForHoles() {
        TextStyleActivity a = open(R.id.lout_text_style, TextStyleActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        type(a, R.id.edt_msg, "h1!");
        // In "h1!" the h and the 1 are mapped in row 0's style and "!" passes unchanged.
        waitUntil(() -> "\uD835\uDC21\uD835\uDFCF!".equals(rowText(rec, 0)));
        assertEquals("\u210e1!", rowText(rec, 1)); // italic h is U+210E; italic has no digits
        // An emptied field shows the sample again in every font.
        type(a, R.id.edt_msg, "");
        waitUntil(() -> rowText(rec, 12).equals("\uD835\uDE75\uD835\uDE8A\uD835\uDE97\uD835\uDE8C\uD835\uDEA2 "
                + "\uD835\uDE72\uD835\uDE91\uD835\uDE8A\uD835\uDE9D")); // "Fancy Chat" in monospace
    }

    @Test
    public void shareSheetsOfTextAndNumberStyleShareTheRow() {
        TextStyleActivity style = open(R.id.lout_text_style, TextStyleActivity.class);
        // The text style sheet opens from the row's more button, and the number style sheet from a
        // tap on the row itself (opener 0).
        assertShareSheet(style, style.findViewById(R.id.rec), R.id.btn_more);
        NumberStyleActivity number = open(R.id.lout_number_style, NumberStyleActivity.class);
        assertShareSheet(number, number.findViewById(R.id.rec), 0);
    }

    private static void assertShareSheet(Activity a, RecyclerView rec, int opener) {
        waitUntil(() -> rec.getAdapter() != null);
        // Row 1's text is read once and compared with what each sheet shows and shares.
        String text = rowText(rec, 1);
        int[] targets = {R.id.lout_wa, R.id.lout_gb, R.id.lout_insta, R.id.lout_msg, R.id.lout_sms, R.id.lout_share};
        for (int i = 0; i < targets.length; i++) {
            // The row is bound again each round, so every sheet opens from a fresh view of row 1.
            View item = row(rec, 1);
            (opener == 0 ? item : item.findViewById(opener)).performClick();
            idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals(text, ((TextView) sheet.findViewById(R.id.txt_msg)).getText().toString());
            // targets[i] lines up with APPS[i], so the intent popped by assertSent is checked
            // against the matching app.
            sheet.findViewById(targets[i]).performClick();
            idle();
            assertFalse("the sheet stays open", sheet.isShowing());
            assertSent(a, APPS[i], text);
        }
    }

    @Test
    public void glitchMarksComeOnlyFromTheCheckedSets() {
        GlitchTextActivity a = open(R.id.lout_glitch_text, GlitchTextActivity.class);
        TextView out = a.findViewById(R.id.txt_glitch_text);
        ((SeekBar) a.findViewById(R.id.seek_bar)).setProgress(10);
        settle(); // the seek bar's own update (of the empty field) must not land after the typed one
        type(a, R.id.edt_msg, "plain text");
        waitUntil(() -> out.getText().toString().equals("plain text"));
        int[] boxes = {R.id.check_up, R.id.check_mid, R.id.check_down};
        // The three mark tables of GlitchChars, in the same order as their check boxes.
        char[][] sets = {GlitchChars.upChars, GlitchChars.midChars, GlitchChars.downChars};
        for (int b = 0; b < 3; b++) {
            // Exactly one box is left checked per round.
            for (int c = 0; c < 3; c++) {
                ((CompoundButton) a.findViewById(boxes[c])).setChecked(c == b);
            }
            // The set's chars are put inside [...] below, so removing them from the output must
            // leave the plain text when marks come only from that set.
            String set = new String(sets[b]);
            // Lets the updates caused by the box changes land before the new typed update.
            settle();
            type(a, R.id.edt_msg, "plain text"); // one more update, after the boxes are set
            // Waits until the marked text has landed, then settles so no later update changes it
            // before the check.
            waitUntil(() -> out.getText().length() > "plain text".length());
            settle();
            assertEquals("box " + b, "plain text", out.getText().toString().replaceAll("[" + set + "]", ""));
        }
        // One character class holding all three sets, used to strip every mark.
        String marks = "[" + new String(sets[0]) + new String(sets[1]) + new String(sets[2]) + "]";
        // The 200000 NUL chars are turned into 'x's, giving a long text whose update takes a
        // while.
        type(a, R.id.edt_msg, new String(new char[200000]).replace('\0', 'x')); // a slow update, under way...
        sleep(30);
        type(a, R.id.edt_msg, "new text"); // ...when a newer text comes: the older must not land after it
        waitUntil(() -> out.getText().toString().replaceAll(marks, "").equals("new text"));
        // The settle gives the slow update time to finish, so the final check proves it was
        // dropped rather than merely late.
        settle();
        assertTrue("an older update landed last", out.getText().toString().replaceAll(marks, "").equals("new text"));
    }

    @Test
    public void textDecorPreviewsPlaceholderAndTheSymbolSheetEditsTheField() {
        TextDecorActivity a = open(R.id.lout_text_decor, TextDecorActivity.class);
        RecyclerView rec = a.findViewById(R.id.rec);
        waitUntil(() -> rec.getAdapter() != null);
        type(a, R.id.edt_msg, "x");
        // The decoration previews follow the typed text.
        waitUntil(() -> rowText(rec, 0).contains("x"));
        type(a, R.id.edt_msg, "");
        // An emptied field puts the placeholder "Preview Text" in the previews.
        waitUntil(() -> rowText(rec, 0).contains("Preview Text"));
        a.findViewById(R.id.btn_symbol).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText msg = a.findViewById(R.id.edt_msg);
        View backspace = sheet.findViewById(R.id.btn_backspace);
        // Backspace on an empty field leaves it empty.
        backspace.performClick();
        assertEquals("", msg.getText().toString());
        ((RadioGroup) sheet.findViewById(R.id.radio_group_sym)).check(R.id.rd12);
        RecyclerView symbols = sheet.findViewById(R.id.rec_symbol);
        // Taps append symbols in order, so row 0 then row 1 gives those two symbols in that order.
        row(symbols, 0).performClick();
        row(symbols, 1).performClick();
        assertEquals("\u27f0\u27f1", msg.getText().toString());
        // Backspace removes the last symbol, and delete clears the field.
        backspace.performClick();
        assertEquals("\u27f0", msg.getText().toString());
        sheet.findViewById(R.id.btn_delete).performClick();
        assertEquals("", msg.getText().toString());
    }

    @Test
    public void textToEmojiRefusesEmptyFieldsAndPicksEachCharactersTemplate() throws Exception {
        TextToEmojiActivity a = open(R.id.lout_text_emoji, TextToEmojiActivity.class);
        View convert = a.findViewById(R.id.btn_convert);
        // Empty text is refused first; then text without an emoji is refused.
        convert.performClick();
        waitUntil(() -> "Please enter text".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_text, "b 7?");
        convert.performClick();
        waitUntil(() -> "Please enter emoji".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_emoji, "#");
        convert.performClick();
        // "b 7?" is traced as: lowercase b uses lowb.txt, 7 uses 7.txt, ? uses ques.txt, and the
        // space adds no block; each block is followed by a blank line and has its '*' cells
        // replaced by "#".
        String expected = (asset(a, "texttoemoji/lowb.txt") + "\n\n" + asset(a, "texttoemoji/7.txt") + "\n\n"
                + asset(a, "texttoemoji/ques.txt") + "\n\n").replace("*", "#");
        TextView out = a.findViewById(R.id.txt_output);
        waitUntil(() -> out.getText().toString().equals(expected));
    }

    @Test
    public void directChatWithoutWhatsAppOrNumber() {
        DirectChatActivity a = openDirectChat();
        // Without the package installed, the send button is GONE and the notice is shown.
        assertEquals(View.GONE, a.findViewById(R.id.btn_wa_send).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_no_installed).getVisibility());
        type(a, R.id.edt_msg, "hi");
        // performClick still runs the hidden button's listener, which asks for a number because
        // none was typed.
        a.findViewById(R.id.btn_wa_send).performClick();
        assertEquals("Please enter number.", ShadowToast.getTextOfLatestToast());
        // Drains every started intent; none may carry data, so no chat link was opened.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNull("started " + i, i.getData());
        }
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emojiSheetTabsAndPagesFollowEachOther() {
        TextEmojiSheetActivity a = open(R.id.lout_text_emoji_sheet, TextEmojiSheetActivity.class);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        // Selecting tab 8 moves the pager to page 8.
        tabs.getTabAt(8).select();
        assertEquals(8, pager.getCurrentItem());
        String flag = a.getResources().getStringArray(R.array.emoji_flag)[0];
        // Page 8 counts as built once its fragment (tag "f8") has a bound list whose row 0 shows
        // the first item of emoji_flag.
        waitUntil(() -> {
            Fragment page = a.getSupportFragmentManager().findFragmentByTag("f8");
            RecyclerView r = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rec);
            return r != null && r.getAdapter() != null && flag.equals(
                    ((TextView) row(r, 0).findViewById(R.id.txt_emoji)).getText().toString());
        });
        // Moving the pager must in turn select tab 3 once the looper has run.
        pager.setCurrentItem(3, false);
        idle();
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void speechResultIsAppendedToTheFieldAndACancelledOneIgnored() {
        // Each pair names the card that opens a screen and the field its dictation appends to.
        int[][] screens = {
                {R.id.lout_text_style, R.id.edt_msg}, {R.id.lout_text_repeater, R.id.edt_text},
                {R.id.lout_glitch_text, R.id.edt_msg}, {R.id.lout_text_decor, R.id.edt_msg},
                {R.id.lout_text_emoji, R.id.edt_text}, {R.id.lout_text_emoji_sheet, R.id.edt_msg}};
        Class<?>[] types = {TextStyleActivity.class, TextRepeaterActivity.class, GlitchTextActivity.class,
                TextDecorActivity.class, TextToEmojiActivity.class, TextEmojiSheetActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Activity a = open(screens[i][0], types[i].asSubclass(Activity.class));
            type(a, screens[i][1], "a");
            a.findViewById(R.id.btn_speech).performClick();
            Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(types[i].getSimpleName(), RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
            assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
            Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(java.util.Arrays.asList("b", "c")));
            // The cancelled result carries data, yet it must change nothing.
            shadowOf(a).receiveResult(ask, Activity.RESULT_CANCELED, answer);
            // The successful result appends only the first phrase, "b", so "a" becomes "ab".
            shadowOf(a).receiveResult(ask, Activity.RESULT_OK, answer);
            idle();
            assertEquals(types[i].getSimpleName(), "ab",
                    ((EditText) a.findViewById(screens[i][1])).getText().toString());
        }
    }

    @Test
    public void backButtonAndSystemBackCloseEveryScreen() {
        // The nine tool screens, in the same order as their classes in types.
        int[] cards = {R.id.lout_text_style, R.id.lout_text_repeater, R.id.lout_number_style, R.id.lout_glitch_text,
                R.id.lout_text_decor, R.id.lout_text_art_pic, R.id.lout_fancy_bio, R.id.lout_text_emoji,
                R.id.lout_text_emoji_sheet};
        Class<?>[] types = {TextStyleActivity.class, TextRepeaterActivity.class, NumberStyleActivity.class,
                GlitchTextActivity.class, TextDecorActivity.class, TextArtPicActivity.class, FancyBioActivity.class,
                TextToEmojiActivity.class, TextEmojiSheetActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Each screen is opened twice: once to close with its back button, and once more,
            // fresh, to close with the system back.
            Activity a = open(cards[i], types[i].asSubclass(Activity.class));
            a.findViewById(R.id.btn_back).performClick();
            assertTrue(types[i].getSimpleName() + " back button", a.isFinishing());
            Activity b = open(cards[i], types[i].asSubclass(Activity.class));
            b.onBackPressed();
            // Runs anything the back press posted before checking that the screen finishes.
            idle();
            assertTrue(types[i].getSimpleName() + " system back", b.isFinishing());
        }
    }
}
