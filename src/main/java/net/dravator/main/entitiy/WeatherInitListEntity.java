package net.dravator.main.entitiy;

/**
 * Reply of the weather-screen init request: status and its settings.
 */
public class WeatherInitListEntity {

	private String status;
	/**
	 * Null when the reply carries no settings.
	 */
	private WeatherInitEntity data;

	public String getStatus() {
		return status;
	}

	public WeatherInitEntity getData() {
		return data;
	}
}
