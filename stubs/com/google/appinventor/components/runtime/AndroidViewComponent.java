// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view inside its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.Arrays;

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

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  // App Inventor sizes: -2 fills the parent, -1 is the preferred size, otherwise pixels.
  public void Width(int width) {
    LinearLayout.LayoutParams params = params();
    // This stub passes widths at or below -1000 on as pixels; App Inventor reads them as a
    // percentage of the screen width.
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    LinearLayout.LayoutParams params = params();
    params.height = size(height);
    params.weight = 0;
    if (height == -2 && view.getParent() instanceof LinearLayout
        && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL) {
      // Fill what the siblings leave over.
      params.height = 0;
      params.weight = 1;
    }
    view.setLayoutParams(params);
  }

  // "left,top,right,bottom" in pixels; anything else is ignored.
  protected void margins(String ltrb) {
    int[] m = ltrb(ltrb);
    if (m != null) {
      LinearLayout.LayoutParams params = params();
      params.setMargins(m[0], m[1], m[2], m[3]);
      view.setLayoutParams(params);
    }
  }

  protected void padding(String ltrb) {
    int[] p = ltrb(ltrb);
    if (p != null)
      view.setPadding(p[0], p[1], p[2], p[3]);
  }

  // Puts a component's view into a container's layout at its preferred size.
  static void addChild(ViewGroup group, AndroidViewComponent component) {
    group.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  private static int size(int value) {
    return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
  }

  // Every container adds its children with LinearLayout parameters (addChild).
  private LinearLayout.LayoutParams params() {
    return (LinearLayout.LayoutParams) view.getLayoutParams();
  }

  private static int[] ltrb(String text) {
    try {
      int[] values = Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
      return values.length == 4 ? values : null;
    } catch (RuntimeException e) {
      return null;
    }
  }
}
