package com.ixlefen.love.emoji.love.sticker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.UI.activityes.MainActivity;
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
        assertEquals(NAMES.length, drawer.getAdapter().getCount());

        for (int i = 0; i < NAMES.length; i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.item_navigation_title)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.item_navigation_img)).getDrawable());

            drawerLayout.openDrawer(GravityCompat.START, false);
            drawer.performItemClick(row, i, 0);
            Await.until("the drawer to close", () -> !drawn(drawerLayout).isDrawerOpen(GravityCompat.START));
            assertEquals(SECTIONS[i], section(activity).getClass());
            assertEquals(NAMES[i], title.getText().toString());
        }
    }

    private static Object section(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** DrawerLayout moves its drawer only while it is drawn and the clock runs. */
    private static DrawerLayout drawn(DrawerLayout drawerLayout) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        drawerLayout.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return drawerLayout;
    }
}
