// Stand-in for the card-view component: a clickable vertical LinearLayout holding components; a tap fires Click.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public class CardView extends AndroidViewComponent implements ComponentContainer {
  public CardView(ComponentContainer container) {
    super(container, VerticalArrangement.column(container.$form()));
    getView().setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    addChild((ViewGroup) getView(), component);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }
}
