package app.ads;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point between the start and end points of each keyframe. The returned point is
 * reused by the next call.
 */
public class PointAnimator extends Animator<PointF, PointF> {
    private final PointF point = new PointF();

    public PointAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        point.set(MathUtils.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
                MathUtils.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
        return point;
    }
}
