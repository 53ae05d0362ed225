package app.ads;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Parses animated points: a path of points, or a position that may be split into separate x and y
 * values.
 */
public final class PathValueParser {
    private static final JsonTokenReader.Options POSITION_NAMES = JsonTokenReader.Options.of("k", "x", "y");

    private PathValueParser() {
    }

    /** Reads a point value: a static [x, y] or an array of point keyframes. */
    public static PointKeyframeAnimation parsePath(JsonTokenReader reader, Composition composition) throws IOException {
        return new PointKeyframeAnimation(ValueParser.parseValue(reader, composition, 1f, ValueParser.POINT));
    }

    /**
     * Reads a position object: its "k" gives the path; without one, "x" and "y" give a split
     * position.
     */
    public static KeyframeProvider<PointF, PointF> parsePosition(JsonTokenReader reader, Composition composition) throws IOException {
        PointKeyframeAnimation path = null;
        FloatKeyframeAnimation x = null;
        FloatKeyframeAnimation y = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POSITION_NAMES)) {
                case 0:
                    path = parsePath(reader, composition);
                    break;
                case 1:
                    x = ValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    y = ValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (path != null) {
            return path;
        }
        if (x == null || y == null) {
            throw new IOException("A position needs either \"k\" or both \"x\" and \"y\"");
        }
        return new SplitPositionProvider(x, y);
    }
}
