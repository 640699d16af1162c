// Stand-in for the AdMob rewarded-ad extension: no ad service; a loaded ad, once shown, posts its reward.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdmobRewarded implements Component {
  private static final String TAG = "AdmobRewarded";
  private final Form form;
  private boolean loaded;

  public AdmobRewarded(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void LoadAd(String adUnitId) {
    Log.i(TAG, "LoadAd " + adUnitId);
    post(() -> {
      loaded = true;
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    });
  }

  // A loaded ad is used up by showing it.
  public void ShowAd() {
    Log.i(TAG, "ShowAd");
    if (loaded) {
      loaded = false;
      post(() -> EventDispatcher.dispatchEvent(this, "AdOnReward", "reward", 1));
    } else {
      post(() -> EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", "The ad is not loaded yet"));
    }
  }

  private static void post(Runnable action) {
    new Handler(Looper.getMainLooper()).post(action);
  }
}
