/*
 * Robolectric tests for the FINAL screen, each starting from a fresh activity created with a start
 * value. The ad components log their load calls and post AdLoaded to the main looper, so a test
 * checks the state before and after idling that looper. Handlers bound into the form environment
 * record their arguments in the shared calls list, which lets the dispatch tests see which handler
 * ran and with what. The static helpers for creating, log checking, idling and frame matching are
 * reused by NumberTest. The runtime's static REPL flag is cleared after every test because one
 * test turns it on.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {
  /**
   * Each handler() call appends its argument array in call order, so tests read entries by
   * position.
   */
  private final List<Object[]> calls = new ArrayList<>();

  /**
   * Only onCreate runs here; tests that need a resumed activity chain start().resume() on the
   * returned controller.
   */
  static <T extends Form> ActivityController<T> create(Class<T> screen, String start) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(Form.START_VALUE, start);
    return Robolectric.buildActivity(screen, intent).create();
  }

  /**
   * The whole message must match exactly, so "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID" passes but
   * "LoadAd" alone does not.
   */
  static boolean logged(String tag, String message) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
  }

  /**
   * Runs everything posted to the main looper, including the AdLoaded events that the ad
   * components post when they load.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // The frame accepts the arguments that the runtime passes: a bundle, an exception, and an event's
  // component, names and argument array.
  static void assertFrameMatches(ModuleMethod onCreate, ModuleMethod processException, ModuleMethod dispatchEvent,
      ModuleMethod dispatchGenericEvent, Component component) {
    CallContext ctx = CallContext.getInstance();
    Object[] none = new Object[0];
    // A zero result means the method accepts these arguments; each of the four checks must return
    // 0.
    assertEquals(0, onCreate.module.match1(onCreate, new Bundle(), ctx));
    assertEquals(0, processException.module.match1(processException, new IllegalStateException("boom"), ctx));
    assertEquals(0, dispatchEvent.module.match4(dispatchEvent, component, "Admob_Banner1", "AdLoaded", none, ctx));
    // A generic event takes the component, the event name, a notAlreadyHandled flag and the
    // argument array.
    assertEquals(0, dispatchGenericEvent.module.match4(dispatchGenericEvent, component, "AdLoaded", Boolean.TRUE, none, ctx));
  }

  // A handler that records its arguments, or throws what it is given.
  private Procedure handler(RuntimeException failure) {
    // The arguments are recorded before any throw, so a failing handler still leaves an entry in
    // calls.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        if (failure != null)
          throw failure;
        return null;
      }
    };
  }

  private static void bind(FINAL form, String name, Object value) {
    // Handlers are looked up under names such as "Component$Event" or "any$Type$Event", so binding
    // under those names installs them.
    form.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  @After
  public void leaveRepl() {
    // The flag is static runtime state; if it were left TRUE, later tests would run in REPL mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void opensWithTheStartImageAndStartsLoadingAds() {
    FINAL form = create(FINAL.class, "BG172.jpg").get();
    ImageView image = (ImageView) ((ViewGroup) form.Vertical_RESULT.getView()).getChildAt(0);
    assertNotNull(image.getDrawable());
    // The banner's AdLoaded is only posted, and nothing idles the looper here, so the banner is
    // still hidden.
    assertEquals(View.GONE, form.Admob_Banner1.getView().getVisibility());
    assertFalse(form.getActionBar().isShowing());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
    // Both ads are requested during onCreate, which create() has already run.
    assertTrue(logged("AdmobInterstitial", "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    assertTrue(logged("AdmobBannerAd", "LoadBannerAd YOUR_BANNER_AD_UNIT_ID"));
  }

  @Test
  public void loadedBannerBecomesVisible() {
    FINAL form = create(FINAL.class, "").get();
    // Idling delivers the posted AdLoaded, and the banner's handler then makes it visible.
    idle();
    assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
  }

  @Test
  public void backPressedShowsTheInterstitialAndCloses() {
    FINAL form = create(FINAL.class, "").start().resume().get();
    form.onBackPressed();
    assertTrue(logged("AdmobInterstitial", "ShowAd"));
    assertTrue(form.isFinishing());
  }

  @Test
  public void dispatchEventErrorPaths() {
    FINAL form = create(FINAL.class, "").get();
    Object[] none = new Object[0];
    // An unbound name is unregistered: a later dispatch no longer offers the event to it.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "AdLoaded");
    assertFalse(form.dispatchEvent(form.Admob_Banner1, "Ghost", "AdLoaded", none));
    bind(form, "Ghost", form.Admob_Banner1);
    bind(form, "Ghost$AdLoaded", handler(null));
    // This dispatch still reaches the banner's own AdLoaded handler, which makes the banner
    // visible, while Ghost's handler is never called.
    EventDispatcher.dispatchEvent(form.Admob_Banner1, "AdLoaded");
    assertTrue(calls.isEmpty());
    assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());

    // A name bound to another component does not take the event.
    form.Admob_Banner1.Visible(false);
    assertFalse(form.dispatchEvent(form.Admob_Interstitial1, "Admob_Banner1", "AdLoaded", none));
    assertEquals(View.GONE, form.Admob_Banner1.getView().getVisibility());

    // A handler that stops the blocks: not handled, no alert.
    bind(form, "Admob_Banner1$AdLoaded", handler(new StopBlocksExecution()));
    assertFalse(form.dispatchEvent(form.Admob_Banner1, "Admob_Banner1", "AdLoaded", none));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // A missing permission goes to the form's PermissionDenied event.
    bind(form, "Admob_Banner1$AdLoaded", handler(new PermissionException("CAMERA")));
    bind(form, "FINAL$PermissionDenied", handler(null));
    EventDispatcher.registerEventForDelegation(form, "FINAL", "PermissionDenied");
    // After clearing, entry 0 is the failing AdLoaded handler and entry 1 is the PermissionDenied
    // handler.
    calls.clear();
    assertFalse(form.dispatchEvent(form.Admob_Banner1, "Admob_Banner1", "AdLoaded", none));
    // PermissionDenied receives the failing component, the event name and the permission name from
    // the exception.
    assertEquals(Arrays.asList(form.Admob_Banner1, "AdLoaded", "CAMERA"), Arrays.asList(calls.get(1)));

    // Any other failure shows the runtime error alert.
    bind(form, "Admob_Banner1$AdLoaded", handler(new IllegalStateException("boom")));
    assertFalse(form.dispatchEvent(form.Admob_Banner1, "Admob_Banner1", "AdLoaded", none));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The alert's message is the exception's message, "boom".
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void frameMatchesTheRuntimesArguments() {
    FINAL form = create(FINAL.class, "").get();
    assertFrameMatches(form.onCreate, form.process$Mnexception, form.dispatchEvent, form.dispatchGenericEvent, form.Admob_Banner1);
  }

  @Test
  public void genericHandlerHearsEveryComponentOfItsClass() {
    FINAL form = create(FINAL.class, "").get();
    // The generic handler is named after the component type, so it hears AdLoaded from any
    // AdmobBannerAd.
    bind(form, "any$AdmobBannerAd$AdLoaded", handler(null));
    EventDispatcher.dispatchEvent(form.Admob_Banner1, "AdLoaded");
    // The banner's own handler took it, so notAlreadyHandled is false.
    assertEquals(Arrays.asList(form.Admob_Banner1, Boolean.FALSE), Arrays.asList(calls.get(0)));
    // The visible banner shows that its specific handler ran as well as the generic one.
    assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
  }

  @Test
  public void replRunAppliesToTheLiveForm() throws Throwable {
    FINAL live = create(FINAL.class, "").get();
    VerticalArrangement before = live.Vertical_RESULT;
    // The bar is shown first, so if it is hidden afterwards, the REPL run has reapplied the
    // screen's properties.
    live.getActionBar().show();
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // With the flag on, running a new FINAL changes the live form rather than this instance.
    FINAL repl = new FINAL();
    repl.run();
    assertNotSame(before, live.Vertical_RESULT);
    // The new arrangement is both the live form's field and its environment entry.
    assertSame(live.Vertical_RESULT, live.lookupInFormEnvironment((SimpleSymbol) misc.string$To$Symbol("Vertical_RESULT")));
    assertFalse(live.getActionBar().isShowing());
    assertSame(repl.FINAL$BackPressed, live.lookupInFormEnvironment(misc.string$To$Symbol("FINAL$BackPressed")));
    // The REPL instance's own component fields stay unset.
    assertNull(repl.Vertical_RESULT);
  }
}
