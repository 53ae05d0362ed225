package app.ads;

import androidx.annotation.Nullable;

/**
 * Overrides an animated value: gives a static value, or override getValue to compute one from the
 * frame. A null result keeps the animation's own value.
 */
public class AnimationValueCallback<T> {
    @Nullable
    protected T value = null;

    public AnimationValueCallback() {
    }

    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }
}
