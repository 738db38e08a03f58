// Stand-in for App Inventor's Label, written for this app: a text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
  }

  public void Text(String text) {
    ((TextView) getView()).setText(text);
  }

  public void FontSize(float size) {
    ((TextView) getView()).setTextSize(size);
  }

  public void TextColor(int argb) {
    ((TextView) getView()).setTextColor(argb);
  }
}
