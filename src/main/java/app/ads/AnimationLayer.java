package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer that drives animations: each one added follows the layer's progress.
 */
public class AnimationLayer {
    private final List<Animator<?, ?>> animations = new ArrayList<>();

    public void addAnimation(Animator<?, ?> animation) {
        animations.add(animation);
    }

    public void setProgress(float frame) {
        for (Animator<?, ?> animation : animations) {
            animation.setProgress(frame);
        }
    }
}
