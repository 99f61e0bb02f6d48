/*
 * A Glide transformation that paints the source image through a BitmapShader onto a bitmap of the
 * same size, taken from Glide's pool when it has one. Only the rounded rectangle is drawn, so the
 * image shows inside it.
 */
package com.jalrivex.jiujiucar.weidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the four corners of the image with a radius of 5dp.
 */
public class CornerTransformation extends BitmapTransformation {

    private static final float RADIUS_DP = 5f;

    private final float radius;

    public CornerTransformation(Context context) {
        super(context);
        // At density 3 the radius is 15 px.
        this.radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pool can return null, and then a new bitmap is made.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rectangle is exactly the bitmap's size, so the shader maps source pixels one to one.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the id, so results made at different densities are kept apart by
        // Glide.
        return getClass().getName() + "-" + radius;
    }
}
