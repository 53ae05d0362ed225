package app.ads;

/** A native ad unit of the config. */
public class NativeAdModel {
    private final String adUnitId;

    public NativeAdModel(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getId() {
        return adUnitId;
    }
}
