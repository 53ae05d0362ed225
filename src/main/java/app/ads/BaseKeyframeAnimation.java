package app.ads;

import java.util.List;

/**
 * An animatable value given as keyframes; creates the animator that runs over them.
 */
public abstract class BaseKeyframeAnimation<V, O> implements KeyframeProvider<V, O> {
    protected final List<Keyframe<V>> keyframes;

    public BaseKeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /** True when the value never changes: a single keyframe that holds one value. */
    public boolean isStatic() {
        if (keyframes.isEmpty()) {
            return true;
        }
        Keyframe<V> only = keyframes.get(0);
        return keyframes.size() == 1 && (only.endValue == null || only.endValue.equals(only.startValue));
    }

    /** A new animator over the keyframes. */
    public abstract Animator<V, O> createAnimation();
}
