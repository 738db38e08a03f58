/*
 * Keeps a stack of Robolectric activity controllers that follows the app's back stack, the current
 * screen on top. launch pushes Screen1; after each step, settle pushes whatever the top screen
 * started and pops screens that are finishing, handing their result to the screen below with
 * receiveResult and resuming it, until the top screen neither starts nor finishes anything. run
 * reads the steps from the steps system property and applies each to the current top activity;
 * print lists that activity's shown components by reflection on its public fields, plus any alert
 * that is still showing. The optional shot property then saves the top screen's window as a PNG.
 */
package valvadex.ai_cn_cerrato.SalaDialisi;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// The start command: the app under Robolectric, the Android host here, driven as a user would drive it.
//   mvn -q test -Dtest=Start -Dsteps="type TextBox1 example.org; click Button1; click BtnInfo; back" [-Dshot=FILE.png]
// Steps, separated by ';': click NAME, type NAME TEXT, back, restart (NAME: a component of the current screen).
// After the start and after each step it prints the current screen.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h400dp-land")
public class Start {
  /**
   * The intent is kept with the controller because receiveResult must get the same intent the
   * caller started, to match the result to its request.
   */
  private record Screen(ActivityController<? extends Activity> controller, Intent intent) {}

  // The screens that are open, the current one first.
  private final Deque<Screen> screens = new ArrayDeque<>();

  @Test
  public void run() throws Exception {
    launch();
    // Without the property the text is "", which splits into one empty step that is skipped, so
    // only the launch runs.
    for (String step : System.getProperty("steps", "").split(";")) {
      // The limit of 3 keeps spaces in the typed text: "type TextBox1 a b c" gives the words type,
      // TextBox1 and "a b c".
      String[] words = step.trim().split(" ", 3);
      if (words[0].isEmpty()) {
        continue;
      }
      System.out.println("> " + step.trim());
      // Once every screen has closed only restart does anything; other steps are echoed and
      // skipped.
      if (screens.isEmpty() && !words[0].equals("restart")) {
        continue;
      }
      Activity current = screens.isEmpty() ? null : screens.peek().controller.get();
      switch (words[0]) {
        // A name that is not a public field of the current screen ends the run with
        // NoSuchFieldException, and a step without a name with ArrayIndexOutOfBoundsException.
        case "click" -> view(current, words[1]).performClick();
        // Typing with no text clears the field.
        case "type" -> ((TextView) view(current, words[1])).setText(words.length > 2 ? words[2] : "");
        // Activity's default back handling finishes the screen; settle then pops it and delivers
        // its result.
        case "back" -> current.onBackPressed();
        case "restart" -> {
          while (!screens.isEmpty()) {
            // Every open screen is torn down in lifecycle order before a fresh Screen1 starts.
            screens.pop().controller.pause().stop().destroy();
          }
          launch();
          // launch has already printed and settled, so the print below is skipped.
          continue;
        }
        default -> throw new IllegalArgumentException("unknown step: " + step);
      }
      // settle prints each screen it switches to, so the screen is printed here only when nothing
      // switched, never twice.
      if (!settle()) {
        print();
      }
    }
    String shot = System.getProperty("shot", "");
    if (!shot.isEmpty() && !screens.isEmpty()) {
      View decor = screens.peek().controller.get().getWindow().getDecorView();
      // The window's size comes from the w640dp-h400dp-land qualifiers, and the NATIVE graphics
      // mode makes drawing produce real pixels.
      Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      try (OutputStream out = new FileOutputStream(shot)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screen saved to " + shot);
    }
  }

  // Starts Screen1 as Android's launcher does.
  private void launch() throws Exception {
    // ACTION_MAIN with the launcher category is the intent Android's launcher sends, so Screen1
    // sees a normal app start.
    Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("valvadex.ai_cn_cerrato.SalaDialisi",
        Screen1.class.getName()).addCategory(Intent.CATEGORY_LAUNCHER);
    screens.push(new Screen(Robolectric.buildActivity(Screen1.class, intent).setup(), intent));
    print();
    // Settling after the first print shows a screen that Screen1 opens at once, such as
    // Impostazioni on a first start.
    settle();
  }

  // Opens the screens that were started and hands the results of the ones that closed back to their callers,
  // printing each screen that it switches to; returns whether it switched.
  private boolean settle() throws Exception {
    boolean switched = false;
    while (!screens.isEmpty()) {
      // Posted work, such as a dialog's button click, runs before the top screen is checked.
      shadowOf(Looper.getMainLooper()).idle();
      Screen top = screens.peek();
      // Taking the request removes it, so each start is followed only once.
      ShadowActivity.IntentForResult started = shadowOf(top.controller.get()).getNextStartedActivityForResult();
      if (started != null) {
        // The caller is paused, as Android does when another activity comes in front.
        top.controller.pause();
        Class<? extends Activity> type =
            Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(new Screen(Robolectric.buildActivity(type, started.intent).setup(), started.intent));
      } else if (top.controller.get().isFinishing()) {
        screens.pop();
        ShadowActivity closed = shadowOf(top.controller.get());
        if (!screens.isEmpty()) {
          ActivityController<? extends Activity> caller = screens.peek().controller;
          // The result reaches the caller before its resume, the order Form relies on to be the
          // active form again when OtherScreenClosed runs.
          shadowOf(caller.get()).receiveResult(top.intent, closed.getResultCode(), closed.getResultIntent());
          caller.resume();
        }
        // The closed screen is destroyed only after its result has been read from its shadow.
        top.controller.pause().stop().destroy();
      } else {
        // The top screen neither started nor finished anything, so the stack is stable.
        return switched;
      }
      switched = true;
      print();
    }
    return switched;
  }

  private static View view(Activity activity, String name) throws Exception {
    // getField finds public fields only; a public field that is not a view component fails the
    // cast.
    return ((AndroidViewComponent) activity.getClass().getField(name).get(activity)).getView();
  }

  private void print() throws Exception {
    if (screens.isEmpty()) {
      System.out.println("(the app is closed)");
      return;
    }
    Activity activity = screens.peek().controller.get();
    ActionBar bar = activity.getActionBar();
    System.out.println("[" + activity.getClass().getSimpleName() + "] title: " + activity.getTitle()
        + (bar != null && bar.isShowing() ? "" : " (hidden)"));
    // getFields returns public fields, inherited ones too, in no guaranteed order, so the printed
    // order can differ from the layout.
    for (Field field : activity.getClass().getFields()) {
      // isShown is false for a view that is hidden or whose parent is hidden, so such components
      // are left out.
      if (field.get(activity) instanceof AndroidViewComponent component && component.getView().isShown()) {
        View view = component.getView();
        System.out.println("  " + field.getName() + " (" + component.getClass().getSimpleName() + ")"
            + (view instanceof WebView webView ? " url: " + shadowOf(webView).getLastLoadedUrl() : "")
            + (view instanceof TextView text ? " text: \"" + text.getText() + "\"" : "")
            + (view.getBackground() instanceof BitmapDrawable ? " [picture]" : ""));
      }
    }
    // The latest dialog may be an old one already closed; isShowing keeps it from being printed
    // again.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null && alert.isShowing()) {
      System.out.println("  alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }
  }
}
