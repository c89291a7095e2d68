package app.android.senikmarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        final Intent[] next = new Intent[1];
        waitFor("the start of " + expected.getSimpleName(), () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null
                    && next[0].getComponent().getClassName().equals(expected.getName());
        });
        return launch(next[0]);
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
}
