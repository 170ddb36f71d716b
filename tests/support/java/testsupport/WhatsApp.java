package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/** WhatsApp on the device, which the apps' share calls look for before they share. */
public final class WhatsApp {
    private WhatsApp() {
    }

    public static void install() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.packageName = whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
    }
}
