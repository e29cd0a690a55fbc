package net.dravator.temp.bean;

/**
 * Last known position of the device. MyLocationUtil fills it from each location fix;
 * HttpPostHeader and WebPublicParams send its values with every request.
 */
public class ClientPosition {

    /**
     * Both coordinates stay 0.0 until the first fix sets them, so a request sent before then
     * carries 0.0 for latitude and longitude.
     */
    private double clientLatitude;
    private double clientLongitude;
    /**
     * The text fields stay null until a fix sets them.
     */
    private String province;
    private String city;
    private String address;

    public double getClientLatitude() {
        return clientLatitude;
    }

    public void setClientLatitude(double clientLatitude) {
        this.clientLatitude = clientLatitude;
    }

    public double getClientLongitude() {
        return clientLongitude;
    }

    public void setClientLongitude(double clientLongitude) {
        this.clientLongitude = clientLongitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
