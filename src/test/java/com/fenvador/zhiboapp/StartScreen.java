/*
 * Runs the app against the local stub server and records where it lands. It launches from the
 * launcher intent, then keeps launching every activity the current one starts until none is left.
 * It draws the last activity's window, and any dialog still showing above it, into one bitmap that
 * it writes as a PNG, and prints the visible texts of each. draw and printTexts walk a view tree
 * only after start has let the main looper settle.
 */
package com.fenvador.zhiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): starts the server replacement on loopback, launches the app from
 * its launcher intent as a tap on its icon does, follows the screens it opens by itself, then
 * writes a picture of the screen it reaches to target/start-screen.png and its visible texts to
 * the console. Run it with `mvn -q -o test -Dtest=StartScreen` (it is no test of the default run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    /**
     * The canvas size in pixels: the qualifiers set 360 by 640 dp at xhdpi, which is twice the dp
     * count, giving 720 by 1280.
     */
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    @Test
    public void start() throws Exception {
        StubServer server = AppTestSupport.server();
        System.out.println("server replacement at " + server.getUrl());
        Activity activity = AppTestSupport.launch(AppTestSupport.launcherIntent());
        // Runs queued main-thread work so that activities started during launch are recorded
        // before the loop looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        // Each launched activity takes the place of the last, so the loop ends on the first
        // activity that starts nothing further.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            activity = AppTestSupport.launch(next);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so it is filled white before the screen
        // is drawn over it.
        canvas.drawColor(Color.WHITE);
        View screen = activity.getWindow().getDecorView();
        // The screen is measured to fill the whole canvas exactly.
        draw(screen, canvas, WIDTH, HEIGHT, false);
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(screen);
        // getLatestDialog yields only the most recent dialog, so an earlier one still showing
        // beneath it is neither drawn nor printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Paints translucent black over the screen already drawn, so the dialog appears over a
            // dimmed window.
            canvas.drawColor(0x99000000);
            View window = dialog.getWindow().getDecorView();
            // The dialog gets nine tenths of the width, 648 of 720 pixels, and only the height it
            // needs, which draw then centres.
            draw(window, canvas, WIDTH * 9 / 10, HEIGHT, true);
            System.out.println("dialog: " + dialog.getClass().getName());
            printTexts(window);
        }
        // The path hangs off user.dir, the directory the run was started in, and mkdirs creates
        // target when it is missing.
        File file = new File(System.getProperty("user.dir"), "target/start-screen.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
        server.stop();
    }

    /** Lays the view out in the given room (all of it, or its own height, centred) and draws it. */
    private static void draw(View view, Canvas canvas, int width, int height, boolean centred) {
        // Width is always forced exactly; height is forced for the screen but only capped for a
        // dialog, so a dialog measures to its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        // The view is laid out at the origin, and any centring is done by moving the canvas rather
        // than the view.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // save and restore bracket the translation so that the offset does not carry into later
        // drawing on the same canvas.
        canvas.save();
        if (centred) {
            // Example: a dialog measured at 648 by 400 moves right by (720 - 648) / 2 = 36 and
            // down by (1280 - 400) / 2 = 440 pixels.
            canvas.translate((WIDTH - view.getMeasuredWidth()) / 2f, (HEIGHT - view.getMeasuredHeight()) / 2f);
        }
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * Prints non-empty texts depth first in child order; a view that is not VISIBLE hides its
     * whole subtree, as it does on screen.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
