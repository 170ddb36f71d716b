/*
 * Drives the recipients screens under Robolectric. The path runs from the main screen's drawer to
 * the recipients grid, then to the message categories, one category's messages and one message,
 * which can be shared or sent with an image. Each step clicks a row found by its text, takes the
 * intent the screen started (next) and builds the next screen from that intent (open). list, row
 * and shows work only on the RecyclerView children that are already laid out. keep writes the kept
 * category list to the default preferences, and disconnect removes the active network, so a test
 * can make the categories screen depend on either.
 */
package com.ixlefen.love.emoji.love.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.UI.activityes.GoodMessagesListActivity;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.GoodMsgDetailsActivity;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.MainActivity;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.RecipientsSubCatActivity;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.SendDataActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Await;

/** J9 to J12: recipients, message categories, messages of a category, one message. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private static final String SUNSHINE = "You are my sunshine on a cloudy day.";
    /**
     * The application context that keep and disconnect use to reach the shared preferences and the
     * connectivity service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Await.setUp();
    }


    @Test
    public void recipientsGridOpensItsMessageCategories() {
        Activity main = open(MainActivity.class, null);
        RecyclerView grid = recipients(main);
        // A span count of 2 means the recipients are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        shows(grid, R.id.tv_catname, "Friends", "Family", "Lover");
        imagesLoaded(grid, R.id.ivItemGridImage);

        row(grid, R.id.tv_catname, "Lover").performClick();
        // next checks that the started intent targets the categories screen; the tapped label
        // arrives under the "Tital" key.
        assertEquals("Lover", next(main, RecipientsSubCatActivity.class).getStringExtra("Tital"));
    }

    @Test
    public void messageCategoriesAreFetchedKeptAndOpenTheirMessages() {
        Intent intent = recipientsIntent();
        // The first opening has a connection, so the three categories must come from a fetch.
        RecyclerView list = list(open(RecipientsSubCatActivity.class, intent), 3);
        shows(list, R.id.tv_msg_cat, "I love you", "Happy birthday", "Good morning");
        imagesLoaded(list, R.id.iv_msg_cat);

        // A later opening shows the kept list, asking nothing (with no connection it couldn't).
        disconnect();
        Activity later = open(RecipientsSubCatActivity.class, intent);
        RecyclerView kept = list(later, 3);
        shows(kept, R.id.tv_msg_cat, "I love you", "Happy birthday", "Good morning");
        // A count of zero shows the not-connected toast did not appear.
        assertEquals(0, ShadowToast.shownToastCount());

        row(kept, R.id.tv_msg_cat, "Happy birthday").performClick();
        Intent next = next(later, GoodMessagesListActivity.class);
        assertEquals("Happy birthday", next.getStringExtra("Tital"));
        // The list key passed on ("birthday") is not the visible label ("Happy birthday").
        assertEquals("birthday", next.getStringExtra("listKey"));
    }

    @Test
    public void nothingKeptWithoutConnectionShowsNotConnected() {
        Intent intent = recipientsIntent();
        disconnect();
        int toasts = ShadowToast.shownToastCount();
        // Each of these three kept values (null, empty and the literal text "null") must count as
        // nothing kept.
        for (String nothing : new String[] {null, "", "null"}) {
            keep(nothing);
            Activity a = open(RecipientsSubCatActivity.class, intent);
            // ++toasts raises the expected count before the comparison, so each opening must add
            // exactly one toast; the kept value is the failure message.
            assertEquals(nothing, ++toasts, ShadowToast.shownToastCount());
            assertEquals(context.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
            // With nothing kept and no connection, the list must settle at zero rows.
            list(a, 0);
        }
    }

    @Test
    public void messagesOfACategoryOpenOneMessage() {
        Activity messages = messages("I love you", 3);
        RecyclerView list = list(messages, 3);
        shows(list, R.id.tv_emoji_details,
                SUNSHINE, "Every moment with you is a gift.", "I love you more than words can say.");

        row(list, R.id.tv_emoji_details, "Every moment with you is a gift.").performClick();
        Intent next = next(messages, GoodMsgDetailsActivity.class);
        // The second message of the category has the prototype id "p-love-2".
        assertEquals("p-love-2", next.getStringExtra("PrototypeId"));
        assertEquals("Every moment with you is a gift.", next.getStringExtra("Text"));
        // The category title goes under the lowercase key "tital", not the "Tital" used on earlier
        // screens.
        assertEquals("I love you", next.getStringExtra("tital"));
    }

    @Test
    public void intentionWithNoTextsSaysSomethingWentWrong() {
        // Keeps a list of one category with no message texts, which messages below expects as its
        // single row.
        keep("[{\"IntentionId\":\"thanks\",\"Label\":\"Thank you\","
                + "\"MediaUrl\":\"http://media-cdn.example/intentions/love.png\"}]");
        Activity messages = messages("Thank you", 1);
        Await.until("the toast",
                () -> "something want to wrong please try again later".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast the messages list stays empty.
        list(messages, 0);
    }

    @Test
    public void oneMessageShowsItsImagesSharesTheTextAndSendsAnImage() {
        Activity messages = messages("I love you", 3);
        row(list(messages, 3), R.id.tv_emoji_details, SUNSHINE).performClick();
        // The message screen is built from the intent started by the click on the sunshine row.
        Activity message = open(GoodMsgDetailsActivity.class, next(messages, GoodMsgDetailsActivity.class));
        TextView text = message.findViewById(R.id.tv_txt_msg);
        assertEquals(SUNSHINE, text.getText().toString());
        // The message screen shows two images in a two-column grid.
        RecyclerView grid = list(message, 2);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        imagesLoaded(grid, R.id.iv_msg_dit);

        text.performClick();
        // The share intent is read directly because its target is not an activity of this program.
        Intent share = shadowOf(message).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(SUNSHINE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the second image, at position 1, sends that image's address along with the text.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent send = next(message, SendDataActivity.class);
        assertEquals(SUNSHINE, send.getStringExtra("text"));
        assertEquals("http://media-cdn.example/cards/sun.png", send.getStringExtra("path"));
    }

    /** Picks the drawer's recipients row; returns that section's grid once it holds its rows. */
    private static RecyclerView recipients(Activity main) {
        ListView drawer = main.findViewById(R.id.left_drawer);
        // getView builds a fresh view for the fifth drawer row, at position 4, which the click
        // then passes along.
        drawer.performItemClick(drawer.getAdapter().getView(4, null, drawer), 4, 4);
        // Waits for the recipients list to exist; otherwise list's findViewById would give null
        // and its condition would throw.
        Await.until("the recipients", () -> main.findViewById(R.id.recycler_emojicat) != null);
        return list(main, 3);
    }

    private static Intent recipientsIntent() {
        // Each call opens a fresh main screen, so the returned intent comes from tapping "Friends"
        // there.
        Activity main = open(MainActivity.class, null);
        row(recipients(main), R.id.tv_catname, "Friends").performClick();
        return next(main, RecipientsSubCatActivity.class);
    }

    /** The messages of the category labelled so, opened from the recipients' first one. */
    private static Activity messages(String label, int categories) {
        // categories is the number of category rows the screen must show before the label is
        // looked up.
        Activity screen = open(RecipientsSubCatActivity.class, recipientsIntent());
        row(list(screen, categories), R.id.tv_msg_cat, label).performClick();
        return open(GoodMessagesListActivity.class, next(screen, GoodMessagesListActivity.class));
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() drives the activity through creation, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recycler_emojicat);
        // Both counts must match: the adapter can hold items before layout attaches their views,
        // and row only searches attached views.
        Await.until(rows + " rows", () -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static void shows(RecyclerView list, int textId, String... texts) {
        for (String text : texts) {
            row(list, textId, text);
        }
    }

    /**
     * Returns the first attached child whose text view matches exactly; if none matches it throws
     * AssertionError, so the lookup doubles as an assertion.
     */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void imagesLoaded(RecyclerView list, int imageId) {
        Await.until("the images", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The condition is true only when every attached row's image has a drawable; with
                // no children it is true at once.
                if (((ImageView) list.getChildAt(i).findViewById(imageId)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    private static Intent next(Activity from, Class<? extends Activity> to) {
        // Each call takes the next started intent off the shadow's queue, so each started screen
        // can be claimed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    private void keep(String intentions) {
        // commit writes synchronously, so a screen opened right after reads the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("RECIPIENTS_DATA", intentions).commit();
    }

    private void disconnect() {
        // A null active network makes the device report no connection to the screens opened
        // afterwards.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
}
