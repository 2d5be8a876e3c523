package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the Maps SDK's BitmapDescriptor (play-services-maps draws nothing without the
 * Google Play services app): a marker image, either a bitmap or a drawable resource that is
 * turned into one when the stand-in map first draws it.
 */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The image, or null when the resource can't be drawn. */
    Bitmap getBitmap(Context context) {
        if (bitmap == null && context != null) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
            int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
