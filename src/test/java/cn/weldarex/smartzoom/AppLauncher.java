/*
 * Runs the app's start path under Robolectric. The first screen the splash starts is answered as a
 * consent with RESULT_OK. MainActivity is then started with the splash's next intent, and every
 * visible non-empty text on it is printed.
 */
package cn.weldarex.smartzoom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.splash.SplashActivity;

import org.junit.Test;

/**
 * The README's start command: starts SplashActivity as Android does, agrees to the consent,
 * follows the start to MainActivity and prints what the screen shows.
 */
public class AppLauncher extends AppTest {

    @Test
    public void launch() {
        SplashActivity splash = start(SplashActivity.class);
        Intent consent = nextStarted(splash);
        System.out.println("Splash opened " + consent.getComponent().getShortClassName() + "; agreeing");
        // Delivering RESULT_OK as that screen's result is what lets the splash continue.
        shadowOf(splash).receiveResult(consent, Activity.RESULT_OK, null);

        // The splash's next start may follow work on another thread, so the looper runs until an
        // intent appears.
        Intent next = await(() -> nextStarted(splash));
        System.out.println("Splash opened " + next.getComponent().getShortClassName());
        MainActivity main = start(MainActivity.class, next);
        System.out.println("MainActivity shows:");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
