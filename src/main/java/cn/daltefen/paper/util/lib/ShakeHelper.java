/*
 * Turns accelerometer readings into shake callbacks. start registers this object with the sensor
 * service at normal delay, and stop unregisters it. Each reading is tested against a fixed
 * per-axis threshold, and a reading over it on any axis notifies the listener. The listener is
 * optional and can be set before or after start; while it is null, readings over the threshold are
 * dropped. Each start should be matched by a stop so that sensor updates end.
 */
package cn.daltefen.paper.util.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 实现摇一摇响应原理：
 * * （1）获取sensorManager对象，它是一个获取和监听传感器的类。
 * * （2）注册监听器，SensorEventListener是一个接口，
 *     （3）只监听加速度传感器（TYPE_ACCELEROMETER），任一轴超过阈值时回调。
 */
public class ShakeHelper implements SensorEventListener {
    //---传感器管理----
    private SensorManager sensorManager;
    /**
     * This is null until setListener is called, and onSensorChanged checks it on every reading.
     */
    private OnShakeListener listener=null;

    public interface OnShakeListener {
        void onShake();
    }

    /**
     * 构造函数
     */
    public ShakeHelper(Context context) {
        //---获取传感器管理----
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 停止摇一摇
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    /**
     * 开始摇一摇
     */
    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }


    /**
     * 传感器的数值改变时候被调用；
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        //---获取传感器类型---
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // The threshold is in m/s², the unit of accelerometer values. A phone at rest reads
            // about 9.8 on one axis from gravity, so lying still does not fire. A sharp jolt
            // reading 15 on any one axis does fire.
            int range = 14;
            if (Math.abs(values[0]) > range || Math.abs(values[1]) > range || Math.abs(values[2]) > range) {
                System.out.println("sensor value ==  " + values[0] + " " + values[1] + " " + values[2]);
                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }

    /**
     * 传感器的精度改变时候被调用；
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
