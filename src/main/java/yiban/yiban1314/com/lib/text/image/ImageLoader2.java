/*
 * Static helpers that start Glide loads into an ImageView from a URL string, a resource id or a
 * File. Each method builds its own RequestOptions (crop mode, placeholder, error drawable, disk
 * caching) or a ShapeTransformation, then runs the fixed Glide chain: with the view's context,
 * load the source, apply the options, into the view. The methods share no state, and each call
 * starts one independent request.
 */
package yiban.yiban1314.com.lib.text.image;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class ImageLoader2 {

    /**
     * Loads an image from a URL string with center-crop scaling, and caches both the original and
     * the transformed data on disk (DiskCacheStrategy.ALL).
     */
    public static void loadUrl(ImageView imageView, String url){
        // A null or empty url returns at once, so no request is started and the view is left
        // exactly as it was.
        if(TextUtils.isEmpty(url)){
            return;
        }
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(Color.CYAN)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(option)
                .into(imageView);
    }


    /**
     * Alias that forwards to loadUrl, so it has the same empty-url early return.
     */
    public static void loadImage(ImageView imageView, String url){
        loadUrl(imageView, url);
    }

    /**
     * Same options as loadUrl, but the source is an Android resource id and there is no empty
     * check, since an int cannot be empty.
     */
    public static void loadResource(ImageView imageView, int res){
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(Color.CYAN)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The id is boxed so that it reaches Glide's load overload that treats an Integer as a
        // resource id.
        Glide.with(imageView.getContext())
                .load(Integer.valueOf(res))
                .apply(option)
                .into(imageView);
    }

    /**
     * Uses no placeholder or caching options, only ShapeTransformation with the given radius and
     * shape code, and hands url to Glide without loadUrl's empty-string early return.
     */
    public static void loadRounded(final ImageView view, String url,int radius,int shape){
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new ShapeTransformation(radius,shape)))
                .into(view);
    }

    public static void loadFile(ImageView imageView, File file){
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(Color.CYAN)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(file)
                .apply(option)
                .into(imageView);
    }

    /**
     * Identical to loadFile except that fitCenter scales the whole image to fit inside the view,
     * where loadFile's centerCrop fills the view and trims the overflow.
     */
    public static void loadFileFitCenter(ImageView imageView, File file){
        RequestOptions option = new RequestOptions()
                .fitCenter()
                .placeholder(Color.CYAN)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(file)
                .apply(option)
                .into(imageView);
    }

    /**
     * Adds circleCrop and an error drawable to the usual options; loadCircleFile builds the same
     * options for a File source.
     */
    public static void loadCircleUrl(ImageView imageView, String url){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(Color.CYAN)
                .error(Color.BLUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleFile(ImageView imageView, File file){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(Color.CYAN)
                .error(Color.BLUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(file)
                .apply(options)
                .into(imageView);
    }

}
