// Stand-in for the AdMob interstitial extension: no ad service; a load posts AdLoaded, showing only logs.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdmobInterstitial implements Component {
  private final Form form;

  public AdmobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void LoadAd(String adUnitId) {
    Log.i("AdmobInterstitial", "LoadAd " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  public void ShowAd() {
    Log.i("AdmobInterstitial", "ShowAd");
  }
}
