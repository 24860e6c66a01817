/*
 * Robolectric tests for the text play screen; a fresh activity is built before every test. Typing
 * into the message field updates three previews at once, with no background wait: reversed,
 * flipped, and flipped then reversed. Each preview has its own share row of copy, app, SMS and
 * generic share buttons. tap() clicks a button inside one row and then runs the main looper. One
 * test also calls the activity's flipText directly against the flip table in the string resources.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Text play (ChatMenu card "text play" opens it with a plain intent): previews, share rows, speech, leaving. */
@RunWith(RobolectricTestRunner.class)
public class TextPlayActivityTest {

    private TextPlayActivity activity;

    @Before
    public void open() {
        // @Before runs this before each test, so every test starts from an empty field and no
        // started intents.
        activity = Robolectric.buildActivity(TextPlayActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(String s) {
        ((EditText) activity.findViewById(R.id.edt_msg)).setText(s);
    }

    private void tap(int row, int button) {
        // The rows reuse the same button ids, so the button is looked up inside the given row
        // container.
        activity.findViewById(row).findViewById(button).performClick();
        // Runs any work the click posted, so intents, clips and toasts are in place when the test
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingFillsTheReversedFlippedAndReverseFlippedPreviews() {
        // Traced on "Hi!": reversing gives "!iH"; flipping maps i to ᴉ and ! to ¡ and leaves H as
        // it is, in the original order; the third preview both maps and reverses.
        type("Hi!");
        assertEquals("!iH", text(R.id.txt_reverse));
        assertEquals("Hᴉ¡", text(R.id.txt_flip));
        assertEquals("¡ᴉH", text(R.id.txt_reverse_flip));
    }

    @Test
    public void eachShareRowCopiesAndSharesItsOwnPreview() {
        type("Hi!");
        int[] rows = {R.id.lout_share1, R.id.lout_share2, R.id.lout_share3};
        String[] previews = {"!iH", "Hᴉ¡", "¡ᴉH"};
        // Parallel arrays: the app button at index b must pin its send intent to packages[b], and
        // the generic share button (null) must set no package.
        int[] apps = {R.id.btn_wa, R.id.btn_wa_gb, R.id.btn_insta, R.id.btn_msg, R.id.btn_share};
        String[] packages = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca", null};
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int r = 0; r < 3; r++) {
            tap(rows[r], R.id.btn_copy);
            assertEquals(previews[r], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(previews[r] + " copied.", ShadowToast.getTextOfLatestToast());
            for (int b = 0; b < apps.length; b++) {
                tap(rows[r], apps[b]);
                // getNextStartedActivity removes the intent it returns, so each button's intent is
                // checked on its own.
                Intent chooser = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                // The actual ACTION_SEND intent travels inside the chooser under EXTRA_INTENT.
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals("text/plain", send.getType());
                assertEquals("row " + r + " button " + b, packages[b], send.getPackage());
                assertEquals(previews[r], send.getStringExtra(Intent.EXTRA_TEXT));
            }
            // The SMS button skips the chooser and starts a VIEW intent of the SMS type, with the
            // text in the "sms_body" extra.
            tap(rows[r], R.id.btn_sms);
            Intent sms = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sms.getAction());
            assertEquals("vnd.android-dir/mms-sms", sms.getType());
            assertEquals(previews[r], sms.getStringExtra("sms_body"));
        }
    }

    @Test
    public void spokenTextIsAppendedAndPreviewed() {
        type("a");
        activity.findViewById(R.id.btn_speech).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        // With two recognizer results, only the first is used: "a" plus "bc" gives "abc", and its
        // reverse is "cba".
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("bc", "x")));
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, heard);
        assertEquals("abc", text(R.id.edt_msg));
        assertEquals("cba", text(R.id.txt_reverse));
    }

    @Test
    public void backButtonAndSystemBackLeaveTheScreen() {
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // A second instance is needed because the first is already finishing after its back
        // button.
        TextPlayActivity other = Robolectric.buildActivity(TextPlayActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    /** Rules the previews rest on: the flip table, characters outside it, an emptied field. */
    @Test
    public void flipTableCoversItsAlphabetAndLeavesOtherCharactersAlone() {
        // The table is two string resources read in parallel: the char at index k of normal_text
        // flips to the char at index k of flipped_text.
        String normal = activity.getString(R.string.normal_text);
        String flipped = activity.getString(R.string.flipped_text);
        // every character of the table has its own flipped form at the same index (a short table throws here)
        assertEquals(new StringBuilder(flipped.substring(0, normal.length())).reverse().toString(), activity.flipText(normal));
        // The emoji is one surrogate pair; in the reversed preview it stays whole and simply moves
        // to the front.
        type("a 7\uD83D\uDE00");
        assertEquals("\uD83D\uDE007 a", text(R.id.txt_reverse));
        // The flip maps a and 7 from the table and leaves the space and the emoji as they are, in
        // their original order.
        assertEquals("ɐ ㄥ\uD83D\uDE00", text(R.id.txt_flip));
        // An emptied field empties the previews.
        type("");
        assertEquals("", text(R.id.txt_reverse));
    }

    /** Empty previews: no button of any row copies or starts anything; a cancelled dictation changes nothing. */
    @Test
    public void emptyPreviewsShareNothingAndCancelledSpeechKeepsTheField() {
        // No text has been typed, so every preview is empty when each button of each row is
        // tapped.
        int[] buttons = {R.id.btn_copy, R.id.btn_wa, R.id.btn_wa_gb, R.id.btn_insta, R.id.btn_msg, R.id.btn_sms, R.id.btn_share};
        for (int row : new int[] {R.id.lout_share1, R.id.lout_share2, R.id.lout_share3}) {
            for (int b : buttons) {
                tap(row, b);
            }
        }
        // Nothing may have been started, copied or shown for empty previews.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        type("ok");
        activity.findViewById(R.id.btn_speech).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled dictation leaves the typed "ok" as it was.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals("ok", text(R.id.edt_msg));
    }
}
