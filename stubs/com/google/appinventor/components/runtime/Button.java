// Stand-in for App Inventor's Button, written for this app: a click fires its Click event; Image shows a picture
// from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    ((android.widget.Button) getView()).setText(text);
  }

  public void FontSize(float size) {
    ((android.widget.Button) getView()).setTextSize(size);
  }

  public void Image(String path) throws IOException {
    Form form = container.$form();
    try (InputStream picture = form.getAssets().open(path)) {
      getView().setBackground(new BitmapDrawable(form.getResources(), picture));
    }
  }
}
