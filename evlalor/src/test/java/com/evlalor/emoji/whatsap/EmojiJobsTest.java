/*
 * Robolectric tests that walk the emoji screens the way a user would. MainActivity's drawer row 1
 * shows a three-column category grid. Tapping a category opens CategoryEmojiListActivity with a
 * path and a title, and that activity loads a two-column image grid. Tapping an image opens
 * EmojiDetailsActivity, which shows the image and its ranked captions and can pass a caption to
 * SendDataActivity or share the image. The helpers chain together so each test builds a fresh
 * MainActivity. Asynchronous loads are waited for with Await.until, given a label and a condition.
 */
package com.evlalor.emoji.whatsap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlalor.emoji.whatsap.UI.activityes.CategoryEmojiListActivity;
import com.evlalor.emoji.whatsap.UI.activityes.EmojiDetailsActivity;
import com.evlalor.emoji.whatsap.UI.activityes.MainActivity;
import com.evlalor.emoji.whatsap.UI.activityes.SendDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Await;
import testsupport.WhatsApp;

/** J2, J3 and J4: the emoji section, one category's emoji, one emoji's captions and its share. */
@RunWith(RobolectricTestRunner.class)
public class EmojiJobsTest {
    @Before
    public void setUp() {
        // This runs before every test, before any activity is built.
        Await.setUp();
    }

    @Test
    public void emojiSectionShowsTheCategoriesAndOpensOne() {
        // setup() runs create, start and resume, so the activity's views exist when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = emojiSection(main);
        // Three columns here, while a category's image grid has two.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // This counts attached views, so it equals the category count only because all three rows
        // fit on screen.
        assertEquals(3, grid.getChildCount());
        String[] labels = {"Emoji", "Love", "Football"};
        int[] images = {R.drawable.cat_emoji, R.drawable.cat_love, R.drawable.cat_football};
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            assertEquals(labels[i], ((TextView) row.itemView.findViewById(R.id.tv_catname)).getText().toString());
            ImageView image = row.itemView.findViewById(R.id.ivItemGridImage);
            // getCreatedFromResId shows which drawable resource the image was inflated from.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // Row 1 is Love, and the intent carries both "path" and "Tital".
        Intent intent = tap(main, grid, 1);
        assertEquals(CategoryEmojiListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("themes/love", intent.getStringExtra("path"));
        assertEquals("Love", intent.getStringExtra("Tital"));
    }

    @Test
    public void categoryShowsItsImagesAndOpensOne() {
        // Row 0 is Emoji; its grid holds smile.png at position 0 and wink.png at position 1.
        CategoryEmojiListActivity list = category(0);
        assertEquals("Emoji", list.tvTital.getText().toString());
        RecyclerView grid = loaded(list, 2);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The image name is the last segment of the file container's path.
        Intent intent = tap(list, grid, 1);
        // The key case changes between screens: "Tital" comes in and "tital" goes out, beside
        // "ImageName" and "Path".
        assertEquals(EmojiDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wink.png", intent.getStringExtra("ImageName"));
        assertEquals("themes/emoticons/wink.png", intent.getStringExtra("Path"));
        assertEquals("Emoji", intent.getStringExtra("tital"));
    }

    @Test
    public void rowsAreCentredForTheListedCategoriesAndFittedElse() {
        // Football is in CatEmojiLstAdapter's list (row_cat_emoji_list), Love isn't (row_cat_emoji_list2).
        assertEquals(ImageView.ScaleType.FIT_CENTER, image(loaded(category(1), 2), 1).getScaleType());
        // Love waits for two rows and checks row 1; Football has a single row, checked at 0.
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, image(loaded(category(2), 1), 0).getScaleType());
    }

    @Test
    public void withNoConnectionTheCategoryToastsAndRequestsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = tap(main, emojiSection(main), 0);
        // The network is cut after MainActivity has run but before the category is built, so only
        // the category's check sees no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Kept so the assertSame below proves no new progress dialog, and so no request, was
        // started.
        Dialog hud = ShadowDialog.getLatestDialog();

        CategoryEmojiListActivity list = Robolectric.buildActivity(CategoryEmojiListActivity.class, intent).setup().get();
        // Running the main looper's queued tasks lets the toast be posted before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(list.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
        assertSame(hud, ShadowDialog.getLatestDialog());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_emojicat)).getAdapter().getItemCount());
    }

    @Test
    public void aCategoryWithNoFilesLeavesAnEmptyGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only "path" is replaced, with a folder that has no files; the title stays "Love".
        Intent intent = tap(main, emojiSection(main), 1).putExtra("path", "themes/none");
        CategoryEmojiListActivity list = Robolectric.buildActivity(CategoryEmojiListActivity.class, intent).setup().get();
        Dialog hud = ShadowDialog.getLatestDialog();
        // The dialog closing marks that the reply has been handled; counting earlier could pass
        // before any rows arrive.
        Await.until("the reply", () -> !hud.isShowing());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_emojicat)).getChildCount());
    }

    @Test
    public void detailsShowTheImageAndItsCaptionsAndShareIt() {
        CategoryEmojiListActivity list = category(0);
        Intent intent = tap(list, loaded(list, 2), 0);
        EmojiDetailsActivity details = Robolectric.buildActivity(EmojiDetailsActivity.class, intent).setup().get();
        ImageView image = details.findViewById(R.id.iv_emoji);
        RecyclerView captions = details.findViewById(R.id.recycler_emojicat);
        // Both conditions are required, because the image and the captions load separately.
        Await.until("the image and its captions",
                () -> image.getDrawable() != null && captions.getChildCount() == 2);
        // smile.png's captions of rank 16 or better, best first: text and share count.
        String[][] rows = {{"Keep smiling, it suits you!", "120"}, {"Smile, it's Friday!", "45"}};
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = captions.findViewHolderForAdapterPosition(i);
            assertEquals(rows[i][0], ((TextView) row.itemView.findViewById(R.id.tv_emoji_details)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.itemView.findViewById(R.id.tv_noofshare)).getText().toString());
        }

        // Caption row 1 is the lower-ranked one; its "path" extra is the full image URL, built
        // from the tapped image's "Path".
        Intent send = tap(details, captions, 1);
        assertEquals(SendDataActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("Smile, it's Friday!", send.getStringExtra("text"));
        assertEquals("http://media-cdn.example/themes/emoticons/smile.png", send.getStringExtra("path"));

        // This is called before each share click.
        WhatsApp.install();
        details.findViewById(R.id.lin_snedphoto).performClick();
        // The share intent is read from the recorded starts.
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme, with the app's provider authority, shows the file went through
        // FileProvider.
        assertEquals("content", stream.getScheme());
        assertEquals(details.getPackageName() + ".provider", stream.getAuthority());
    }

    @Test
    public void detailsShareNothingWhileTheImageIsMissing() {
        CategoryEmojiListActivity list = category(0);
        // Only the image path changes, to a file that does not exist.
        Intent intent = tap(list, loaded(list, 2), 0).putExtra("Path", "themes/emoticons/none.png");
        EmojiDetailsActivity details = Robolectric.buildActivity(EmojiDetailsActivity.class, intent).setup().get();
        View progress = details.findViewById(R.id.spin_kit);
        // The spinner hides when the load ends, here through the failure path.
        Await.until("the load to fail", () -> progress.getVisibility() == View.GONE);
        WhatsApp.install();
        details.findViewById(R.id.lin_snedphoto).performClick();
        // No bitmap reached the image view, and the click starts no activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** Picks the emoji row in MainActivity's drawer and returns the section's grid. */
    private static RecyclerView emojiSection(MainActivity main) {
        ListView drawer = main.findViewById(R.id.left_drawer);
        // Position 1 of the drawer opens the emoji section; the child, position and id are passed
        // as a real click would.
        drawer.performItemClick(drawer.getChildAt(1), 1, drawer.getItemIdAtPosition(1));
        // Idling lets the section's views be built before the grid is looked up.
        shadowOf(getMainLooper()).idle();
        return main.findViewById(R.id.recycler_emojicat);
    }

    /** CategoryEmojiListActivity built with the intent that a tap on that category sends. */
    private static CategoryEmojiListActivity category(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call builds its own MainActivity, so tests share no activity state.
        Intent intent = tap(main, emojiSection(main), row);
        return Robolectric.buildActivity(CategoryEmojiListActivity.class, intent).setup().get();
    }

    /** Taps the row and returns the intent that the tap started. */
    private static Intent tap(Activity activity, RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be tapped.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records started activities instead of launching them; this takes the oldest
        // one not yet read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The test fails here when the tap started nothing.
        assertNotNull(intent);
        return intent;
    }

    /** Waits until the category's grid shows that many rows with their images loaded. */
    private static RecyclerView loaded(Activity list, int rows) {
        RecyclerView grid = list.findViewById(R.id.recycler_emojicat);
        Await.until(rows + " rows with their images", () -> {
            // Every attached row must have a drawable; with no rows the loop passes and only the
            // count decides.
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (image(grid, i).getDrawable() == null) {
                    return false;
                }
            }
            // The count is checked last, so a grid with fewer rows, or with rows still loading,
            // keeps the wait going.
            return grid.getChildCount() == rows;
        });
        return grid;
    }

    private static ImageView image(RecyclerView grid, int row) {
        return grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivItemGridImage);
    }
}
