/*
 * Computes a power-of-two or multiple-of-eight sample size from an image's bounds and a pixel
 * budget, and decodes drawable resources either at full size or sampled down. loadScaledBitmap
 * makes two decodes: the first reads only the bounds into the options, computeSampleSize turns
 * them into a sample size, and the second decodes the pixels. loadRawBitmap skips that step and
 * decodes the whole resource in 16-bit colour.
 */
package com.bluetooth.activity.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Sizes of 8 or less are rounded up to a power of two (3 gives 4, 8 stays 8); larger sizes are
     * rounded up to a multiple of eight (10 gives 16).
     */
    public static int computeSampleSize(android.graphics.BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleRatio(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            do {
                if (roundedSize >= initialSize) {
                    break;
                }
                roundedSize <<= 1;
            } while (true);
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    private static int computeSampleRatio(android.graphics.BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int lowerBound;
        int upperBound;
        double w;
        double h;
        w = options.outWidth;
        h = options.outHeight;
        // Lower bound is the smallest whole ratio that fits the budget: a 4000x3000 image with
        // 1,024,000 pixels gives sqrt(11.72), about 3.42, so 4.
        lowerBound = maxNumOfPixels != -1 ? (int) Math.ceil(Math.sqrt((w * h) / (double)maxNumOfPixels)) : 1;
        // With no minimum side the upper bound is 128, so it only wins when the pixel limit asks
        // for a bigger ratio.
        upperBound = minSideLength != -1 ? (int) Math.min(Math.floor(w / (double)minSideLength), Math.floor(h / (double)minSideLength)) : 128;
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength != -1) {
            return upperBound;
        }
        return lowerBound;
    }

    @SuppressWarnings("deprecation")
    public static Bitmap loadRawBitmap(Context context, int resId) {
        android.graphics.BitmapFactory.Options options1 = new android.graphics.BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel, half the memory of ARGB_8888, and drops alpha.
        options1.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        options1.inPurgeable = true;
        options1.inInputShareable = true;
        InputStream is1 = context.getResources().openRawResource(resId);
        // Returns null when the stream cannot be decoded; the stream is closed in either case, and
        // a close failure is ignored.
        Bitmap bitmap1 = android.graphics.BitmapFactory.decodeStream(is1, null, options1);
        try {
            is1.close();
        } catch (IOException e) {
        }
        return bitmap1;
    }

    public static Bitmap loadScaledBitmap(Context context, int resId, int targetWidth, int targetHeight) {
    	int sampleSize = 1;
    	
    	
        android.graphics.BitmapFactory.Options bfOptions = new android.graphics.BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        bfOptions.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeResource(context.getResources(), resId, bfOptions);
        // Only the pixel budget is used. The 4000x3000 image with a 1280x800 budget gets ratio 4,
        // which stays 4.
        sampleSize = computeSampleSize(bfOptions, -1, targetWidth * targetHeight);
        bfOptions.inSampleSize = sampleSize;
        bfOptions.inJustDecodeBounds = false;
        Bitmap bitmap = null;
       
        try
        {
    	    // Any decode exception leaves the result null.
    	    bitmap = android.graphics.BitmapFactory.decodeResource(context.getResources(), resId, bfOptions); 
        }
        catch(Exception ex)
        {
        	
        }
        
        return bitmap;
    }

}
