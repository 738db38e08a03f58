/*
 * Shows one label holding Screen1's title, a line break and its about text, read from
 * Screen1.Screen1 once when $define runs.
 */
package valvadex.ai_cn_cerrato.SalaDialisi;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

// The information screen: what the app is, from Screen1's own Title and AboutScreen. Android's back closes it.
public class Informazioni extends Form {
  public Label Label1;

  @Override
  public void $define() {
    Title("Informazioni");
    Label1 = new Label(this);
    Label1.Text(Screen1.Screen1.Title() + "\n" + Screen1.Screen1.AboutScreen());
  }
}
