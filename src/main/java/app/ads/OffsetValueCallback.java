/*
 * Interpolates an integer between a frame's start and end values, then adds a fixed offset.
 */
package app.ads;

/**
 * Use to add a static value to any provided value.
 */
public class OffsetValueCallback extends AnimationValueCallback<Integer> {

  public Integer getStaticValue(FrameInfo<Integer> frameInfo) {
    // A static value must be set first; otherwise every getValue call throws.
    if (this.value == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor , " +
          "call setValue, or override getValue.");
    }
    return this.value;
  }

  @Override
  public Integer getValue(FrameInfo<Integer> frameInfo) {
    // For example, start 0, end 10 and progress 0.5 give 5; an offset of 3 makes 8.
    return MathUtils.lerp(frameInfo.getStartValue(), frameInfo.getEndValue(), frameInfo.getInterpolatedProgress())
        + getStaticValue(frameInfo);
  }
}
