/*
 * Payload of common/weather: weatherinfo and temperature describe the weather and dayinfo the
 * date, each as server-formatted text.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 天气、日期
 */
public class WeatherDateBean {

    private String weatherinfo;
    private String temperature;
    private String dayinfo;

    public String getWeatherinfo() {
        return weatherinfo;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getDayinfo() {
        return dayinfo;
    }
}
