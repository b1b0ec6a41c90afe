/*
 * Loads images into ImageViews with Glide and applies crop and shape transforms. The options are
 * center-crop then circle, center-crop then rounded corners, or fit-center then rounded corners.
 * The static helpers take an Activity, which ties each load to that activity's lifecycle.
 * displayImage is the ImageLoader method the banner library calls, and it applies center-crop
 * only.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.youth.banner.loader.ImageLoader;
import com.zentevex.zhizhao.view.GlideCircleTransform;
import com.zentevex.zhizhao.view.GlideRoundTransform;

/**
 * Glide工具类
 */
public class GlideUtil extends ImageLoader {


    /**
     * 显示圆形图片
     *
     * @param activity
     * @param picPath
     * @param iv
     */
    public static void displayCirclrImage(Activity activity, Object picPath, ImageView iv) {

        // The transforms run in array order, so the image is cropped to fill the view before it is
        // cut to a circle.
        Glide.with(activity).
                load(picPath)
                .transform(new BitmapTransformation[]{new CenterCrop(activity), new GlideCircleTransform(activity)}).into(
                iv);
    }

    /**
     * 显示圆角图片
     *
     * @param activity 目标Activity
     * @param picPath  图片路径
     * @param dx       圆角尺寸
     * @param iv       显示的控件
     */
    public static void displayRoundImage(Activity activity, Object picPath, int dx, ImageView iv) {
        // The image is cropped to fill the view, then its corners are rounded with radius dx.
        Glide.with(activity).
                load(picPath)
                .transform(new BitmapTransformation[]{new CenterCrop(activity), new GlideRoundTransform(activity, dx)}).into(
                iv);
    }
    /**
     * 显示圆角图片
     *
     * @param activity 目标Activity
     * @param picPath  图片路径
     * @param dx       圆角尺寸
     * @param iv       显示的控件
     */
    public static void displayRoundImageFit(Activity activity, Object picPath, int dx, ImageView iv) {
        // FitCenter keeps the whole image instead of cropping it, then the corners are rounded
        // with radius dx.
        Glide.with(activity).
                load(picPath)
                .transform(new BitmapTransformation[]{new FitCenter(activity), new GlideRoundTransform(activity, dx)}).into(
                iv);
    }

    /**
     * path is an Object, so any model Glide accepts, such as a URL string or a resource id, can be
     * passed.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context).
                load(path).centerCrop().into(
                imageView);
    }
}
