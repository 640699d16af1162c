// Stand-in for the AdMob mobile-ads extension: a non-visible component that only exists.
package com.google.appinventor.components.runtime;

public class AdmobMobileAds implements Component {
  private final Form form;

  public AdmobMobileAds(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
