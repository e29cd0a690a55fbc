/*
 * Wraps a location client. startLocation builds a new client set for GPS, address results and
 * network priority, registers the inner listener and starts it. Each result that has a city is
 * copied into a static ClientPosition shared by every instance, then passed to the optional
 * success callback. A result without a city triggers new requests instead. stopListener stops a
 * started client and drops it, so startLocation must run again before more results arrive.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import net.dravator.temp.bean.ClientPosition;

public class MyLocationUtil {
    private Context context;
    public LocationClient mLocationClient = null;
    private MyLocationListener locationListener = new MyLocationListener();

    /**
     * Because this is static, every instance writes to the same object and getClientPosition reads
     * it. It holds the last result that had a city, or an unfilled position before any.
     */
    private static ClientPosition clientPosition = new ClientPosition();

    public MyLocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Stays null until it is set; results then update only the shared position.
     */
    private ILocationSuccessListener successLisener = null;

    public static ClientPosition getClientPosition() {
        return clientPosition;
    }

    public void startLocation() {
        // Each call creates a fresh client and overwrites this field, so a later stopListener
        // reaches only the newest client.
        mLocationClient = new LocationClient(context); // 声明LocationClient类

        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setPriority(2); //设置网络优先
        mLocationClient.setLocOption(option);

        mLocationClient.registerLocationListener(locationListener); // 注册监听函数
        mLocationClient.start();
    }

    public void stopListener() {
        // Does nothing when no client exists or the client is not started. The field is cleared
        // only after a stop.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }


    public void setIILocationSuccessListener(ILocationSuccessListener listener) {
        this.successLisener = listener;
    }

    public interface ILocationSuccessListener {
        public void successCall(String city, String street, String district,
                                String province, String address);

    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;

            if (location.getCity() == null) {
                // When there is no city, nothing is stored; another location is requested twice,
                // and only the first call's return code is logged.
                int i = mLocationClient.requestLocation();
                Log.e("DEG", "first request false" + i);
                mLocationClient.requestLocation();
            } else {

                String string = location.getCityCode() + " "
                        + location.getCity() + " " + location.getDistrict();
                System.out.println(string);

                // Only latitude, longitude, province, city and address are stored. Street and
                // district go to the callback alone.
                clientPosition
                        .setClientLatitude(location.getLatitude());
                clientPosition.setClientLongitude(location
                        .getLongitude());
                clientPosition.setProvince(location.getProvince());
                clientPosition.setCity(location.getCity());
                clientPosition.setAddress(location.getAddrStr());

                if (successLisener != null) {
                    successLisener.successCall(location.getCity(),
                            location.getStreet(), location.getDistrict(), location.getProvince(),location.getAddrStr());
                }

            }

        }

        /**
         * Left empty, so point-of-interest results are ignored.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }

    }

}
