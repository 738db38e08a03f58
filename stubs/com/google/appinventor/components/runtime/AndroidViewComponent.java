// Stand-in for App Inventor's AndroidViewComponent, written for this app: a component shown by an Android view inside
// its container. Lengths: -1 automatic, -2 fill parent (the space left, along the container's direction), else pixels.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Width(int width) {
    setLength(true, width);
  }

  public void Height(int height) {
    setLength(false, height);
  }

  private void setLength(boolean horizontal, int length) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean alongContainer = ((LinearLayout) view.getParent()).getOrientation()
        == (horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    // Any other negative length is taken as pixels here; App Inventor reads lengths below -1000 as
    // percentages of the screen, e.g. -1050 as 50%.
    int size = length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : length != -2 ? length : alongContainer ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
    if (horizontal) {
      params.width = size;
    } else {
      params.height = size;
    }
    if (length == -2 && alongContainer) {
      params.weight = 1;
    }
    view.setLayoutParams(params);
  }
}
