/*
 * Immutable record of a decoded vehicle identification number and its parts, typed as VIN in the
 * parent record. getDisplayResult puts make, model and series on one line, then plant, sequence,
 * check digit and serial on a second. The full VIN and the engine are stored but left out of the
 * display.
 */
package app.ads;

public final class VehicleInfo extends IdentifierRecord {
    private final String vin;
    private final String plant;
    private final String model;
    private final String series;
    private final String engine;
    private final int sequence;
    private final char checkDigit;
    private final String serial;
    private final String make;

    public VehicleInfo(String vin, String make, String model, String series,
                       String plant, String engine, int sequence,
                       char checkDigit, String serial) {
        super(IdentifierType.VIN);
        this.vin = vin;
        this.make = make;
        this.model = model;
        this.series = series;
        this.engine = engine;
        this.plant = plant;
        this.sequence = sequence;
        this.checkDigit = checkDigit;
        this.serial = serial;
    }

    @Override
    public String getDisplayResult() {
        // Capacity 50 is only the starting size; the builder grows for longer values.
        StringBuilder sb = new StringBuilder(50);
        sb.append(make).append(' ').append(model).append(' ').append(series).append('\n');
        // Plant is optional: when it is null it is skipped, while other null strings would print
        // as "null".
        if (plant != null) {
            sb.append(plant).append(' ');
        }
        sb.append(sequence).append(' ').append(checkDigit).append(' ').append(serial).append('\n');
        return sb.toString();
    }

    public String getVin() { return vin; }
    public String getMake() { return make; }
    public String getModel() { return model; }
    public String getSeries() { return series; }
    public String getEngine() { return engine; }
    public String getPlant() { return plant; }
    public int getSequence() { return sequence; }
    public char getCheckDigit() { return checkDigit; }
    public String getSerial() { return serial; }
}
