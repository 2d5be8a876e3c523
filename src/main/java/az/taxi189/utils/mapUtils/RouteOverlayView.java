package az.taxi189.utils.mapUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import az.taxi189.R;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent view over the map that draws its routes as arcs between their screen points. It
 * redraws them whenever the camera moves, so the arcs follow the map.
 */
public class RouteOverlayView extends View {

    /**
     * How far an arc bulges from the straight line, as a share of the line's length.
     */
    private static final float CURVATURE = 0.2f;

    private final List<Route> routes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Projection projection;

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.black));
    }

    void addRoute(Route route) {
        routes.add(route);
        invalidate();
    }

    void removeRoute(Route route) {
        routes.remove(route);
        invalidate();
    }

    public void removeRoutes() {
        routes.clear();
        invalidate();
    }

    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (projection == null) return;
        for (Route route : routes) {
            Point from = projection.toScreenLocation(route.from);
            Point to = projection.toScreenLocation(route.to);
            // The control point sits off the middle of the line, on its left-hand side.
            float controlX = (from.x + to.x) / 2f + (from.y - to.y) * CURVATURE;
            float controlY = (from.y + to.y) / 2f + (to.x - from.x) * CURVATURE;
            path.reset();
            path.moveTo(from.x, from.y);
            path.quadTo(controlX, controlY, to.x, to.y);
            canvas.drawPath(path, paint);
        }
    }
}
