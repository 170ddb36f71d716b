/*
 * Robolectric tests that open MainActivity's drawer sections for the GIF category grid and the
 * trending GIF list, and build CategoryGIFListActivity from the intent a category tile starts,
 * then check rows, progress dialogs, downloaded files and share intents. section and category are
 * the entry paths, and the other helpers read ids, tap the first row's send area and work out
 * where a sent GIF is kept. The send tests rely on WhatsApp.install, which each test calls at most
 * once, and some of them also read the backend.data system property. Each test runs Await.setUp
 * first.
 */
package com.evlalor.emoji.whatsap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlalor.emoji.whatsap.UI.activityes.CategoryGIFListActivity;
import com.evlalor.emoji.whatsap.UI.activityes.MainActivity;
import com.evlalor.emoji.whatsap.UI.adapters.TrendingGIFAdapter;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Await;
import testsupport.WhatsApp;

/** J5 to J8: the GIF categories, one category's GIFs, the trending GIFs and sending a GIF. */
@RunWith(RobolectricTestRunner.class)
public class GifJobsTest {
    @Before
    public void setUp() {
        Await.setUp();
    }

    @Test
    public void gifSectionShowsTheCategoriesAndOpensOne() {
        MainActivity main = section(2);
        RecyclerView grid = main.findViewById(R.id.recycler_emojicat);
        // The grid must hold exactly two attached tiles before getChildAt(0) and getChildAt(1) are
        // used.
        Await.until("the categories", () -> grid.getChildCount() == 2);
        assertEquals("Love", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_catname)).getText().toString());
        assertEquals("Happy", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_catname)).getText().toString());
        // A non-null drawable means the second tile's image has loaded, not just that its view was
        // bound.
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.ivItemGridImage)).getDrawable());

        grid.getChildAt(1).performClick();
        // getNextStartedActivity removes the recorded intent, so it can be read only once. A click
        // that started nothing would fail here with a NullPointerException.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryGIFListActivity.class.getName(), intent.getComponent().getClassName());
        // category() depends on this happy.json suffix when it rewrites the path for other id
        // lists.
        assertEquals("http://gw-static-apis.azurewebsites.net/data/common/giphycontent/happy.json", intent.getStringExtra("path"));
        // The extra key is spelled "Tital" exactly as the activity reads it.
        assertEquals("Happy", intent.getStringExtra("Tital"));
    }

    @Test
    public void categoryShowsExactlyTheGifsOfAllItsIdsUnderTheHud() {
        CategoryGIFListActivity list = category("happy.json");
        // The HUD field is read directly. Because it is the latest dialog, the activity must show
        // it while it is being set up.
        Dialog hud = list.mProgressHUD;
        assertSame(hud, ShadowDialog.getLatestDialog());
        RecyclerView rows = list.findViewById(R.id.recycler_emojicat);
        // A hidden HUD marks the end of the id-list and GIF requests, so the list is final only
        // after this point.
        Await.until("the requests to end", () -> !hud.isShowing());
        assertEquals(Arrays.asList("clap", "dance", "laugh"), ids(rows));
        awaitPreviews(rows);
    }

    @Test
    public void failedIdListRequestHidesTheHud() {
        // The id list is renamed to one the backend does not serve, so the first request fails.
        CategoryGIFListActivity list = category("nothing-held.json");
        assertSame(list.mProgressHUD, ShadowDialog.getLatestDialog());
        Await.until("the HUD to go", () -> !list.mProgressHUD.isShowing());
        // The adapter exists but holds no items, which shows that nothing from the failed request
        // reached the list.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_emojicat)).getAdapter().getItemCount());
    }

    @Test
    public void trendingSectionShowsTheTrendingGifs() {
        RecyclerView rows = section(3).findViewById(R.id.recycler_emojicat);
        Await.until("the GIFs", () -> rows.getAdapter().getItemCount() > 0);
        // The trending list holds four GIFs, one more than the Happy category.
        assertEquals(Arrays.asList("clap", "dance", "laugh", "wave"), ids(rows));
        awaitPreviews(rows);
    }

    @Test
    public void sendDownloadsTheGifAndSharesItToWhatsAppThenSharesThePresentFileAtOnce() throws Exception {
        // The install happens before anything is sent, so the send takes the download-and-share
        // path.
        WhatsApp.install();
        MainActivity main = section(3);
        RecyclerView rows = main.findViewById(R.id.recycler_emojicat);
        String id = firstId(rows);
        // The previous latest dialog is kept so that a HUD shown by the send can be told apart
        // from any earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        send(rows);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud != before && hud.isShowing());
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity further
        // down.
        Await.until("the share", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertFalse(hud.isShowing());
        // The saved file must match the backend's files/gifs/<id>.gif byte for byte. The root of
        // that path comes from the backend.data system property.
        assertArrayEquals(Files.readAllBytes(Paths.get(System.getProperty("backend.data"), "files/gifs", id + ".gif")),
                Files.readAllBytes(gif(id).toPath()));
        assertSharedToWhatsApp(shadowOf(main).getNextStartedActivity(), id);

        // The file is now on disk, so this second send shares at once: there is no wait, and the
        // latest dialog is still the first HUD.
        send(rows);
        assertSharedToWhatsApp(shadowOf(main).getNextStartedActivity(), id);
        assertSame(hud, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sendSharesNothingWithoutWhatsAppOrWhenTheDownloadFails() throws Exception {
        MainActivity main = section(3);
        RecyclerView rows = main.findViewById(R.id.recycler_emojicat);
        String id = firstId(rows);
        Dialog before = ShadowDialog.getLatestDialog();
        send(rows);
        // Idling the main looper runs any posted work, so a HUD or a download started by this send
        // would show up before the checks below.
        shadowOf(getMainLooper()).idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(gif(id).exists());

        WhatsApp.install();
        // A plain file is created where the package directory should be, so the GIF cannot be
        // written there and the download fails.
        assertTrue(gif(id).getParentFile().createNewFile());
        send(rows);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud != before && hud.isShowing());
        Await.until("the HUD to go", () -> !hud.isShowing());
        // The HUD came and went, but no share intent was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sendsOfGifsNotYetKeptReuseTheListsDownloadThreads() {
        WhatsApp.install();
        MainActivity main = section(3);
        RecyclerView rows = main.findViewById(R.id.recycler_emojicat);
        String id = firstId(rows);
        Set<Thread> before = downloadThreads();
        // Each round deletes the kept file, so all five sends download again rather than sharing
        // the file already present.
        for (int i = 0; i < 5; i++) {
            send(rows);
            Await.until("the share", () -> shadowOf(main).getNextStartedActivity() != null);
            assertTrue(gif(id).delete());
        }
        Set<Thread> added = downloadThreads();
        added.removeAll(before);
        // Four is the bound on new threads. A thread per send would add five or more.
        assertTrue("one pool of four threads, not one thread per send: " + added.size(), added.size() <= 4);
    }

    /** The live worker threads of the download managers. */
    private static Set<Thread> downloadThreads() {
        // Takes a snapshot of every live thread and keeps only those named exactly "download".
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        threads.removeIf(thread -> !thread.getName().equals("download"));
        return threads;
    }

    /** MainActivity with the drawer's row picked. */
    private static MainActivity section(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.left_drawer);
        // The row's view, position and id all come from the same index.
        drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
        // The section's list view appears only after the drawer click has been handled.
        Await.until("the section", () -> main.findViewById(R.id.recycler_emojicat) != null);
        return main;
    }

    /** The GIF list that the GIF section's Happy tile opens, its id list renamed to the given one. */
    private static CategoryGIFListActivity category(String idList) {
        MainActivity main = section(2);
        RecyclerView grid = main.findViewById(R.id.recycler_emojicat);
        Await.until("the categories", () -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // For example, "nothing-held.json" turns the happy.json URL into the same URL ending in
        // nothing-held.json. Passing "happy.json" leaves the path unchanged.
        intent.putExtra("path", intent.getStringExtra("path").replace("happy.json", idList));
        // The activity is built here from the edited intent instead of being launched through
        // MainActivity.
        return Robolectric.buildActivity(CategoryGIFListActivity.class, intent).setup().get();
    }

    /** The ids of the list's GIFs, sorted, as the list is shuffled. */
    private static List<String> ids(RecyclerView rows) {
        TrendingGIFAdapter adapter = (TrendingGIFAdapter) rows.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getItemAtPosition(i).getId());
        }
        // Sorting lets callers compare against a fixed ascending list whatever the shuffle did.
        Collections.sort(ids);
        return ids;
    }

    /**
     * Waits until every attached row's iv_gif has a drawable. An empty list never counts as done,
     * because of the final child-count check.
     */
    private static void awaitPreviews(RecyclerView rows) {
        Await.until("the previews", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((ImageView) rows.getChildAt(i).findViewById(R.id.iv_gif)).getDrawable() == null) {
                    return false;
                }
            }
            return rows.getChildCount() > 0;
        });
    }

    private static String firstId(RecyclerView rows) {
        // Waits for at least one attached row, so that getChildAt(0) in send() finds one.
        Await.until("the GIFs", () -> rows.getChildCount() > 0);
        return ((TrendingGIFAdapter) rows.getAdapter()).getItemAtPosition(0).getId();
    }

    /** A tap on the first row's send area. */
    private static void send(RecyclerView rows) {
        // Only the first attached row is tapped. Its adapter position 0 is the one firstId reads.
        rows.getChildAt(0).findViewById(R.id.lin_sendgif).performClick();
    }

    /** Where the send area keeps the GIF: external storage, <package>/<id>.gif. */
    private static File gif(String id) {
        return new File(Environment.getExternalStorageDirectory(), path(id));
    }

    private static String path(String id) {
        // For id "clap" this gives "<package>/clap.gif". The same relative path is the suffix the
        // share stream is checked against.
        return RuntimeEnvironment.getApplication().getPackageName() + "/" + id + ".gif";
    }

    private static void assertSharedToWhatsApp(Intent share, String id) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/gif", share.getType());
        // Only the end of the stream URI is checked, so any scheme or storage prefix before
        // "/<package>/<id>.gif" passes.
        String stream = share.getParcelableExtra(Intent.EXTRA_STREAM).toString();
        assertTrue(stream, stream.endsWith("/" + path(id)));
    }
}
