// Stand-in for the AdMob banner extension: a grey "Ad" box, no ad service; a load posts AdLoaded.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import com.google.appinventor.components.common.AdmobAdSize;

public class AdmobBannerAd extends AndroidViewComponent {
  public AdmobBannerAd(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    TextView box = (TextView) getView();
    box.setText("Ad");
    box.setGravity(Gravity.CENTER);
    box.setBackgroundColor(Color.LTGRAY);
  }

  public void HeihMargin(String ltrb) {
    margins(ltrb);
  }

  public void HeihPadding(String ltrb) {
    padding(ltrb);
  }

  public void LoadBannerAd(String adUnitId, AdmobAdSize size) {
    Log.i("AdmobBannerAd", "LoadBannerAd " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }
}
