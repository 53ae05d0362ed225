/*
 * Holds the five drop-shadow animations passed to the constructor and returns each one from its
 * getter; it neither reads, copies nor changes them, so every caller of a getter works on the same
 * animation object the constructor was given.
 */
package app.ads;

/**
 * The animatable values of a drop shadow: color, opacity (0..255), direction in degrees clockwise
 * from up, distance and blur radius.
 */
public class DropShadowSettings {
    private final BaseKeyframeAnimation<Integer, Integer> color;
    private final FloatKeyframeAnimation opacity;
    private final FloatKeyframeAnimation direction;
    private final FloatKeyframeAnimation distance;
    private final FloatKeyframeAnimation radius;

    /**
     * Nothing is checked here: a null argument is stored as is, and its getter then returns null.
     */
    public DropShadowSettings(BaseKeyframeAnimation<Integer, Integer> color, FloatKeyframeAnimation opacity,
                              FloatKeyframeAnimation direction, FloatKeyframeAnimation distance,
                              FloatKeyframeAnimation radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }

    public BaseKeyframeAnimation<Integer, Integer> getColor() {
        return color;
    }

    public FloatKeyframeAnimation getOpacity() {
        return opacity;
    }

    public FloatKeyframeAnimation getDirection() {
        return direction;
    }

    public FloatKeyframeAnimation getDistance() {
        return distance;
    }

    public FloatKeyframeAnimation getRadius() {
        return radius;
    }
}
