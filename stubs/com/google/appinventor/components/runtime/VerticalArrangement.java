// Stand-in for App Inventor's VerticalArrangement: a vertical LinearLayout that holds other components.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout box;

  public VerticalArrangement(ComponentContainer container) {
    this(container, column(container.$form()), null);
  }

  // With an outer view group (a scroll view), the column sits inside it and the outer one is the
  // component's view.
  protected VerticalArrangement(ComponentContainer container, LinearLayout box, ViewGroup outer) {
    super(container, outer == null ? box : outer);
    this.box = box;
    if (outer != null)
      outer.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  static LinearLayout column(Context context) {
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    return column;
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    addChild(box, component);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }

  public void HeihMargin(String ltrb) {
    margins(ltrb);
  }

  public void HeihPadding(String ltrb) {
    padding(ltrb);
  }
}
