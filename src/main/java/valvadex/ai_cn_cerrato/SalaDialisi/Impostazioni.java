/*
 * Builds the settings screen, a full-width text box and an OK button, and hands the typed text
 * back as the screen's result. $define registers Click for delegation, EventDispatcher then calls
 * dispatchEvent, and that runs Button1$Click, which closes the screen so Screen1 gets the text
 * through OtherScreenClosed.
 */
package valvadex.ai_cn_cerrato.SalaDialisi;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;

// The settings screen: the address of the web app, without the "HTTP://" that Screen1 puts in front.
public class Impostazioni extends Form {
  public TextBox TextBox1;
  public Button Button1;

  @Override
  public void $define() {
    Title("Impostazioni");
    TextBox1 = new TextBox(this);
    // -2 is fill parent; the screen's root is vertical, so this is across the container and gives
    // MATCH_PARENT width rather than a weight.
    TextBox1.Width(-2);
    Button1 = new Button(this);
    Button1.Text("OK");
    EventDispatcher.registerEventForDelegation(this, "Button1", "Click");
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The registration matches by event name, so a Click from any component can arrive here; only
    // Button1's is handled, and false lets the generic event say it was not.
    if (component != Button1) {
      return false;
    }
    Button1$Click();
    return true;
  }

  // Closes the screen with the typed address as its value.
  public void Button1$Click() {
    finishActivityWithResult(TextBox1.Text());
  }
}
