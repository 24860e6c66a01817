/*
 * Taps each of the chat-style menu's twelve cards in turn. Each tap must start its own screen, and
 * that screen must be declared in the manifest, while the menu stays open; a system back press
 * must then finish the menu. The cards and screens arrays are paired by index.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat-style menu (start J8, J9): each of the 12 cards opens its screen over the menu; back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuActivityTest {

    @Test
    public void everyCardOpensItsScreenAndBackClosesTheMenu() {
        ChatMenuActivity menu = Robolectric.buildActivity(ChatMenuActivity.class).setup().get();
        int[] cards = {R.id.lout_stylish_chat, R.id.lout_text_style, R.id.lout_text_decor, R.id.lout_emotion,
                R.id.lout_text_art_pic, R.id.lout_number_style, R.id.lout_text_emoji, R.id.lout_text_repeater,
                R.id.lout_fancy_bio, R.id.lout_glitch_text, R.id.lout_text_emoji_sheet, R.id.lout_text_play};
        Class<?>[] screens = {StylishChatActivity.class, TextStyleActivity.class, TextDecorActivity.class,
                EmotionActivity.class, TextArtPicActivity.class, NumberStyleActivity.class, TextToEmojiActivity.class,
                TextRepeaterActivity.class, FancyBioActivity.class, GlitchTextActivity.class,
                TextEmojiSheetActivity.class, TextPlayActivity.class};
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            // Runs click work posted to the main looper before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertNotNull("card " + i, next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // resolveActivity returns null when no declared activity matches the explicit
            // component, so a screen missing from the manifest fails here even though the click
            // worked.
            assertNotNull("not in the manifest: " + screens[i], menu.getPackageManager().resolveActivity(next, 0));
        }
        // None of the twelve starts finished the menu; each screen opens on top of it.
        assertFalse(menu.isFinishing());
        menu.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
