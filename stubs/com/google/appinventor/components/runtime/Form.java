// Stand-in for App Inventor's Form: the screen activity holding the components in a vertical layout; it keeps
// the form properties and fires the form's own events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  // The intent's string extra that holds the start value.
  public static final String START_VALUE = "START_VALUE";

  private static Form activeForm;

  private LinearLayout layout;
  // Properties that have no plain Android call are only kept.
  private int accentColor, primaryColorDark;
  private boolean actionBar, showAboutInMenu, showListsAsJson, showOptionsMenu;
  private String appName, closeScreenAnimation, icon, minSdkVersion, sizing, splashEnabled;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = VerticalArrangement.column(this);
    setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  // Screens override this to create their components.
  public void $define() {
  }

  public String getStartValue() {
    Intent intent = getIntent();
    String value = intent == null ? null : intent.getStringExtra(START_VALUE);
    return value == null ? "" : value;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      EventDispatcher.dispatchEvent(this, "TitleBarBackButtonClick");
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  // Calls the component's public no-argument Initialize() when it has one.
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // it has none
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    AndroidViewComponent.addChild(layout, component);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  public void AccentColor(int argb) {
    accentColor = argb;
  }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
  }

  // 1 left, 2 right, 3 center.
  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
  }

  public void AppName(String name) {
    appName = name;
  }

  // The named asset as the screen's background; an empty or missing asset leaves none.
  public void BackgroundImage(String asset) {
    layout.setBackground(null);
    if (asset == null || asset.isEmpty())
      return;
    try (InputStream in = getAssets().open(asset)) {
      layout.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
    } catch (IOException e) {
      // no such asset
    }
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void Icon(String asset) {
    icon = asset;
  }

  public void MinSdkVersion(String version) {
    minSdkVersion = version;
  }

  // The title bar's colour.
  public void PrimaryColor(int argb) {
    ActionBar bar = getActionBar();
    if (bar != null)
      bar.setBackgroundDrawable(new ColorDrawable(argb));
  }

  public void PrimaryColorDark(int argb) {
    primaryColorDark = argb;
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are recognised here; any other value, such as sensor or user,
    // which App Inventor's Form turns into its own orientation, gives unspecified in this stub.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowAboutInMenu(boolean show) {
    showAboutInMenu = show;
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public void SplashEnabled(String enabled) {
    splashEnabled = enabled;
  }

  public void StatusBarColor(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  // Shows or hides the title bar; a shown one has the back (home) button.
  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null)
      return;
    if (visible) {
      bar.show();
      bar.setDisplayHomeAsUpEnabled(true);
    } else {
      bar.hide();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
