/*
 * Checks the launcher screen under Robolectric. It must start on the Daily Ideas section, and each
 * drawer row must swap the fragment in content_frame and set the title. Detaching and re-attaching
 * a section must not list its items twice. Each list adapter, once its loading row is added, must
 * bind exactly one child. NAMES and SECTIONS are parallel arrays indexed by drawer position.
 */
package com.ixlefen.love.emoji.love.sticker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.UI.activityes.MainActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.CatEmojiLstAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.DailyIdeasAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiCatAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiDetailsAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMessagesCatAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMsgDetailsAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMsgListAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.RecipientsCatAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.TrendingGIFAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.fragments.DailyIdesFragment;
import com.ixlefen.love.emoji.love.sticker.UI.fragments.EmojiCatFragment;
import com.ixlefen.love.emoji.love.sticker.UI.fragments.GifCatFragment;
import com.ixlefen.love.emoji.love.sticker.UI.fragments.RecipientFragment;
import com.ixlefen.love.emoji.love.sticker.UI.fragments.TrendingGIFFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Await;

/** J0: the launcher comes up on its first section, and the drawer's rows switch the sections. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * NAMES[i] is the drawer label and title for position i, and SECTIONS[i] is the fragment class
     * it must show, so the two arrays must keep the same order and length.
     */
    private static final String[] NAMES = {"Daily Ideas", "Emoji", "GIF", "Trending GIF", "Recipients"};
    private static final Class<?>[] SECTIONS = {DailyIdesFragment.class, EmojiCatFragment.class,
            GifCatFragment.class, TrendingGIFFragment.class, RecipientFragment.class};

    @Before
    public void setUp() {
        Await.setUp();
    }

    @Test
    public void startsOnTheFirstSectionAndEachDrawerRowShowsItsSection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_tital);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals("Daily Ideas", title.getText().toString());
        assertTrue(section(activity) instanceof DailyIdesFragment);
        // The drawer must hold exactly one row per name, five in all.
        assertEquals(NAMES.length, drawer.getAdapter().getCount());

        for (int i = 0; i < NAMES.length; i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.item_navigation_title)).getText().toString());
            // Each row must show a label and a loaded icon.
            assertNotNull(((ImageView) row.findViewById(R.id.item_navigation_img)).getDrawable());

            // Opens the drawer without animation, so the wait below sees only the close that the
            // click starts.
            drawerLayout.openDrawer(GravityCompat.START, false);
            drawer.performItemClick(row, i, 0);
            // drawn advances the clock and redraws on every poll; without it the drawer would
            // never finish closing.
            Await.until("the drawer to close", () -> !drawn(drawerLayout).isDrawerOpen(GravityCompat.START));
            assertEquals(SECTIONS[i], section(activity).getClass());
            assertEquals(NAMES[i], title.getText().toString());
        }
    }

    @Test
    public void aSectionWhoseViewIsMadeAgainListsEachItemOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // Positions 0, 1, 2 and 4 are checked here; position 3 is not.
        for (int i : new int[] {0, 1, 2, 4}) {
            drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
            int items = listed(activity, SECTIONS[i]);
            Fragment section = (Fragment) section(activity);
            // commitNow on detach then attach destroys and rebuilds the section's view
            // synchronously; the count afterwards must equal the count before, so items are not
            // appended again.
            activity.getSupportFragmentManager().beginTransaction().detach(section).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(section).commitNow();
            assertEquals(NAMES[i], items, listed(activity, SECTIONS[i]));
        }
    }

    @Test
    public void everyListBindsItsLoadingRowWithoutAnItem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapters are built directly on the activity, outside any section.
        RecyclerView.Adapter[] adapters = {new CatEmojiLstAdapter(activity, "Emoji"), new DailyIdeasAdapter(activity),
                new EmojiCatAdapter(activity), new EmojiDetailsAdapter(activity), new GoodMessagesCatAdapter(activity),
                new GoodMsgDetailsAdapter(activity), new GoodMsgListAdapter(activity),
                new RecipientsCatAdapter(activity), new TrendingGIFAdapter(activity)};
        for (RecyclerView.Adapter adapter : adapters) {
            // getMethod finds addLoadingView by name, so each adapter class must have a public
            // addLoadingView with no arguments; otherwise it throws, which is why the test
            // declares throws Exception.
            adapter.getClass().getMethod("addLoadingView").invoke(adapter);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            // Runs work posted to the main looper before the list is measured.
            shadowOf(getMainLooper()).idle();
            // Measuring at exactly 480 by 800 and laying out makes the RecyclerView create its
            // child views, so the count below can be 1 only if the loading row was bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals(adapter.getClass().getSimpleName(), 1, list.getChildCount());
        }
    }

    /** Waits until the section shows its list, and returns the list's item count. */
    private static int listed(MainActivity activity, Class<?> sectionClass) {
        // Daily Ideas keeps its list under its own id, and the other sections use the shared list
        // id.
        int list = sectionClass == DailyIdesFragment.class ? R.id.recycler_daily_ideas : R.id.recycler_emojicat;
        // Waits until the section in content_frame is the expected class and its list has at least
        // one item.
        Await.until(sectionClass.getSimpleName(), () -> section(activity).getClass() == sectionClass
                && ((RecyclerView) ((Fragment) section(activity)).getView().findViewById(list)).getAdapter().getItemCount() > 0);
        return ((RecyclerView) ((Fragment) section(activity)).getView().findViewById(list)).getAdapter().getItemCount();
    }

    private static Object section(MainActivity activity) {
        // Returned as Object so callers can test its class or cast it to Fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** DrawerLayout moves its drawer only while it is drawn and the clock runs. */
    private static DrawerLayout drawn(DrawerLayout drawerLayout) {
        // Each call runs 50 ms of the main looper's clock, then draws the whole window onto a 1 by
        // 1 bitmap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        drawerLayout.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return drawerLayout;
    }
}
