// Stand-in for App Inventor's VerticalScrollArrangement: a VerticalArrangement that scrolls.
package com.google.appinventor.components.runtime;

import android.widget.ScrollView;

public class VerticalScrollArrangement extends VerticalArrangement {
  public VerticalScrollArrangement(ComponentContainer container) {
    super(container, column(container.$form()), new ScrollView(container.$form()));
  }
}
