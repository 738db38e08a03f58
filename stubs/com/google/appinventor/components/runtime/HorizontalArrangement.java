// Stand-in for App Inventor's HorizontalArrangement, written for this app: holds its components side by side.
package com.google.appinventor.components.runtime;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container) {
    this(container, false);
  }

  HorizontalArrangement(ComponentContainer container, boolean scrolls) {
    super(container, scrolls ? new HorizontalScrollView(container.$form()) : new LinearLayout(container.$form()));
    layout = scrolls ? new LinearLayout(container.$form()) : (LinearLayout) getView();
    if (scrolls) {
      ((HorizontalScrollView) getView()).addView(layout);
    }
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }
}
