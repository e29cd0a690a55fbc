// Stand-in for the Baidu location SDK's BDLocation: one reading of the location device.
package com.baidu.location;

public class BDLocation {

	public static final int TypeGpsLocation = 61;
	public static final int TypeCriteriaException = 62;
	public static final int TypeNetWorkLocation = 161;
	public static final int TypeServerError = 167;

	private int locType = TypeCriteriaException;
	private double latitude;
	private double longitude;
	private float radius;
	private String province;
	private String city;
	private String cityCode;
	private String district;
	private String street;
	private String addrStr;

	public BDLocation() {
	}

	/**
	 * Reads the position the setting gives: the system properties baidu.location.latitude and
	 * baidu.location.longitude (degrees), and, when the option asks for the address ("all"),
	 * baidu.location.province, .city and .address. Without a position it is a failed reading
	 * (locType 62, latitude and longitude 0, no address), as the device gives without a fix.
	 */
	static BDLocation read(LocationClientOption option) {
		BDLocation location = new BDLocation();
		String lat = System.getProperty("baidu.location.latitude");
		String lng = System.getProperty("baidu.location.longitude");
		if (lat == null || lng == null) {
			return location;
		}
		try {
			location.latitude = Double.parseDouble(lat.trim());
			location.longitude = Double.parseDouble(lng.trim());
		} catch (NumberFormatException e) {
			location.latitude = 0;
			location.longitude = 0;
			return location;
		}
		location.locType = option != null && option.isOpenGps() ? TypeGpsLocation : TypeNetWorkLocation;
		if (option != null && "all".equals(option.getAddrType())) {
			location.province = System.getProperty("baidu.location.province");
			location.city = System.getProperty("baidu.location.city");
			location.addrStr = System.getProperty("baidu.location.address");
		}
		return location;
	}

	public int getLocType() {
		return locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Accuracy in metres; the set position is taken as exact. */
	public float getRadius() {
		return radius;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	/**
	 * Never set in this stub, even with address type "all", while the SDK fills city code,
	 * district and street with the address.
	 */
	public String getCityCode() {
		return cityCode;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
