// Stand-in for the DeepHost PhotoView extension: an image (asset or file) in an ImageView in a component's layout.
package yt.DeepHost.PhotoView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import java.io.File;
import java.io.InputStream;

public class PhotoView implements Component {
  private final Form form;
  private int background;

  public PhotoView(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Background(int argb) {
    background = argb;
  }

  // An empty or unreadable image, or a component that holds no views, shows nothing.
  public void Single_PhotoView(AndroidViewComponent container, String image) {
    View view = container.getView();
    if (view instanceof ScrollView)
      view = ((ScrollView) view).getChildAt(0);
    if (!(view instanceof ViewGroup) || image == null || image.isEmpty())
      return;
    Bitmap bitmap = load(view.getContext(), image);
    if (bitmap == null)
      return;
    ImageView photo = new ImageView(view.getContext());
    photo.setBackgroundColor(background);
    photo.setImageBitmap(bitmap);
    ((ViewGroup) view).addView(photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  private static Bitmap load(Context context, String image) {
    if (new File(image).isFile())
      return BitmapFactory.decodeFile(image);
    try (InputStream in = context.getAssets().open(image)) {
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      return null;
    }
  }
}
