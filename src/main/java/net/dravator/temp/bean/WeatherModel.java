/*
 * Keeps one day's week, temp and weather values as text; the class has no setters, so only the
 * getters read them.
 */
package net.dravator.temp.bean;

/**
 * Weather of one day.
 */
public class WeatherModel {

    private String week;
    private String temp;
    private String weather;

    public String getWeek() {
        return week;
    }

    public String getTemp() {
        return temp;
    }

    public String getWeather() {
        return weather;
    }
}
