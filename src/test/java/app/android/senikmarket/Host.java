package app.android.senikmarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The host's part, for the tests and the start: the stub server as its own process, and the phone's main loop. */
public final class Host {
    static {
        // as on a phone: Retrofit and OkHttp take their Android platform (callbacks on the main looper)
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Host() {
    }

    /** Starts a fresh stub server (its state seeded anew), stopping the one before. */
    public static void startServer() throws IOException, InterruptedException {
        stopServer();
        Files.deleteIfExists(Paths.get(System.getProperty("stub.server.log")));
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("stub.server.cp"), "stubserver.StubServer",
                "--keystore", System.getProperty("stub.server.keystore"),
                "--data", System.getProperty("stub.server.data"),
                "--log", System.getProperty("stub.server.log"))
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("stub server ready")) {
            System.out.println(line);
        }
        if (line == null) {
            throw new IOException("the stub server did not start");
        }
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                }
            } catch (IOException ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        System.getProperties().put("stub.server.process", process);
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }

    /**
     * Ends a test's network traffic: stops the server, then runs the replies and failures already on their way to
     * the main looper, so that none of them reaches the next test.
     */
    public static void stopServer() throws InterruptedException {
        Object old = System.getProperties().remove("stub.server.process");
        if (old != null) {
            ((Process) old).destroy();
            ((Process) old).waitFor();
        }
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last verify code that the server's SMS gateway sent to this mobile. */
    public static String smsCode(String mobile) throws IOException {
        Matcher m = Pattern.compile("SMS to " + Pattern.quote(mobile) + ": (\\d+)")
                .matcher(new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.log"))), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Runs the main loop (its clock too) until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main loop for this long in real time, so that the replies on their way are handled. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** Starts an activity as the system would, and brings it to the front. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts one of its activities, then launches it. */
    public static Activity follow(Class<? extends Activity> expected) {
        return launch(next(expected));
    }

    /** Waits until the app starts one of its activities, and returns the intent that starts it. */
    public static Intent next(Class<? extends Activity> expected) {
        final Intent[] next = new Intent[1];
        waitFor("the start of " + expected.getSimpleName(), () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null
                    && next[0].getComponent().getClassName().equals(expected.getName());
        });
        return next[0];
    }

    /** The app's saved settings, where it keeps the login. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** Saves a login as the app keeps it and starts the app from its launcher, whose splash screen signs it in. */
    public static Activity signIn(String mobile, String password) {
        prefs().edit().putString("username", mobile).putString("password", password).commit();
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** How many lines of the stub server's log hold this text. */
    public static long logged(String text) {
        return logged(Pattern.compile(Pattern.quote(text)));
    }

    /** How many lines of the stub server's log hold a match of this pattern. */
    public static long logged(Pattern pattern) {
        try {
            return Files.readAllLines(Paths.get(System.getProperty("stub.server.log")), StandardCharsets.UTF_8).stream()
                    .filter(line -> pattern.matcher(line).find()).count();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** How many error replies to URLs that start with this (and the status after a space) the app's requests logged. */
    public static long refused(String url) {
        return ShadowLog.getLogsForTag("httpRequest").stream().filter(log -> log.msg.startsWith("onErrorResponse: " + url)).count();
    }

    /** The text of the latest toast, a plain one or the app's own toast layout; null if none. */
    public static String toast() {
        Toast last = ShadowToast.getLatestToast();
        return last == null ? null : last.getView() != null ? ((TextView) last.getView().findViewById(R.id.text)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The texts a person sees on an activity's screen. */
    public static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees on the screen. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the tree that passes the test, among the views shown with all their parents; null if none. */
    public static View first(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view that shows this text, or null. */
    public static View find(View root, String text) {
        return first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** Clicks the shown view that shows this text, or the nearest of its parents that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The views of this type in the tree, shown or not, in their order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Picks an entry of an AutoCompleteTextView's drop-down as a person does: opens it and taps the entry. */
    public static void pick(AutoCompleteTextView field, String entry) {
        waitFor("the entries of the drop-down", () -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.showDropDown();
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        waitFor("the open drop-down", () -> list.getChildCount() > 0);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(entry)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                waitFor("the pick", () -> true);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }
}
