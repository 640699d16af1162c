/*
 * Runs a screen through the real activity lifecycle and reports what a user would see. The screen
 * class is looked up by name in this package, and setup is followed by idling the main looper, so
 * any views revealed by posted events are counted. The visible view tree is then walked for
 * non-empty texts, which are printed in on-screen vertical order, and the decor view is drawn into
 * a bitmap and saved as a PNG.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the screen named by -Dscreen= (default Number) with -Dstart= as its start value,
 * as Android would, prints the texts it shows top to bottom and saves target/<screen>.png.
 * Run it with: mvn -B -q test -Dtest=Launch -Dscreen=FINAL -Dstart=BG172.jpg
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void launch() throws Exception {
    String screen = System.getProperty("screen", "Number");
    // The screen must be a simple class name in this package; an unknown name throws
    // ClassNotFoundException, and a class that is not an Activity throws ClassCastException.
    Class<? extends Activity> type = Class.forName(Launch.class.getPackage().getName() + "." + screen).asSubclass(Activity.class);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
    intent.putExtra(Form.START_VALUE, System.getProperty("start", ""));
    // setup() runs create, start, resume and makes the window visible, so the decor view is laid
    // out and has a size.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    List<TextView> texts = new ArrayList<>();
    collectTexts(root, texts);
    // List.sort is stable, so texts with the same top keep their tree order.
    texts.sort((a, b) -> Integer.compare(top(a), top(b)));
    System.out.println("Screen " + screen + (activity.isFinishing() ? " (finishing)" : "") + ":");
    for (TextView text : texts)
      System.out.println("  " + text.getText());
    // createBitmap throws if the decor view has zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path is resolved against the working directory, and the target folder must
    // already exist.
    try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/" + screen + ".png");
  }

  private static void collectTexts(View view, List<TextView> texts) {
    // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
    // skipped whole.
    if (!view.isShown())
      return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0)
      texts.add((TextView) view);
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
  }

  private static int top(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Index 1 is the y coordinate on screen.
    return location[1];
  }
}
