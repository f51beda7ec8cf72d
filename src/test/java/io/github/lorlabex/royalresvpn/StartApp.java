package io.github.lorlabex.royalresvpn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: the host creates IgniterApplication from the manifest and launches MainActivity
 * against the panel stand-in on 127.0.0.1, then prints what the screen shows. Not part of the test run:
 * start it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = AppTestSupport.launch(true);
        AppTestSupport.await(main.model.get_all_server::getValue);
        AppTestSupport.await(ShadowDialog::getLatestDialog);
        System.out.println("== " + main.getTitle() + ": main screen ==");
        print(main.getWindow().getDecorView().findViewById(android.R.id.content), "");
        System.out.println("== servers from the panel ==");
        ActionCenteral.servers.forEach(s -> System.out.println(s.getProtocol() + ": " + s.getNameEn()));
        System.out.println("== dialog on top ==");
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
