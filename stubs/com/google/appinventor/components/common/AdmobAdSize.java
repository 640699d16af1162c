// Stand-in for App Inventor's AdmobAdSize option list: the banner sizes an ad extension accepts.
package com.google.appinventor.components.common;

public enum AdmobAdSize {
  Banner
}
