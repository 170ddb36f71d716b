package testsupport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.content.FileProvider;

import backend.BackendServer;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the apps' tests share: the back-end stand-in, and waiting for work that ends off the main
 * thread (HTTP replies, image loads, downloads) while the paused main looper runs.
 */
public final class Await {
    private Await() {
    }

    /**
     * Call before each test: starts the back-end stand-in, and drops what an earlier test left in
     * the libraries' static state. Glide's engine would keep a load that the earlier test left
     * unfinished, and a new request for the same image joins it; FileProvider keeps its roots,
     * which lie under each test's own external storage folder.
     */
    public static void setUp() {
        BackendServer.start();
        try {
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
