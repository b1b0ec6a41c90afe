/*
 * A Glide transformation that crops a circle from the centred square of the source image. It
 * ignores the requested output size, and the result's side equals the source's shorter side. The
 * output bitmap is taken from Glide's pool when one fits and is otherwise created. getId gives
 * Glide a cache key for this transformation.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆形图片：取图片中间的正方形，切成圆形
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Example: a 400×300 source gives size 300, x 50 and y 0, which keeps the middle 300×300
        // square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // The result is reused from the pool when one of that size and config is free; otherwise a
        // new bitmap is allocated below.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        //把中间的正方形移到左上角
        Matrix matrix = new Matrix();
        // Moving the shader by (−x, −y) draws source pixel (x, y) at the result's origin, so the
        // circle covers the centred square.
        matrix.setTranslate(-x, -y);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // A circle centred at (r, r) with radius r touches all four edges of the size×size result.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // The key has no parameters, so every instance shares one cache entry.
        return getClass().getName();
    }
}
