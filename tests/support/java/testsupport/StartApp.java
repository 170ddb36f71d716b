package testsupport;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the module's app under Robolectric, its host here: launches MainActivity against the
 * back-end stand-in, runs the main looper until the first section has loaded, and writes a PNG of
 * the screen to target/start.png. Not part of the test run: the README names its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Await.setUp();
        String main = RuntimeEnvironment.getApplication().getPackageName() + ".UI.activityes.MainActivity";
        Activity activity = Robolectric.buildActivity(Class.forName(main).asSubclass(Activity.class)).setup().get();
        View decor = activity.getWindow().getDecorView();
        Await.until("the first section's rows and images", () -> loaded(decor));

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** The first list on screen has rows, and every image in them has been loaded. */
    private static boolean loaded(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            return list.getChildCount() > 0 && imagesLoaded(list);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (loaded(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean imagesLoaded(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!imagesLoaded(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
