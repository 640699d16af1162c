// Stand-in for App Inventor's RuntimeErrorAlert: an alert whose button ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public final class RuntimeErrorAlert {
  public static void alert(Object context, Object message, Object title, Object buttonText) {
    Log.e("RuntimeErrorAlert", title + ": " + message);
    if (!(context instanceof Activity))
      return;
    Activity activity = (Activity) context;
    new AlertDialog.Builder(activity)
        .setTitle(String.valueOf(title))
        .setMessage(String.valueOf(message))
        .setCancelable(false)
        .setNeutralButton(String.valueOf(buttonText), (dialog, which) -> activity.finish())
        .show();
  }
}
