package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "general/GetWeather": status and the days (today first).
 */
public class WeatherModelList {

    /**
     * Status is text here, as in VideoModelList, not a number.
     */
    private String status;
    private List<WeatherModel> data;

    public String getStatus() {
        return status;
    }

    public List<WeatherModel> getData() {
        return data;
    }
}
