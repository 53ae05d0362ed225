/*
 * Reads a transform JSON object into an AnimatedTransform. parse walks the keys with
 * JsonTokenReader, hands each recognised key to the path or value parsers, and skips keys it does
 * not know. After reading, anchor, position, rotation, scale, skew and skewAngle are set to null
 * when they are absent or static at their neutral value. Opacity, startOpacity and endOpacity are
 * passed on exactly as parsed.
 */
package app.ads;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

public class LayerParser {
    private LayerParser() {
    }

    /**
     * selectName returns the position in this list, so the case numbers in parse follow this
     * order, from "a" at 0 to "sa" at 9. Reordering the strings changes which parser each key
     * reaches.
     */
    private static final JsonTokenReader.Options NAMES = JsonTokenReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inside the "a" object only "k" is read, and its index 0 selects the anchor parse.
     */
    private static final JsonTokenReader.Options KEYS = JsonTokenReader.Options.of("k");

    public static AnimatedTransform parse(JsonTokenReader reader, Composition composition) throws IOException {
        // The transform is read either as its own object or, when the next token is not
        // BEGIN_OBJECT, from the remaining keys of the current object. isDefault records which
        // case applies, so endObject is only called for an object that parse opened.
        boolean isDefault = reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT;
        if (isDefault) {
            reader.beginObject();
        }

        PointKeyframeAnimation anchor = null;
        KeyframeProvider<PointF, PointF> position = null;
        ScaleKeyframeProvider scale = null;
        FloatKeyframeAnimation rotation = null;
        FloatKeyframeAnimation skew = null;
        FloatKeyframeAnimation skewAngle = null;
        IntegerKeyframeProvider opacity = null;
        FloatKeyframeAnimation startOpacity = null;
        FloatKeyframeAnimation endOpacity = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEYS)) {
                            case 0:
                                anchor = PathValueParser.parsePath(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PathValueParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = ValueParser.parseScale(reader, composition);
                    break;
                case 3:
                    // No break: "rz" records the 3D warning and then falls through, so it is
                    // parsed as rotation exactly like "r".
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = ValueParser.parseFloat(reader, composition, false);
                    //第一帧的值为0
                    List<Keyframe<Float>> keyframes = rotation.getKeyframes();
                    // Makes the first rotation keyframe start at 0. An empty list gets one
                    // keyframe valued 0 running to the composition's end frame, and a first
                    // keyframe whose startValue is null is replaced by the same. Both paths need
                    // getKeyframes to return a mutable list.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
                    } else {
                        Float f = keyframes.get(0).startValue;
                        if (f == null) {
                            keyframes.set(0, new Keyframe<Float>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
                        }
                    }
                    break;
                case 5:
                    opacity = ValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = ValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    // Both the name and its value are skipped so the loop resumes at the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isDefault) {
            reader.endObject();
        }

        // Neutral values are dropped: for example, a static anchor at (0, 0), a static rotation of
        // 0 or a static scale of (1, 1) becomes null, as does any component whose key never
        // appeared.
        if (isZeroPosition(anchor)) {
            anchor = null;
        }
        if (isZeroPathPosition(position)) {
            position = null;
        }
        if (isZeroRotation(rotation)) {
            rotation = null;
        }
        if (isUnitScale(scale)) {
            scale = null;
        }
        if (isZeroWidth(skew)) {
            skew = null;
        }
        // skewAngle is cleared by the same zero test: a static value of 0 is dropped.
        if (isZeroOpacity(skewAngle)) {
            skewAngle = null;
        }
        return new AnimatedTransform(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }


    /**
     * True for null, or for a static animation whose first keyframe starts at (0, 0).
     */
    private static boolean isZeroPosition(PointKeyframeAnimation animatedPosition) {
        return animatedPosition == null || (animatedPosition.isStatic() &&
            animatedPosition.getKeyframes().get(0).startValue.equals(0, 0));
    }


    private static boolean isZeroPathPosition(KeyframeProvider<PointF, PointF> animatedPathPosition) {
        // A SplitPositionProvider is never treated as zero, even when it is static at the origin;
        // any other provider follows the same static (0, 0) rule as the anchor.
        return animatedPathPosition == null
            || (!(animatedPathPosition instanceof SplitPositionProvider)
            && animatedPathPosition.isStatic()
            && animatedPathPosition.getKeyframes().get(0).startValue.equals(0, 0));
    }


    private static boolean isZeroRotation(FloatKeyframeAnimation animatedRotation) {
        return animatedRotation == null || (animatedRotation.isStatic() &&
            animatedRotation.getKeyframes().get(0).startValue == 0);
    }


    private static boolean isUnitScale(ScaleKeyframeProvider animatedScale) {
        // Scale is neutral at (1, 1), not at zero, and it is compared with matches.
        return animatedScale == null || (animatedScale.isStatic() && animatedScale.getKeyframes().get(0).startValue.matches(1, 1));
    }


    private static boolean isZeroOpacity(FloatKeyframeAnimation opacity) {
        return opacity == null || (opacity.isStatic() && opacity.getKeyframes().get(0).startValue == 0);
    }


    private static boolean isZeroWidth(FloatKeyframeAnimation animatedWidth) {
        return animatedWidth == null || (animatedWidth.isStatic() && animatedWidth.getKeyframes().get(0).startValue == 0);
    }


}
