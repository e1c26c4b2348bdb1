/*
 * Accelerometer listener that tracks bursts of motion with a three-value state and a flag. Each
 * reading is truncated to whole units per axis and compared with the previous one. A large change
 * sets state 2; the first calm reading after that sets shakeDetected and stamps the time, and a
 * calm reading more than 500 ms later clears the flag. While frozen, each event resets the state
 * and cached axes instead.
 */
package app.mute.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

public class ShakeDetector implements SensorEventListener {

    public SensorManager sensorManager;
    public Calendar calendar;

    /**
     * Wall-clock milliseconds of the last reading that ended a burst, or of the first reading
     * after a reset.
     */
    public long lastShakeTime = 0;

    public int lastX;
    public int lastY;
    public int lastZ;

    public boolean frozen = false;
    public boolean shakeDetected = false;
    public int state = 0;

    public static ShakeDetector instance;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor mSensor = sensorEvent.sensor;
        if (mSensor == null)
            return;

        // Zeroing state here means the first reading after unfreezing only primes the cache and
        // cannot count as motion.
        if (frozen) {
            // 冻结时,重置各个参数
            state = 0;
            shakeDetected = false;
            lastX = 0;
            lastY = 0;
            lastZ = 0;
            return;
        }

        if (mSensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = sensorEvent.values;

            // The cast truncates toward zero, so 9.8 becomes 9 and changes of less than one unit
            // on an axis can vanish.
            int shakeX = (int) values[0];
            int shakeY = (int) values[1];
            int shakeZ = (int) values[2];

            //获取当前时间
            calendar = Calendar.getInstance();
            long nowTime = calendar.getTimeInMillis();
            calendar.get(Calendar.SECOND);

            // state 用来记录上一次震动的状态
            /// state = 0  没有震动
            /// state = 1  震动结束
            /// state = 2  正在进行中

            // 两次加速度变化超过设定值
            // 每两次之间的间隔超过500毫秒
            if (state != 0) {


                //本次与上次加速度变化的绝对值
                int deltaX = Math.abs(lastX - shakeX);
                // Example: last (0,0,9) and now (1,1,9) give deltas 1,1,0 and energy √2 ≈ 1.414,
                // just above 1.4, so state becomes 2. When only one axis changes, a delta of 2 is
                // needed.
                int deltaY = Math.abs(lastY - shakeY);
                int deltaZ = Math.abs(lastZ - shakeZ);

                // 计算震动能量 (衡量标准)
                double energy = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

                // 根据震动能量进行 状态判定
                if (energy > 1.4) {
                    // 震动能量大于1.4 震动开始
                    state = 2;

                } else {
                    // A calm reading right after state 2 ends the burst: it stamps lastShakeTime,
                    // raises shakeDetected, and state drops to 1.
                    if (state == 2) {
                        // 上一次震动状态为 震动中,判定震动结束,进行计时
                        lastShakeTime = nowTime;
                        shakeDetected = true;
                    }
                    // shakeDetected stays true until a calm reading arrives more than 500 ms after
                    // the stamp. A new burst in between leaves it set, and the calm reading that
                    // ends that burst restamps the time.
                    if (shakeDetected) {
                        // 等待下一次震动判定的延迟,当前的延迟为 500毫秒
                        if (nowTime - lastShakeTime > 500) {
                            // 超出延时 状态重置
                            // shakeDetected = 震动结束 = false
                            if (!frozen) {
                                // 当前 frozen !=ture
                                shakeDetected = false;
                            }
                        }
                    }
                    // 状态设定为 震动结束
                    state = 1;
                }
            } else {
                // 第一次震动,上一次震动状态为 初始状态时
                lastShakeTime = nowTime;
                // The first reading after start or a reset only records time and axes, so change
                // is measured from the second reading on.
                state = 1;

            }
            // 缓存最后一次震动参数
            lastX = shakeX;
            lastY = shakeY;
            lastZ = shakeZ;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
