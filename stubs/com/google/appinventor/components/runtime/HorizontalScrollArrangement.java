// Stand-in for App Inventor's HorizontalScrollArrangement, written for this app: side by side, scrolling sideways.
package com.google.appinventor.components.runtime;

public class HorizontalScrollArrangement extends HorizontalArrangement {
  public HorizontalScrollArrangement(ComponentContainer container) {
    super(container, true);
  }
}
