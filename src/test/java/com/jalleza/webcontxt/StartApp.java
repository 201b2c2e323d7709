/*
 * Runs one splash launch end to end and captures what the user would see. The splash is started
 * and the looper is idled for 2000 ms so its routing can start the next screen. That screen is
 * then built and set up, or the splash itself is kept if nothing was started. Its visible texts
 * are printed, and its decor view is drawn into a bitmap that is saved as a PNG.
 */
package com.jalleza.webcontxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): launches SplashScreenActivity, as the launcher does, against the
 * stand-in API server, lets it route, prints the activity that shows and its visible texts, and
 * writes a screenshot to target/start.png. Not part of the test run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = splash(null);
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = splash;
        if (next != null) {
            shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
            waitFor(() -> true);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Showing: " + shown.getClass().getSimpleName());
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // The width and height are only nonzero because setup() has laid the window out, and the
        // Config qualifiers set that screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 is ignored here, since PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
