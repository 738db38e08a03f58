/*
 * Runs Screen1 under Robolectric and checks each of the app's jobs through Android views and
 * Robolectric shadows: the built layout and window, opening Impostazioni on a first start, storing
 * and loading the web app address, the Setup and BtnInfo screens, the runtime error alert,
 * PermissionDenied and generic handlers. The stored address lives in the SharedPreferences file
 * MyDB under key URL, written before the activity is built so Screen1 reads it while starting.
 * Failures are injected by binding recorder procedures in screen.form$Mnenvironment under a
 * handler's symbol; the tests rely on Screen1 running whatever is bound there when the event
 * fires.
 */
package valvadex.ai_cn_cerrato.SalaDialisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// The app's jobs, each through Screen1 as Android starts it.
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
  private static final String TITLE = "NC_Tablet: Nephro&Clin 2000 for Smart Devices";

  /**
   * The same file name and private mode that Screen1 is expected to read and write, so tests can
   * both seed and inspect the address.
   */
  private static SharedPreferences myDb() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("MyDB", Activity.MODE_PRIVATE);
  }

  /**
   * With null nothing is written, which makes the start look like a first start; commit writes
   * synchronously, so the value is there before setup runs create, start and resume.
   */
  private static Screen1 start(String storedAddress) {
    if (storedAddress != null) {
      myDb().edit().putString("URL", storedAddress).commit();
    }
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /**
   * getNextStartedActivityForResult removes the request from the shadow's queue, so each call
   * consumes one start; null means nothing more was started since the last call.
   */
  private static Class<?> startedScreen(Activity activity) throws ClassNotFoundException {
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    return started == null ? null : Class.forName(started.intent.getComponent().getClassName());
  }

  private static String loadedUrl(Screen1 screen) {
    // Null when the web viewer has loaded nothing yet.
    return shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl();
  }

  // A procedure that records its arguments, then throws the failure, if any.
  private static Procedure recorder(List<List<Object>> calls, RuntimeException failure) {
    // Overriding applyN alone serves calls of every arity, since Kawa's Procedure routes its
    // fixed-arity apply methods there; the call is recorded before throwing, so a failing handler
    // still leaves its arguments in calls.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.asList(args));
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  @Test
  public void startBuildsTheComponentsWithTheirProperties() {
    // A stored address keeps the first-start jump to Impostazioni from happening, so only
    // Screen1's own layout is checked.
    Screen1 screen = start("example.org");
    ViewGroup bar = (ViewGroup) screen.HorizontalArrangement2.getView();
    // The bar and the web viewer share one parent, the screen's root layout.
    assertSame(bar.getParent(), screen.WebViewer1.getView().getParent());
    View[] inBar = {screen.HorizontalScrollArrangement1.getView(), screen.Setup.getView(), screen.Label1.getView(),
        screen.BtnInfo.getView()};
    // The bar's children must keep this order: scroll arrangement, Setup picture, label, BtnInfo
    // picture.
    for (int i = 0; i < inBar.length; i++) {
      assertSame(inBar[i], bar.getChildAt(i));
    }
    // Naviga sits two levels below the scroll arrangement's view, inside a layout that view holds.
    assertSame(screen.HorizontalScrollArrangement1.getView(), screen.Naviga.getView().getParent().getParent());
    assertEquals(16777215, ((ColorDrawable) bar.getBackground()).getColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.getLayoutParams().width);
    // Weight 1 is what AndroidViewComponent gives a -2 width along a horizontal container (width
    // 0, weight 1), so the scroll arrangement takes whatever space the pictures and label leave.
    assertEquals(1, ((LinearLayout.LayoutParams) inBar[0].getLayoutParams()).weight, 0);
    TextView naviga = (TextView) screen.Naviga.getView();
    assertEquals("Naviga", naviga.getText().toString());
    // getTextSize is in pixels, so 20 holds at Robolectric's default density and font scale, where
    // one sp is one pixel.
    assertEquals(20, naviga.getTextSize(), 0.01);
    TextView label = (TextView) screen.Label1.getView();
    assertEquals("     123", label.getText().toString());
    assertEquals(16777215, label.getCurrentTextColor());
    // Setup and BtnInfo are picture buttons: 40 by 40 pixels with a bitmap background from
    // Button.Image.
    for (View picture : new View[] {inBar[1], inBar[3]}) {
      assertEquals(40, picture.getLayoutParams().width);
      assertEquals(40, picture.getLayoutParams().height);
      assertTrue(picture.getBackground() instanceof BitmapDrawable);
    }
    // In the vertical root, MATCH_PARENT fills the width and weight 1 gives the web viewer the
    // height the bar leaves.
    LinearLayout.LayoutParams web = (LinearLayout.LayoutParams) screen.WebViewer1.getView().getLayoutParams();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.width);
    assertEquals(1, web.weight, 0);
    assertEquals(TITLE, screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertFalse(screen.getActionBar().isShowing());
  }

  @Test
  public void firstStartOpensImpostazioni() throws Exception {
    // With no stored address the first thing Screen1 does is open Impostazioni, and nothing is
    // loaded.
    Screen1 screen = start(null);
    assertEquals(Impostazioni.class, startedScreen(screen));
    assertNull(loadedUrl(screen));
  }

  @Test
  public void impostazioniValueIsStoredAndLoadedAndAnEmptyOneOpensItAgain() throws Exception {
    Screen1 screen = start(null);
    // The intent of the start request is kept so the result can be delivered back matched to it.
    Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
    Impostazioni settings = Robolectric.buildActivity(Impostazioni.class, intent).setup().get();
    ((EditText) settings.TextBox1.getView()).setText("example.org");
    // The click runs Button1$Click, which sets the typed text as the result and finishes
    // Impostazioni.
    settings.Button1.getView().performClick();
    assertTrue(settings.isFinishing());
    // receiveResult calls Screen1's onActivityResult, which Form turns into OtherScreenClosed with
    // the value "example.org".
    shadowOf(screen).receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    assertEquals("example.org", myDb().getString("URL", null));
    assertEquals("HTTP://example.org", loadedUrl(screen));
    assertNull(startedScreen(screen));

    // A cancelled close with no data reaches OtherScreenClosed as an empty string, e.g. "" instead
    // of "example.org", so Screen1 stores "" and opens Impostazioni again while the web viewer
    // keeps its last page.
    shadowOf(screen).receiveResult(intent, Activity.RESULT_CANCELED, null);
    assertEquals("", myDb().getString("URL", null));
    assertEquals(Impostazioni.class, startedScreen(screen));
    assertEquals("HTTP://example.org", loadedUrl(screen));
  }

  @Test
  public void storedAddressIsLoadedAtStartAndAgainByNaviga() throws Exception {
    Screen1 screen = start("first.example");
    assertEquals("HTTP://first.example", loadedUrl(screen));
    assertNull(startedScreen(screen));
    // The address changes after the start, so the reload below proves Naviga reads the stored
    // value again at click time.
    myDb().edit().putString("URL", "second.example").commit();
    screen.Naviga.getView().performClick();
    assertEquals("HTTP://second.example", loadedUrl(screen));
  }

  @Test
  public void setupOpensImpostazioniAndBtnInfoOpensInformazioni() throws Exception {
    Screen1 screen = start("example.org");
    screen.Setup.getView().performClick();
    assertEquals(Impostazioni.class, startedScreen(screen));
    screen.BtnInfo.getView().performClick();
    Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
    Informazioni info = Robolectric.buildActivity(Informazioni.class, intent).setup().get();
    // Informazioni joins Screen1's title and its about text with a line break.
    assertEquals(TITLE + "\nPermette la visione della WebAPP NC_Tablet",
        ((TextView) info.Label1.getView()).getText().toString());
  }

  @Test
  public void anErrorInAHandlerShowsTheRuntimeErrorAlert() {
    Screen1 screen = start("example.org");
    // The symbol is the component and event name joined with "$", the form
    // EventDispatcher.makeFullEventName builds.
    SimpleSymbol handler = misc.string$To$Symbol("Naviga$Click");
    screen.form$Mnenvironment.put(handler, recorder(new ArrayList<>(), new IllegalStateException("broken")));
    screen.Naviga.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // A plain exception gives an alert titled "Runtime Error" with the exception's message as its
    // text.
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());

    // For a YailRuntimeError the alert's title is the second constructor argument rather than the
    // fixed "Runtime Error".
    screen.form$Mnenvironment.put(handler, recorder(new ArrayList<>(), new YailRuntimeError("no text", "Bad arguments")));
    screen.Naviga.getView().performClick();
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments", shadowOf(alert).getTitle().toString());
    // The neutral button closes the app.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // AlertDialog delivers button clicks through a Handler message, so the main looper must run
    // before the screen is seen finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aPermissionExceptionFiresPermissionDenied() {
    Screen1 screen = start("example.org");
    List<List<Object>> denied = new ArrayList<>();
    screen.form$Mnenvironment.put(misc.string$To$Symbol("Naviga$Click"),
        recorder(new ArrayList<>(), new PermissionException("android.permission.CAMERA")));
    screen.form$Mnenvironment.put(misc.string$To$Symbol("Screen1$PermissionDenied"), recorder(denied, null));
    // Without this registration EventDispatcher would offer the PermissionDenied event to no form,
    // and the recorder would never be called.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
    screen.Naviga.getView().performClick();
    // The handler receives the failing component, the event name as the function and the full
    // permission name from the exception.
    assertEquals(List.of(List.of(screen.Naviga, "Click", "android.permission.CAMERA")), denied);
    // A permission failure is turned into the event, not shown as a runtime error.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void aGenericHandlerGetsTheEventAfterTheSpecificOne() throws Exception {
    Screen1 screen = start("example.org");
    List<List<Object>> clicks = new ArrayList<>();
    // The generic handler's symbol is "any$", the component type and the event, joined with "$".
    screen.form$Mnenvironment.put(misc.string$To$Symbol("any$Button$Click"), recorder(clicks, null));
    screen.Setup.getView().performClick();
    assertEquals(Impostazioni.class, startedScreen(screen));
    // Setup$Click handled the click, so EventDispatcher passes notAlreadyHandled as false: the
    // generic handler gets [Setup, FALSE] after Impostazioni has been opened.
    assertEquals(List.of(List.of(screen.Setup, Boolean.FALSE)), clicks);
  }

  @Test
  public void symbolAppendJoinsSymbolsIntoOne() throws Throwable {
    Object[] parts = {misc.string$To$Symbol("any$"), misc.string$To$Symbol("Button")};
    // string->symbol interns its symbols, so the joined name "any$" + "Button" must come back as
    // the very same object.
    assertSame(misc.string$To$Symbol("any$Button"), Screen1.symbolAppend(parts));
  }
}
