/*
 * Decodes an image file at reduced resolution in two passes over one file descriptor. The first
 * pass reads only the dimensions, calculateInSampleSize turns them into a power-of-two sampling
 * rate, and the second pass decodes the pixels at that rate.
 */
package com.zentevex.zhizhao.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * @desc：图片压缩：按目标宽高计算采样率后再解码，避免拍照/相册大图占用过多内存
 */
public class BitmapUtils {

    /**
     * @param path      图片路径
     * @param reqWidth  目标宽
     * @param reqHeight 目标高
     * @return 解码后的图片，文件读取失败时为 null
     */
    public static Bitmap decodeSampledBitmapFromFd(String path, int reqWidth, int reqHeight) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            // The flag must be reset before the real decode, or the second call would again return
            // only bounds and no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @return 采样率：2 的幂，取宽高都不小于目标尺寸时的最大值
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // A rate of 1 is kept when the image already fits either target side.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubling stops before either side would drop below its target. Example: a 4000x3000
            // image with a 1000x750 target gives halves 2000 and 1500; rate 1 passes and becomes
            // 2; 1000>=1000 and 750>=750 pass and it becomes 4; at 4, 500<1000 fails, so 4 is
            // returned and the decoded image is 1000x750.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
