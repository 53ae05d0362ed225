package app.ads;

import android.graphics.PointF;

import java.util.List;

/**
 * A position animated as two separate coordinates.
 */
public class SplitPositionProvider implements KeyframeProvider<PointF, PointF> {
    private final FloatKeyframeAnimation x;
    private final FloatKeyframeAnimation y;

    public SplitPositionProvider(FloatKeyframeAnimation x, FloatKeyframeAnimation y) {
        this.x = x;
        this.y = y;
    }

    /** There are no point keyframes: each coordinate has its own. */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("A split position has no point keyframes.");
    }

    @Override
    public boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }
}
