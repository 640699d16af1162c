/*
 * Robolectric tests for the Number screen, using FinalTest's helpers for creating, idling, log
 * checks and frame matching. The screen shows labels numbered 1 to 46, four result labels and a
 * spin card that appears once the ads load. A tap on the card shows the rewarded ad, and either
 * its reward or its failure to display fills the result labels with numbers. The REPL flag is
 * cleared after each test, because the REPL test turns it on.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import static com.cynetro.msdappdeveloper.RDS_NAG7.FinalTest.assertFrameMatches;
import static com.cynetro.msdappdeveloper.RDS_NAG7.FinalTest.create;
import static com.cynetro.msdappdeveloper.RDS_NAG7.FinalTest.idle;
import static com.cynetro.msdappdeveloper.RDS_NAG7.FinalTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NumberTest {
  @After
  public void leaveRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  /**
   * parseInt throws NumberFormatException on a label still reading "?", so an undrawn label fails
   * the test before the range check.
   */
  private static void assertDrawn(Number form) {
    for (Label label : new Label[] {form.Label_R1, form.Label_R2, form.Label_R3, form.Label_R4}) {
      int value = Integer.parseInt(label.Text());
      assertTrue(label.Text(), value >= 1 && value <= 46);
    }
  }

  /**
   * Setting "?" first means a later assertDrawn proves that a fresh draw happened.
   */
  private static void resetDrawn(Number form) {
    for (Label label : new Label[] {form.Label_R1, form.Label_R2, form.Label_R3, form.Label_R4})
      label.Text("?");
  }

  @Test
  public void opensWithNumberedLabelsAndLoadsTheAds() throws Throwable {
    Number form = create(Number.class, "").get();
    for (int i = 1; i <= 46; i++)
      assertEquals(Integer.toString(i), ((Label) form.getClass().getField("Label_" + i).get(form)).Text());
    // The card stays hidden until the ad events arrive, and this test does not idle the looper.
    assertEquals(View.GONE, form.Card_spin.getView().getVisibility());
    // The two-word primary colour reaches the card as opaque red.
    assertEquals(0xFFF44336, ((ColorDrawable) form.Card_spin.getView().getBackground()).getColor());
    assertEquals("Number", form.getTitle().toString());
    assertTrue(form.getActionBar().isShowing());
    assertTrue(logged("AdmobInterstitial", "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    assertTrue(logged("AdmobRewarded", "LoadAd YOUR_REWARDED_AD_UNIT_ID"));
    assertTrue(logged("AdmobBannerAd", "LoadBannerAd YOUR_BANNER_AD_UNIT_ID"));
  }

  @Test
  public void loadedAdsShowTheBannerAndTheSpinCard() {
    Number form = create(Number.class, "").get();
    // Idling delivers AdLoaded from both the banner and the rewarded ad, and their handlers show
    // the banner and the card.
    idle();
    assertEquals(View.VISIBLE, form.Admob_Banner1.getView().getVisibility());
    assertEquals(View.VISIBLE, form.Card_spin.getView().getVisibility());
  }

  @Test
  public void loadedInterstitialIsShown() {
    create(Number.class, "").get();
    idle();
    // The interstitial is shown as soon as its posted AdLoaded runs, with no user action.
    assertTrue(logged("AdmobInterstitial", "ShowAd"));
  }

  @Test
  public void tappingTheCardDrawsFourNumbers() {
    Number form = create(Number.class, "").get();
    // This first idle marks the rewarded ad as loaded, so the tap below gets a reward.
    idle();
    // The rewarded ad is loaded: its reward draws the numbers.
    form.Card_spin.getView().performClick();
    // ShowAd only posts the reward event, so a second idle is needed before the labels change.
    idle();
    assertTrue(logged("AdmobRewarded", "ShowAd"));
    assertDrawn(form);
    // The ad is used up: its failure to display draws them too.
    resetDrawn(form);
    form.Card_spin.getView().performClick();
    // The second tap posts AdFailedToDisplay, which this idle delivers.
    idle();
    assertDrawn(form);
  }

  @Test
  public void rewardedAdFailingToLoadStillShowsTheCard() {
    Number form = create(Number.class, "").get();
    // No idle runs here, so the card can only have been shown by the AdFailedToLoad handler
    // itself.
    EventDispatcher.dispatchEvent(form.Admob_Rewarded1, "AdFailedToLoad", "No fill");
    assertEquals(View.VISIBLE, form.Card_spin.getView().getVisibility());
  }

  @Test
  public void backAndTitleBarBackShowTheInterstitialAndClose() {
    Number form = create(Number.class, "").start().resume().get();
    form.onBackPressed();
    assertTrue(logged("AdmobInterstitial", "ShowAd"));
    assertTrue(form.isFinishing());

    Number other = create(Number.class, "").start().resume().get();
    // The title-bar home item reports itself as handled and closes the screen.
    assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    assertTrue(other.isFinishing());
  }

  @Test
  public void frameMatchesTheRuntimesArguments() {
    Number form = create(Number.class, "").get();
    assertFrameMatches(form.onCreate, form.process$Mnexception, form.dispatchEvent, form.dispatchGenericEvent, form.Admob_Banner1);
  }

  @Test
  public void replRunAppliesToTheLiveForm() throws Throwable {
    Number live = create(Number.class, "").get();
    Label before = live.Label_R1;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Number repl = new Number();
    repl.run();
    assertNotSame(before, live.Label_R1);
    // The rebuilt labels have the screen's starting texts again: "?" for the results and their own
    // number for the numbered labels.
    assertEquals("?", live.Label_R1.Text());
    assertEquals("46", live.Label_46.Text());
    assertSame(repl.Card_spin$Click, live.lookupInFormEnvironment(misc.string$To$Symbol("Card_spin$Click")));
    // p$Spin is bound in the live form's global variables.
    resetDrawn(live);
    // The arguments match the reward event that ShowAd posts when the ad is loaded.
    EventDispatcher.dispatchEvent(live.Admob_Rewarded1, "AdOnReward", "reward", 1);
    assertDrawn(live);
  }
}
