/*
 * Walks at most five screens from the launcher. Each pass idles the main looper, dumps the current
 * activity and any dialog still showing, clicks that dialog's positive button if it has one, and
 * then builds the activity that the current one started, passing it the starting intent. The walk
 * ends when nothing was started, after the fifth screen, or when a screen's setup throws. show
 * prints a view's tree and renders it to a PNG, and print walks the tree recursively.
 */
package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvonor.ddxxzy.R;
import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;


/**
 * The README's start command: boots the app under Robolectric from its launcher, goes through the privacy step
 * as a user would, and for each screen that it reaches prints its view tree and writes a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /**
     * A relative path, so it resolves against the working directory the test runs in.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // The result is ignored: an existing directory is fine, and the PNG writes below fail if
        // it could not be made.
        SCREENS.mkdirs();
        System.out.println("== AppStarter.startApp stopped at ScreenBitmapUtils (hidden service name); the runner makes its next call, the ad provider's preInit");
        // Runs before the launcher is built, so the launcher's setup finds the application already
        // started.
        HostApplication.startAppsNextCall(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The bound caps the walk at five screens. One more PNG, prefixed step + 1, can be written
        // when a screen stops in setup.
        for (int step = 1; activity != null && step <= 5; step++) {
            // Runs the tasks posted during setup or by the last click, such as showing a dialog,
            // before anything is dumped.
            ShadowLooper.idleMainLooper();
            show(step + "-" + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // The latest dialog can be left over from an earlier step, so only one that is still
            // showing is dumped and clicked.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(step + "-dialog", dialog.getWindow().getDecorView());
                View agree = dialog.findViewById(R.id.dialog_positive);
                if (agree != null) {
                    System.out.println("== agree");
                    agree.performClick();
                }
            }
            // Consumes the started intent. The click above is what starts the next screen, so this
            // must come after it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Throws ClassNotFoundException or ClassCastException out of start if the component is
            // not a loadable Activity. The intent is passed on so the screen sees its extras.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // Taken before setup so the catch below can name and dump the screen even when its
            // start throws.
            activity = controller.get();
            try {
                controller.setup();
            } catch (RuntimeException stopped) {
                // on a device this throw ends the screen's start: report it, and what the screen reached
                System.out.println("== " + activity.getClass().getSimpleName() + " stopped: " + stopped
                        + " at " + stopped.getStackTrace()[0]);
                // The stopped screen belongs to the next step. For example, a screen started at
                // step 2 is written as "3-" plus its name.
                show((step + 1) + "-" + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                break;
            }
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        print(root, "");
        // A view that was never laid out reports 0 here, so it is drawn at 1080 by 1920 instead of
        // as an empty bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Only TextViews and their subclasses get their text appended, in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces to the indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
