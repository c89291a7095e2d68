/*
 * Builds the starting intent from system properties, launches it through Host, then keeps polling
 * until the deadline. Each time the application records a start of an activity in its own package,
 * that activity is launched and becomes the front one. At the end, the decor view of the last
 * front activity supplies both the printed texts and the screenshot.
 */
package app.android.senikmarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: starts the stub server and the app as a phone would (its launcher, or the activity given as `am start`
 * would: -Dstart.activity=.Name -Dstart.es=key=value,... -Dstart.ei=key=1,... -Dstart.data=URI), runs its main loop
 * for -Dstart.seconds (8), following the activities it starts, then prints the activity showing with its texts and
 * writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.startServer();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String name = System.getProperty("start.activity", "");
        // A name that starts with a dot gets the package name in front of it; any other name is
        // used as a full class name.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent(Intent.ACTION_VIEW).setClassName(pkg, name.startsWith(".") ? pkg + name : name);
        // Each pair is split at its first '=', so title=a=b gives the extra title with the value
        // a=b; entries without '=', including the empty default, are skipped.
        for (String pair : System.getProperty("start.es", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // Parsed the same way, but the value goes through Integer.parseInt, so a non-numeric value
        // stops the run with NumberFormatException.
        for (String pair : System.getProperty("start.ei", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), Integer.parseInt(pair.substring(pair.indexOf('=') + 1)));
            }
        }
        if (!System.getProperty("start.data", "").isEmpty()) {
            intent.setData(Uri.parse(System.getProperty("start.data")));
        }
        // A one-element array, so that the lambda below can replace the front activity.
        Activity[] front = {Host.launch(intent)};
        // Wall-clock deadline; the default of 8 seconds gives 8000 ms.
        long end = System.currentTimeMillis() + 1000L * Integer.parseInt(System.getProperty("start.seconds", "8"));
        Host.waitFor("the end of the start", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Starts aimed at other packages, such as browser or share intents, are taken off the
            // queue but not launched.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(pkg)) {
                front[0] = Host.launch(next);
            }
            return System.currentTimeMillis() > end;
        });
        View root = front[0].getWindow().getDecorView();
        System.out.println("Showing: " + front[0].getClass().getName());
        for (String text : Host.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // Each side is at least 1 pixel, because createBitmap rejects a zero size when the view
        // was never laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative, so a target directory must already exist in the working directory.
        try (OutputStream png = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
