package app.ads;

/**
 * The parameters of a frame buffer: pixel format, usage flags, size in pixels and density.
 */
public final class FrameParams {
    public final int format;
    public final long usage;
    public final int width;
    public final int height;
    public final int density;

    public FrameParams(int format, long usage, int width, int height, int density) {
        this.format = format;
        this.usage = usage;
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
