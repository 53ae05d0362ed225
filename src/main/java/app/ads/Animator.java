package app.ads;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs over a list of keyframes: setProgress moves it to a frame and tells the listeners; getValue
 * is the value at that frame, or the value callback's when one is set and gives one.
 *
 * @param <K> keyframe value type
 * @param <A> animated value type
 */
public abstract class Animator<K, A> {

    public interface ValueChangeListener {
        void onValueChanged();
    }

    private final List<ValueChangeListener> listeners = new ArrayList<>();
    protected final List<Keyframe<K>> keyframes;
    private float frame;
    @Nullable
    protected AnimationValueCallback<A> valueCallback;

    public Animator(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(ValueChangeListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float frame) {
        if (frame == this.frame) {
            return;
        }
        this.frame = frame;
        notifyListeners();
    }

    private void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void setValueCallback(@Nullable AnimationValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    /** The last keyframe that starts at or before the current frame (the first one before it). */
    private Keyframe<K> currentKeyframe() {
        Keyframe<K> current = keyframes.get(0);
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.startFrame <= frame) {
                current = keyframe;
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    public A getValue() {
        Keyframe<K> keyframe = currentKeyframe();
        float progress = 0f;
        if (keyframe.endFrame != null && keyframe.endFrame > keyframe.startFrame) {
            progress = Math.max(0f, Math.min(1f, (frame - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame)));
        }
        if (keyframe.interpolator != null) {
            progress = keyframe.interpolator.getInterpolation(progress);
        }
        if (valueCallback != null) {
            A value = valueCallback.getValue(new FrameInfo<>((A) keyframe.startValue, (A) keyframe.endValue, progress));
            if (value != null) {
                return value;
            }
        }
        return getValue(keyframe, progress);
    }

    /** The value between the keyframe's start and end values at the given (interpolated) progress. */
    abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
