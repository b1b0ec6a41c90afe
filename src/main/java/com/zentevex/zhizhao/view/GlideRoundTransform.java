/*
 * A Glide transformation that rounds the four corners of a bitmap and leaves its size unchanged.
 * The radius is fixed in dp at construction and turned into pixels with the system display
 * density. The source is painted through a shader onto a same-sized bitmap from Glide's pool, or a
 * new one. getId includes the rounded radius so that different radii are cached apart.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角图片
 * 调用处先用 CenterCrop（或 FitCenter）裁剪/缩放，这里只把四个角切成圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Set once in the constructor and used for both the x and y corner radii.
     */
    private float mRadius;//圆角半径（px）

    /**
     * @param context
     * @param dp      圆角尺寸（dp）
     */
    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display metrics, not the context's. Example: density 3 and dp 4 give 12
        // px.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // outWidth and outHeight are not used, so the output matches the source in size.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The rectangle covers the whole bitmap with the shader unshifted, so only the corner
        // areas outside the curves are left undrawn.
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Example: a 12 px radius gives the class name followed by "12". Radii that round to the
        // same pixel count share a cache key.
        return getClass().getName() + Math.round(mRadius);
    }
}
