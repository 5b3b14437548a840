/*
 * Drives one screen headlessly: it loads the class named by the screen property, runs it to
 * resumed, drains the main looper, lays the window out at 720x1280 px and walks its views for
 * text. It then fills a menu through onCreateOptionsMenu and draws the window into a PNG.
 */
package com.ixlerel.dev542411.app729625;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts one screen of the app on Robolectric (the launcher, or the simple class name given as
 * -Dscreen=...), prints its title, visible texts and menu items, and writes a PNG of its window to
 * target/. Run through the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen", "Website_1589056239_cc386fb898");
        // The class must exist in this package and extend Activity; otherwise Class.forName or
        // asSubclass throws and the run fails.
        Class<? extends Activity> screen =
                Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // idle runs only tasks already due, so the one-second delayed ad load of AndromoActivity
        // has not run by the time the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + name);
        System.out.println("Title: " + activity.getTitle());
        View decor = activity.getWindow().getDecorView();
        // 720x1280 px is the configured 360x640 dp at xhdpi, density 2.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        print(decor);
        // PopupMenu only supplies an empty Menu to fill; it is never shown.
        Menu menu = new PopupMenu(activity, decor).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                System.out.println("Menu item: " + item.getTitle());
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // WebView is checked before visibility, so its last loaded URL prints even when it is
        // hidden or off screen.
        if (view instanceof WebView) {
            System.out.println("Page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
