package app.ads;

import java.util.List;

/**
 * An animated property: its keyframes, and whether it keeps one value throughout.
 *
 * @param <K> the keyframe value type
 * @param <A> the animated value type
 */
public interface KeyframeProvider<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
