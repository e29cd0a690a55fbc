/*
 * Carries the startup configuration that UIApplication.getInitInfo returns. It takes this object
 * from an InitListEntity parsed out of the stored initInfo string. It is a plain mutable bean:
 * each field has a matching getter and setter that read or write it directly, with no validation,
 * defaults or derived values. A field that is never set keeps its Java default: null for the
 * strings and 0 for appId and appColor. Callers must handle both cases, because nothing here fills
 * them in.
 */
package net.dravator.temp.bean;

public class InitEntity {
    private int appId;//客户端id
    private String urlAbout;
    private String urlInterface;//接口地址
    private String urlWeather;//天气接口地址
    private String weatherCityCode;//默认天气城市代码
    private String baiduMapKey;//百度地图key
    private String urlIos;//ios安装路径
    private String urlAdnroid;//android安装路径
    private String urlDownload;//下载地址
    private String urlRegistr;//注册协议地址
    private String zgwsSiteId;//综管id
    private String weiXinAppId;
    private String urlWeiXin;
    private String urlSinaWeiBo;
    private String registrType;
    private String icskey;
    private int appColor;
    private String  appSign;
    private String urlUserScore;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getUrlAbout() {
        return urlAbout;
    }

    public void setUrlAbout(String urlAbout) {
        this.urlAbout = urlAbout;
    }

    public String getUrlInterface() {
        return urlInterface;
    }

    public void setUrlInterface(String urlInterface) {
        this.urlInterface = urlInterface;
    }

    public String getUrlWeather() {
        return urlWeather;
    }

    public void setUrlWeather(String urlWeather) {
        this.urlWeather = urlWeather;
    }

    public String getWeatherCityCode() {
        return weatherCityCode;
    }

    public void setWeatherCityCode(String weatherCityCode) {
        this.weatherCityCode = weatherCityCode;
    }

    public String getBaiduMapKey() {
        return baiduMapKey;
    }

    public void setBaiduMapKey(String baiduMapKey) {
        this.baiduMapKey = baiduMapKey;
    }

    public String getUrlIos() {
        return urlIos;
    }

    public void setUrlIos(String urlIos) {
        this.urlIos = urlIos;
    }

    public String getUrlAdnroid() {
        return urlAdnroid;
    }

    public void setUrlAdnroid(String urlAdnroid) {
        this.urlAdnroid = urlAdnroid;
    }

    public String getUrlDownload() {
        return urlDownload;
    }

    public void setUrlDownload(String urlDownload) {
        this.urlDownload = urlDownload;
    }

    public String getUrlRegistr() {
        return urlRegistr;
    }

    public void setUrlRegistr(String urlRegistr) {
        this.urlRegistr = urlRegistr;
    }

    public String getZgwsSiteId() {
        return zgwsSiteId;
    }

    public void setZgwsSiteId(String zgwsSiteId) {
        this.zgwsSiteId = zgwsSiteId;
    }

    public String getWeiXinAppId() {
        return weiXinAppId;
    }

    public void setWeiXinAppId(String weiXinAppId) {
        this.weiXinAppId = weiXinAppId;
    }

    public String getUrlWeiXin() {
        return urlWeiXin;
    }

    public void setUrlWeiXin(String urlWeiXin) {
        this.urlWeiXin = urlWeiXin;
    }

    public String getUrlSinaWeiBo() {
        return urlSinaWeiBo;
    }

    public void setUrlSinaWeiBo(String urlSinaWeiBo) {
        this.urlSinaWeiBo = urlSinaWeiBo;
    }

    public String getRegistrType() {
        return registrType;
    }

    public void setRegistrType(String registrType) {
        this.registrType = registrType;
    }

    public String getIcskey() {
        return icskey;
    }

    public void setIcskey(String icskey) {
        this.icskey = icskey;
    }

    public int getAppColor() {
        return appColor;
    }

    public void setAppColor(int appColor) {
        this.appColor = appColor;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getUrlUserScore() {
        return urlUserScore;
    }

    public void setUrlUserScore(String urlUserScore) {
        this.urlUserScore = urlUserScore;
    }

}
