/*
 * Robolectric tests for the daily ideas list on MainActivity, for SendDataActivity showing a
 * picture with text and sharing both, and for the rating prompt driven by the default preference
 * "RATING_STEP". The "h1000dp" qualifier gives a screen 1000 dp tall, room for all five cards to
 * be laid out at once, which the list checks require. A card tap's intent is fed straight to
 * SendDataActivity, so the "text" and "path" extras link the two screens. The rating step is
 * written before each screen is built, since the prompt depends on the stored value.
 */
package com.ixlefen.love.emoji.love.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.UI.activityes.MainActivity;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.SendDataActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Await;
import testsupport.WhatsApp;

/** J1 (daily ideas) and J13 (send a picture with text), with the rating prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class IdeasAndSendJobsTest {
    /** stubs/data/ideas.json: each card's Content and ImageLink. */
    private static final Map<String, String> CARDS = new HashMap<>();

    static {
        // Keys are the cards' texts and values their picture addresses; the tapped card's "path"
        // extra is checked against its key.
        CARDS.put("You are my sunshine on a cloudy day.", "http://media-cdn.example/cards/sun.png");
        CARDS.put("Happy birthday! May all your wishes come true.", "http://media-cdn.example/cards/cake.png");
        CARDS.put("Good morning! Rise and shine.", "http://media-cdn.example/cards/coffee.png");
        CARDS.put("Every moment with you is a gift.", "http://media-cdn.example/cards/rose.png");
        CARDS.put("Another year older, another year wiser.", "http://media-cdn.example/cards/star.png");
    }

    /**
     * Shared by the preference writes, string lookups and content resolver below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Await.setUp();
    }

    @Test
    public void dailyIdeasFillTheListAndATapOpensTheSendScreen() {
        openIdeasAndTapACard();
    }

    @Test
    public void dailyIdeasWithoutConnectionToastAndRequestNothing() {
        // The network is cleared before MainActivity is built, so its first ideas load already
        // sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted work, so the toast exists before it is read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals(app.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
        assertNull("no progress HUD: no request", ShadowDialog.getLatestDialog());
        // No request was made, so the adapter holds no items at all.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_daily_ideas)).getAdapter().getItemCount());
    }

    @Test
    public void sendShowsThePictureAndTextAndSharesBothToWhatsApp() throws Exception {
        // Step 1 keeps the rating prompt from opening over the send screen.
        setRatingStep(1);
        Intent card = openIdeasAndTapACard();
        SendDataActivity send = Robolectric.buildActivity(SendDataActivity.class, card).setup().get();
        ImageView image = send.findViewById(R.id.iv_emoji);
        // The picture loads asynchronously; its drawable is needed below to compare sizes.
        Await.until("the picture", () -> image.getDrawable() != null);
        assertEquals(card.getStringExtra("text"), ((TextView) send.findViewById(R.id.tv_text)).getText().toString());

        // Installed after the picture loads and before the tap, so the share targets the
        // com.whatsapp package.
        WhatsApp.install();
        send.findViewById(R.id.lin_snedphoto).performClick();

        Intent share = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(card.getStringExtra("text"), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The shared stream is decoded through the app's content resolver, as a receiving app
        // would read it.
        Bitmap shared = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(stream));
        // The file shared is the picture as shown (scaled to the view), not the 48 px file fetched again.
        assertEquals(shown.getWidth(), shared.getWidth());
        assertEquals(shown.getHeight(), shared.getHeight());
    }

    @Test
    public void sendSharesNothingWhileThePictureIsMissing() {
        Intent intent = new Intent(app, SendDataActivity.class).putExtra("text", "Good morning! Rise and shine.")
                .putExtra("path", "http://media-cdn.example/cards/none.png");
        SendDataActivity send = Robolectric.buildActivity(SendDataActivity.class, intent).setup().get();
        View progress = send.findViewById(R.id.spin_kit);
        Await.until("the load to fail", () -> progress.getVisibility() == View.GONE);
        WhatsApp.install();
        send.findViewById(R.id.lin_snedphoto).performClick();
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    @Test
    public void ratingPromptShowsUnlessTheStoredStepIsOne() {
        // Step 1 comes last, so a prompt left over from another step cannot make it pass.
        for (int step : new int[] {0, 2, 3, 1}) {
            setRatingStep(step);
            // Clears the latest alert dialog, so each step sees only the prompt its own screen
            // opened.
            ShadowAlertDialog.reset();
            openSend();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // Expected showing exactly when the step is not 1; for step 1 either no dialog or a
            // hidden one passes.
            assertEquals("prompt for RATING_STEP " + step, step != 1, prompt != null && prompt.isShowing());
        }
    }

    @Test
    public void ratingButtonsStoreTheirStep() {
        // Each pair is a prompt button and the step it must store: positive 1, negative 2, neutral
        // 3.
        int[][] buttonAndStep = {{DialogInterface.BUTTON_POSITIVE, 1}, {DialogInterface.BUTTON_NEGATIVE, 2},
                {DialogInterface.BUTTON_NEUTRAL, 3}};
        for (int[] pair : buttonAndStep) {
            // Step 0 makes the prompt show on the screen built next.
            setRatingStep(0);
            Activity send = openSend();
            ShadowAlertDialog.getLatestAlertDialog().getButton(pair[0]).performClick();
            // Idling lets the click's preference write and any started activity complete before
            // they are read.
            shadowOf(send.getMainLooper()).idle();
            assertEquals(pair[1], PreferenceManager.getDefaultSharedPreferences(app).getInt("RATING_STEP", 0));
            Intent store = shadowOf(send).getNextStartedActivity();
            // Only the positive button opens the store page for this package; the other two start
            // nothing.
            if (pair[1] == 1) {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
            } else {
                assertNull(store);
            }
        }
    }

    /** J1: the cards fill the list, text and image each; a tap gives the intent to the send screen. */
    private Intent openIdeasAndTapACard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_daily_ideas);
        // The wait needs all five cards laid out and every card's picture set.
        Await.until("five cards with their images", () -> list.getChildCount() == CARDS.size() && imagesLoaded(list));
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_idea)).getText().toString());
        }
        // Compared as sets, so the order of the cards does not matter.
        assertEquals(CARDS.keySet(), shown);

        // Card 1's text is read first, since the intent's "text" and "path" must match that card.
        String text = ((TextView) list.getChildAt(1).findViewById(R.id.tv_idea)).getText().toString();
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SendDataActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(text, intent.getStringExtra("text"));
        assertEquals(CARDS.get(text), intent.getStringExtra("path"));
        return intent;
    }

    private static boolean imagesLoaded(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.iv_idea)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private Activity openSend() {
        Intent intent = new Intent(app, SendDataActivity.class).putExtra("text", "Good morning! Rise and shine.")
                .putExtra("path", "http://media-cdn.example/cards/coffee.png");
        // The coffee card's picture exists, so the screen loads normally and only the prompt
        // varies.
        return Robolectric.buildActivity(SendDataActivity.class, intent).setup().get();
    }

    private void setRatingStep(int step) {
        // commit writes synchronously, so the step is stored before the next screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("RATING_STEP", step).commit();
    }
}
