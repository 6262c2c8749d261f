package yiban.yiban1314.com.lib.text.image;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e.f;
import com.bumptech.glide.load.b.j;

import java.io.File;

public class ImageLoader2 {

    public static void loadUrl(ImageView imageView, String url){
        if(TextUtils.isEmpty(url)){
            return;
        }
        f option = new f()
                .f()
                .a(Color.CYAN)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(url)
                .a(option)
                .a(imageView);
    }


    public static void loadResource(ImageView imageView, int res){
        f option = new f()
                .f()
                .a(Color.CYAN)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(Integer.valueOf(res))
                .a(option)
                .a(imageView);
    }

    public static void loadRounded(final ImageView view, String url,int radius,int shape){
        c_2.b(view.getContext())
                .a(url)
                .a(f.b(new ShapeTransformation(radius,shape)))
                .a(view);
    }

    public static void loadFile(ImageView imageView, File file){
        f option = new f()
                .f()
                .a(Color.CYAN)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(file)
                .a(option)
                .a(imageView);
    }

    public static void loadFileFitCenter(ImageView imageView, File file){
        f option = new f()
                .h()
                .a(Color.CYAN)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(file)
                .a(option)
                .a(imageView);
    }

    public static void loadCircleUrl(ImageView imageView, String url){
        f options = new f()
                .f()
                .j()
                .a(Color.CYAN)
                .b(Color.BLUE)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadCircleFile(ImageView imageView, File file){
        f options = new f()
                .f()
                .j()
                .a(Color.CYAN)
                .b(Color.BLUE)
                .a(j.a);
        c_2.b(imageView.getContext())
                .a(file)
                .a(options)
                .a(imageView);
    }

}
