/*
 * Registers accelerometer, gyroscope and light-sensor listeners, and turns accelerometer readings
 * into a device-tilt check stored in the shared detection context. The three listeners are built
 * with this controller, and the static helpers expose its state and private handler to code
 * holding a controller reference. For each reading, the handler stores a timestamped "gra" string
 * and computes two angles from axis pairs. It sets the context's angle flag only when both angles
 * fall in the allowed range, and samples the string into event 11001 at the reporter's period.
 * unregisterListeners nulls the manager and every listener field in a finally block, even if
 * unregistering throws.
 */
package com.alibaba.security.biometrics.service.build;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.security.biometrics.service.model.ABDetectContext;

import java.math.BigDecimal;

/**
 * 传感器控制器
 */
public class SensorController {
    public Context context;
    public SensorManager sensorManager;
    public Sensor accelerometer; // 加速度传感器
    public Sensor gyroscope; // 陀螺仪
    public Sensor lightSensor; // 环境光传感器
    /**
     * Starts true, and registerListeners forces it true again when the accelerometer cannot be
     * registered, so a missing sensor never blocks on tilt.
     */
    public boolean angleOk = true; // 是否在可检测角度

    /**
     * Set at construction; timestamps in the "gra" string are milliseconds elapsed since then.
     */
    public long startTime; // 开始时间
    public String lastText;

    public SensorEventListener accelListener = new AccelerometerListener(this);
    public SensorEventListener gyroListener = new GyroscopeListener(this);
    public SensorEventListener lightListener = new LightSensorListener(this);

    public static final String TAG = "ABSensorManager";

    public DetectStateMachine stateMachine;

    public SensorController(Context context, DetectStateMachine stateMachine) {
        this.context = context;
        this.stateMachine = stateMachine;
        this.startTime = System.currentTimeMillis();
    }

    // 供监听器调用的访问方法
    public static DetectStateMachine getStateMachine(SensorController controller) {
        return controller.stateMachine;
    }

    public static long getStartTime(SensorController controller) {
        return controller.startTime;
    }

    public static String getLastText(SensorController controller) {
        return controller.lastText;
    }

    public static void handleSensorEvent(SensorController controller, SensorEvent event) {
        controller.handleSensorEvent(event);
    }

    /**
     * Returns the text it stored, so a caller can assign and use the value in one expression.
     */
    public static String setLastText(SensorController controller, String text) {
        controller.lastText = text;
        return text;
    }

    public static String formatFloat(SensorController controller, float value) {
        return controller.formatFloat(value);
    }

    /**
     * 注册监听
     */
    public void registerListeners() {
        try {
            // If the service lookup returns null, the sensor lookups are skipped and the first
            // registerListener call throws, which the catch below logs, leaving nothing
            // registered.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            }
            // registerListener returns false when the sensor cannot be registered, for example
            // when no accelerometer exists.
            boolean abSensorManager = sensorManager.registerListener(accelListener, accelerometer,
                    SensorManager.SENSOR_DELAY_GAME);
            if (!abSensorManager) {
                angleOk = true;
                ABDetectContext.getInstance().setAngelOK(angleOk);
            }
            // Gyroscope and light registration results are not checked.
            sensorManager.registerListener(gyroListener, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Throwable e) {
            Log.e("RPVerify", "ABSensorManager", e);
            e.printStackTrace();
        }
    }

    /**
     * 取消所有监听
     */
    public void unregisterListeners() {
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(accelListener);
                sensorManager.unregisterListener(gyroListener);
                sensorManager.unregisterListener(lightListener);
            }
        } catch (Throwable e) {
            Log.e("RPVerify", "ABSensorManager", e);
        } finally {
            sensorManager = null;
            accelListener = null;
            gyroListener = null;
            lightListener = null;
        }
    }

    /**
     * 处理传感器事件
     */
    private void handleSensorEvent(SensorEvent event) {
        try {

            // 得到三方向加速度  m/s^2
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Elapsed milliseconds since construction, not wall-clock time.
            long curTime = System.currentTimeMillis() - startTime;

            // 加速度数据
            String ax = formatFloat(x);
            String ay = formatFloat(y);
            String az = formatFloat(z);
            // Format is elapsed:ax|ay|az, for example 1234:0.12|9.81|0.3.
            String gra = String.valueOf(curTime) + ":" + ax + "|" + ay + "|" + az;
            ABDetectContext.getInstance().getRecordData().putString("gra", gra);
            // One angle comes from the y/z plane and one from the y/x plane; both must pass for
            // the flag to be true.
            double ang1 = computeAngle(y, z);
            double ang2 = computeAngle(y, x);
            angleOk = isAngleOk(ang1) && isAngleOk(ang2) ? true : false;
            ABDetectContext.getInstance().setAngelOK(angleOk);
            // 定时上报日志
            long now = System.currentTimeMillis();
            // A period of 0 or less disables sampling; otherwise at most one 11001 event is sent
            // per period, with the last-sample time kept on the reporter.
            if (EventReporter.getInstance().getSamplePeriod() > 0
                    && (now - EventReporter.getInstance().getLastSampleTime())
                    >= EventReporter.getInstance().getSamplePeriod()) {
                EventReporter.getInstance().setLastSampleTime(now);
                Bundle bundle = new Bundle();
                bundle.putString("acc_data", gra);// tick:ax|ay|az
                EventReporter.getInstance().reportEvent("11001", bundle);
            }
        } catch (Throwable e) {
            EventReporter.getInstance().reportError(e);
        }
    }

    /**
     * 计算角度
     */
    private double computeAngle(float p1, float p2) {
        // acos yields 0 to π; a negative p2 mirrors it to π to 2π, giving a full 0–360° circle.
        // Example: y=9.81, z=1 gives acos(0.9948) ≈ 0.102 rad ≈ 5.8°, which is allowed. Both
        // inputs 0 give NaN, which fails the range check.
        double r = Math.acos(p1 / Math.sqrt(p1 * p1 + p2 * p2));
        if (p2 < 0) {
            r = 2 * Math.PI - r;
        }
        double angle = r * 360 / (2 * Math.PI);
        return angle;
    }

    /**
     * 数字格式化
     */
    private String formatFloat(float f) {
        // Values within ±0.00005 print as "0". Others are rounded half-up to two decimals, for
        // example 1.236 gives "1.24".
        if (f < 0.00005 && f > -0.00005) {
            return "0";
        }
        try {
            BigDecimal bd = new BigDecimal(f);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return Float.toString(bd.floatValue());
        } catch (Throwable e) {
            return f + "";
        }
    }

    /**
     * 判断角度是否在允许范围
     *
     * @param angle 角度
     * @return true在允许范围内
     */
    private boolean isAngleOk(double angle) {
        // Bounds are exclusive on both sides, so an angle of exactly 0 or 35 is rejected, while
        // 330 is accepted.
        return (angle < 360 && angle > 325) || (angle < 35 && angle > 0);
    }

}
