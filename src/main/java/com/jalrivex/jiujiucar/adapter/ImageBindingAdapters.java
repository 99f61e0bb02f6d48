/*
 * Data-binding adapters that let layout XML load images with Glide by setting attributes such as
 * imageUrl, circleImageUrl, borderImageUrl, cornerImageUrl or headImageUrl together with
 * placeholder. Each one starts a Glide request from the ImageView's context and shows the
 * placeholder until the load completes. Most of them first apply ImageTransformation (with or
 * without a border width and colour) or CornerTransformation. Two android:src adapters accept a
 * Bitmap or a resource id, and a binding conversion turns an int colour into a ColorDrawable where
 * a Drawable is expected.
 */
package com.jalrivex.jiujiucar.adapter;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.jalrivex.jiujiucar.weidget.CornerTransformation;
import com.jalrivex.jiujiucar.weidget.ImageTransformation;

public class ImageBindingAdapters {
    /**
     * 加载图片
     */
    @BindingAdapter({"imageUrl","placeholder"})
    public static void loadImage(ImageView imageView, String url,Drawable placeholder){
        // The annotation lists two attributes, and data binding requires all listed attributes by
        // default, so this runs only when a layout sets both imageUrl and placeholder.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    @BindingAdapter({"circleImageUrl","placeholder"})
    public static void loadCircleImage(ImageView imageView, String url,Drawable placeholder){
        Glide.with(imageView.getContext())
                .load(url).transform(new ImageTransformation(imageView.getContext()))
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载带边框的图片
     * @param placeholder      展位图
     * @param borderWidth      边框宽度
     * @param boardColor       边框颜色
     */
    @BindingAdapter({"borderImageUrl","placeholder","borderWidth","borderColor"})
    public static void loadBorderImage(ImageView imageView, String url,Drawable placeholder,int borderWidth,int boardColor){
        // borderWidth and boardColor go unchanged into ImageTransformation's three-argument
        // constructor. All four attributes must be present for this adapter to apply.
        Glide.with(imageView.getContext())
                .load(url).transform(new ImageTransformation(imageView.getContext(),borderWidth,boardColor))
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     * @param placeholder      展位图
     */
    @BindingAdapter({"cornerImageUrl","placeholder"})
    public static void loadCornerImage(ImageView imageView, String url,Drawable placeholder){
        Glide.with(imageView.getContext())
                .load(url).transform(new CornerTransformation(imageView.getContext()))
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 加载头像图片
     * @param placeholder      展位图
     */
    @BindingAdapter({"headImageUrl","placeholder"})
    public static void loadHeadImage(ImageView imageView, String url,Drawable placeholder){
        // skipMemoryCache(true) means an image replaced at the same URL is not served from Glide's
        // in-memory cache.
        Glide.with(imageView.getContext())
                .load(url).skipMemoryCache(true).transform(new ImageTransformation(imageView.getContext()))
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * 通过给ImageView的ImageSrc赋值
     */
    @BindingAdapter({"android:src"})
    public static void setImageSrc(ImageView iv, Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }
    /**
     * 通过给ImageView的ImageSrc赋值
     */
    @BindingAdapter({"android:src"})
    public static void setImageSrcRes(ImageView iv, int resId) {
        // Same attribute as setImageSrc. Data binding picks between the two by the type of the
        // bound expression, Bitmap or int.
        iv.setImageResource(resId);
    }

    /**
     * 通过给ImageView的ImageSrc赋值(用于图片为纯色)
     */
    @BindingConversion
    public static ColorDrawable createColor(int color) {
        // Lets an int colour expression be used where a Drawable is expected, for example as a
        // placeholder.
        return new ColorDrawable(color);
    }

}
