package app.ads;

import android.content.res.Resources;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses animated values. A property is an object whose "k" holds either a static value (a
 * number or an array of numbers) or an array of keyframes, each with a start frame "t", a start
 * value "s", an optional end value "e" (else the next keyframe's start) and "h": 1 to hold.
 */
public final class ValueParser {
    private static final JsonTokenReader.Options PROPERTY_NAMES = JsonTokenReader.Options.of("k");
    private static final JsonTokenReader.Options KEYFRAME_NAMES = JsonTokenReader.Options.of("t", "s", "e", "h");

    private ValueParser() {
    }

    /** Builds a value from the numbers read for it. */
    interface ValueFactory<T> {
        T create(float[] numbers, float scale);
    }

    static final ValueFactory<Float> FLOAT = (numbers, scale) -> numbers[0] * scale;
    static final ValueFactory<Integer> INTEGER = (numbers, scale) -> Math.round(numbers[0] * scale);
    static final ValueFactory<ScaleXY> SCALE = (numbers, scale) ->
            new ScaleXY(numbers[0] / 100f * scale, numbers[numbers.length > 1 ? 1 : 0] / 100f * scale);
    static final ValueFactory<PointF> POINT = (numbers, scale) ->
            new PointF(numbers[0] * scale, numbers.length > 1 ? numbers[1] * scale : 0f);

    /** isDp scales the values by the screen density. */
    public static FloatKeyframeAnimation parseFloat(JsonTokenReader reader, Composition composition, boolean isDp) throws IOException {
        float scale = isDp ? Resources.getSystem().getDisplayMetrics().density : 1f;
        return new FloatKeyframeAnimation(parseProperty(reader, composition, scale, FLOAT));
    }

    public static IntegerKeyframeProvider parseInteger(JsonTokenReader reader, Composition composition) throws IOException {
        return new IntegerKeyframeProvider(parseProperty(reader, composition, 1f, INTEGER));
    }

    /** Scales are given in percent. */
    public static ScaleKeyframeProvider parseScale(JsonTokenReader reader, Composition composition) throws IOException {
        return new ScaleKeyframeProvider(parseProperty(reader, composition, 1f, SCALE));
    }

    /** Reads a property object (or a bare value) and returns the keyframes of its "k". */
    static <T> List<Keyframe<T>> parseProperty(JsonTokenReader reader, Composition composition, float scale,
                                               ValueFactory<T> factory) throws IOException {
        if (reader.peek() != JsonTokenReader.Token.BEGIN_OBJECT) {
            return parseValue(reader, composition, scale, factory);
        }
        List<Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(PROPERTY_NAMES) == 0) {
                keyframes = parseValue(reader, composition, scale, factory);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return keyframes;
    }

    /** Reads the value of "k": a static value, or an array of keyframes. */
    static <T> List<Keyframe<T>> parseValue(JsonTokenReader reader, Composition composition, float scale,
                                            ValueFactory<T> factory) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() != JsonTokenReader.Token.BEGIN_ARRAY) {
            T value = factory.create(new float[]{(float) reader.nextDouble()}, scale);
            keyframes.add(new Keyframe<>(composition, value, value, null, 0f, composition.getEndFrame()));
            return keyframes;
        }
        reader.beginArray();
        if (reader.peek() != JsonTokenReader.Token.BEGIN_OBJECT) {
            T value = factory.create(readNumbersUntilEnd(reader), scale);
            reader.endArray();
            keyframes.add(new Keyframe<>(composition, value, value, null, 0f, composition.getEndFrame()));
            return keyframes;
        }
        List<Float> times = new ArrayList<>();
        List<T> starts = new ArrayList<>();
        List<T> ends = new ArrayList<>();
        while (reader.hasNext()) {
            float startFrame = 0f;
            boolean hold = false;
            T start = null;
            T end = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(KEYFRAME_NAMES)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        start = factory.create(readNumbers(reader), scale);
                        break;
                    case 2:
                        end = factory.create(readNumbers(reader), scale);
                        break;
                    case 3:
                        hold = reader.nextDouble() == 1;
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            times.add(startFrame);
            starts.add(start);
            ends.add(hold ? start : end);
        }
        reader.endArray();
        // Each keyframe ends where the next one starts; the last one ends with the composition.
        for (int i = 0; i < starts.size(); i++) {
            boolean last = i == starts.size() - 1;
            T end = ends.get(i);
            if (end == null) {
                end = last ? starts.get(i) : starts.get(i + 1);
            }
            Float endFrame = last ? composition.getEndFrame() : times.get(i + 1);
            keyframes.add(new Keyframe<>(composition, starts.get(i), end, null, times.get(i), endFrame));
        }
        return keyframes;
    }

    /** A single number, or the numbers of an array. */
    private static float[] readNumbers(JsonTokenReader reader) throws IOException {
        if (reader.peek() != JsonTokenReader.Token.BEGIN_ARRAY) {
            return new float[]{(float) reader.nextDouble()};
        }
        reader.beginArray();
        float[] numbers = readNumbersUntilEnd(reader);
        reader.endArray();
        return numbers;
    }

    private static float[] readNumbersUntilEnd(JsonTokenReader reader) throws IOException {
        List<Float> list = new ArrayList<>();
        while (reader.hasNext()) {
            list.add((float) reader.nextDouble());
        }
        if (list.isEmpty()) {
            throw new IOException("Expected at least one number");
        }
        float[] numbers = new float[list.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = list.get(i);
        }
        return numbers;
    }
}
