/*
 * Holds an IP address read from the "ip" key of a mapped record.
 */
package app.ads;

public class IpInfo {

    @JsonKey("ip")
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

}
