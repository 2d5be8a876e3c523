package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the Maps stand-in (play-services-maps draws nothing without the Google Play services
 * app), not of the Maps API: what one stand-in GoogleMap holds (markers, lines, the style's base
 * colour) and how it is drawn on a canvas through a projection.
 */
public final class MapContent {

    /** Turns a point into view pixels; the stand-in Projection is one. */
    public interface Projector {
        Point toScreenLocation(LatLng point);
    }

    private static final int DEFAULT_BACKGROUND = 0xffebe9e4;
    private static final float DEFAULT_PIN_RADIUS = 18f;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Runnable onChange;
    private int background = DEFAULT_BACKGROUND;

    public MapContent(Runnable onChange) {
        this.onChange = onChange;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        changed();
    }

    /**
     * Takes the base colour from the style's first geometry rule for the whole map or the
     * landscape. Returns false, keeping the old style, when the JSON is not a style array.
     */
    public boolean setStyle(MapStyleOptions style) {
        int color = DEFAULT_BACKGROUND;
        if (style != null) {
            try {
                color = baseColor(new JSONArray(style.getJson()), color);
            } catch (JSONException | IllegalArgumentException e) {
                return false;
            }
        }
        background = color;
        changed();
        return true;
    }

    private static int baseColor(JSONArray rules, int fallback) throws JSONException {
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            String feature = rule.optString("featureType", "all");
            String element = rule.optString("elementType", "all");
            JSONArray stylers = rule.optJSONArray("stylers");
            if (stylers == null || !(feature.equals("all") || feature.equals("landscape"))
                    || !(element.equals("all") || element.equals("geometry"))) {
                continue;
            }
            for (int j = 0; j < stylers.length(); j++) {
                String color = stylers.getJSONObject(j).optString("color", null);
                if (color != null) {
                    return Color.parseColor(color);
                }
            }
        }
        return fallback;
    }

    public void draw(Canvas canvas, Context context, Projector projector) {
        canvas.drawColor(background);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeJoin(Paint.Join.ROUND);
        line.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : polylines) {
            if (polyline.points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < polyline.points.size(); i++) {
                Point p = projector.toScreenLocation(polyline.points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            line.setColor(polyline.color);
            line.setStrokeWidth(polyline.width);
            canvas.drawPath(path, line);
        }
        Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);
        pin.setColor(Color.RED);
        for (Marker marker : drawOrder()) {
            if (!marker.visible) {
                continue;
            }
            Point p = projector.toScreenLocation(marker.position);
            RectF box = bounds(marker, p, context);
            canvas.save();
            canvas.rotate(marker.rotation, p.x, p.y);
            Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(context);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, box, null);
            } else {
                canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2, pin);
            }
            canvas.restore();
        }
    }

    /** The topmost visible marker whose image covers the view pixel, or null. */
    public Marker markerAt(float x, float y, Context context, Projector projector) {
        List<Marker> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            Marker marker = order.get(i);
            if (marker.visible && bounds(marker, projector.toScreenLocation(marker.position), context).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    private List<Marker> drawOrder() {
        List<Marker> order = new ArrayList<>(markers);
        Collections.sort(order, (a, b) -> Float.compare(a.zIndex, b.zIndex));
        return order;
    }

    private static RectF bounds(Marker marker, Point p, Context context) {
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(context);
        float width = bitmap != null ? bitmap.getWidth() : 2 * DEFAULT_PIN_RADIUS;
        float height = bitmap != null ? bitmap.getHeight() : 2 * DEFAULT_PIN_RADIUS;
        float left = p.x - marker.anchorU * width;
        float top = p.y - marker.anchorV * height;
        return new RectF(left, top, left + width, top + height);
    }

    void remove(Object shape) {
        if (markers.remove(shape) | polylines.remove(shape)) {
            changed();
        }
    }

    void changed() {
        onChange.run();
    }
}
