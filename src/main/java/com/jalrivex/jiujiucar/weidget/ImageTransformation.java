/*
 * Crops a Glide bitmap to a circle, as a BitmapTransformation. transform takes a square of the
 * source's shorter side from the pool, or creates one when the pool has none. It fills the
 * square's inscribed circle through a clamped shader that is shifted so the source's centre square
 * lies under it. When borderWidth is above zero it then strokes a ring over the edge. getId puts
 * the border settings into the cache key.
 */
package com.jalrivex.jiujiucar.weidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops the image to the centred circle of its shorter side, with an optional ring of
 * borderWidth pixels in borderColor drawn inside the edge.
 */
public class ImageTransformation extends BitmapTransformation {

    private final int borderWidth;
    private final int borderColor;

    public ImageTransformation(Context context) {
        this(context, 0, 0);
    }

    public ImageTransformation(Context context, int borderWidth, int borderColor) {
        super(context);
        // A negative width becomes 0, and transform draws no ring for 0.
        this.borderWidth = Math.max(0, borderWidth);
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // A 300x200 source gives size 200, so the output is 200x200.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        // Shifts the source so that its centre square lands on the output.
        Matrix matrix = new Matrix();
        // For 300x200 and size 200 the shift is (-50, 0), so source columns 50 to 249 land on the
        // output and the side strips fall outside the circle.
        matrix.setTranslate((size - toTransform.getWidth()) / 2f, (size - toTransform.getHeight()) / 2f);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The circle is centred at (size/2, size/2) with radius size/2, so it touches all four
        // sides of the square and the corners are not painted by it.
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the radius is cut by half the width to keep the
            // whole ring inside the bitmap; for size 200 and width 4 the path radius is 98 and the
            // ring spans 96 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Transformations that differ only in border width or colour get different ids, so Glide
        // caches their results apart.
        return getClass().getName() + "-" + borderWidth + "-" + borderColor;
    }
}
