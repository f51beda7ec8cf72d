package io.github.lorlabex.royalresvpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import org.robolectric.Robolectric;

import panel.PanelServer;

/** Shared by the tests: the panel stand-in on 127.0.0.1, a closed panel address, waiting for async work. */
public final class AppTestSupport {
    /** Nothing listens here: the panel is down. */
    public static final String PANEL_DOWN = "http://127.0.0.1:1/";
    private static PanelServer panel;

    public static synchronized PanelServer panel() throws Exception {
        if (panel == null) {
            panel = new PanelServer(0);
        }
        return panel;
    }

    /** Points the app at the panel stand-in (or at PANEL_DOWN) and launches MainActivity as the host does. */
    public static MainActivity launch(boolean panelUp) throws Exception {
        ActionCenteral.url = panelUp ? panel().url() : PANEL_DOWN;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles the main looper until the value is there (background work lands through it), for ten seconds at most. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T got;
        while ((got = value.get()) == null || Boolean.FALSE.equals(got)) {
            if (System.currentTimeMillis() > end) {
                return got;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got;
    }

    /** Runs DB work off the main thread, as Room demands, and waits for it. */
    public static <T> T offMain(Supplier<T> work) throws Exception {
        Object[] out = new Object[1];
        Thread thread = new Thread(() -> out[0] = work.get());
        thread.start();
        thread.join(10_000);
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }
}
