// Stand-in for the GalleryFinal fork's ImageLoader (obfuscated f; fork not served): how the gallery would show a photo. The system picker that stands in for the gallery shows its own, so nothing calls it.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bm.library.PhotoView;

public interface f {
    /** displayImage */
    void a(Activity activity, String path, PhotoView imageView, Drawable defaultDrawable, int width, int height);

    /** clearMemoryCache */
    void a();
}
