/*
 * Interpolates between two PointF values by blending x and y separately for a given fraction. It
 * builds on the InterpolatedValue base, which receives the two points and an optional
 * Interpolator.
 */
package app.ads;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PointInterpolatedValue extends InterpolatedValue<PointF> {

    /**
     * A single PointF is reused for every result, so each interpolate call overwrites the point
     * returned before; callers must copy it to keep it.
     */
    private final PointF result = new PointF();

    public PointInterpolatedValue(PointF previousPoint, PointF pointViewInterpolator) {
        super(previousPoint, pointViewInterpolator);
    }

    public PointInterpolatedValue(PointF previousPoint, PointF pointViewInterpolator, Interpolator interpolator) {
        super(previousPoint, pointViewInterpolator, interpolator);
    }

    @Override
    PointF interpolate(PointF startValue, PointF endValue, float percentage) {
        // Each axis is blended on its own through MathUtils.lerp with the same percentage.
        result.set(MathUtils.lerp(startValue.x, endValue.x, percentage),
            MathUtils.lerp(startValue.y, endValue.y, percentage));
        return result;
    }
}
