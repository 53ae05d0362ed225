package app.ads;

/** AdConstants under a second name: the same statics. */
public class AdConfig extends AdConstants {
}
