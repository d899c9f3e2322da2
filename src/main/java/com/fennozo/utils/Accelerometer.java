/*
 * Registers itself with the default accelerometer at game rate as soon as it is built, then
 * overwrites the stored z value on each reading for callers to poll.
 */
package com.fennozo.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from its creation on and keeps the last z reading.
 */
public class Accelerometer implements SensorEventListener {

    /**
     * Stays 0 until the first reading arrives.
     */
    private float curZ;

    public Accelerometer(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public float getCurZ() {
        return curZ;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Index 2 is the acceleration along the device's z axis in m/s², near 9.8 when the device
        // lies screen up.
        curZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
