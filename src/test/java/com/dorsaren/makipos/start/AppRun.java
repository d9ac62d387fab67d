/*
 * Starts the launcher activity of the app's own package under Robolectric with native graphics,
 * prints that activity's view hierarchy and writes a PNG picture of its window. launch() finds the
 * activity through the package manager's launch intent and brings it up with setup(). It then
 * drains the main looper, hands the decor view to the recursive dump(), and draws the same view
 * into a bitmap that it saves to a file.
 */
package com.dorsaren.makipos.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Not a unit test (its name does not match surefire's patterns): the app's start, run by {@link Launcher}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void launch() throws Exception {
        // Robolectric has created the application named in the manifest; Android opens the launcher activity.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A package without a launcher activity gives a null intent, which fails here with a
        // NullPointerException before any activity is built.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible;
        // try-with-resources closes the controller once the screenshot is written.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
            // Runs the work posted to the main looper during startup, so the dump and the drawing
            // see its effect.
            ShadowLooper.idleMainLooper();
            View root = controller.get().getWindow().getDecorView();
            System.out.println("== " + cls.getName() + " view tree:");
            dump(root, "  ");
            // createBitmap rejects a zero width or height, so a root that was never laid out (0x0)
            // still gets a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The directory comes from the start.out system property, else target/screenshots
            // under the working directory; the file is named after the activity's simple class
            // name.
            File out = new File(System.getProperty("start.out", "target/screenshots"), cls.getSimpleName() + ".png");
            // The result of mkdirs is not checked; if the directory cannot be made, the
            // FileOutputStream below throws instead.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + out.getAbsolutePath());
        }
    }

    /**
     * Prints the tree depth first, parents before children, one line per view, with two more
     * spaces of indent per level; sizes are the laid-out width and height.
     */
    private static void dump(View v, String indent) {
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        // Views without an id (View.NO_ID) print no id part at all.
        String id = v.getId() != View.NO_ID ? " id=0x" + Integer.toHexString(v.getId()) : "";
        System.out.println(indent + v.getClass().getName() + id + text + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
