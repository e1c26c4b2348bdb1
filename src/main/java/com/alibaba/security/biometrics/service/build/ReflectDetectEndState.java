/*
 * Final state of the reflection check in the detection state machine. On entry it marks the shared
 * context's phase as REFLECT_END, then waits for message 9 carrying a face frame. Once the frame's
 * reflect result is 0 or at least 5 reflect frames have accumulated, it copies the reflect,
 * brightness-reference and eye figures, ISO and illuminance into the shared context result. It
 * also updates the previous-fail counter kept on LiveRoomFragment and, on failure, chooses an
 * adjust code. It then either sends message 887 or dispatches -10211 through GyroscopeListener,
 * and reports event 10040 with the figures.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.security.biometrics.service.model.ABDetectContext;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import logging.core.Logger;

/**
 * 反光终态类
 */
public class ReflectDetectEndState extends AbstractDetectState {

    public String extraText;

    public ReflectDetectEndState(DetectStateMachine stateMachine) {
        super(stateMachine);
    }

    /**
     * 离开反光终态
     */
    @Override
    public void onExit() {
        Logger.log("ALBiometricsState", "ReflectDetectEndState exit()");
    }

    /**
     * 进入反光终态
     */
    @Override
    public void onEnter() {
        // Entering publishes REFLECT_END as the context's current phase, so code reading the phase
        // sees this state before any frame is handled.
        Logger.log("ALBiometricsState", "ReflectDetectEndState enter()");
        // 设置当前状态到上下文中
        ABDetectContext.getInstance().setCurrentPhase(DetectPhase.REFLECT_END);
    }

    /**
     * 处理消息
     *
     * @param msg 消息
     * @return true是消息自己处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Only message code 9 is consumed and makes this return true; every other code returns
        // false untouched.
        boolean handled = false;
        switch (msg.what) {
            case 9: {
                // 反光检测结束
                doReflectDetectEnd((ABFaceFrame) msg.obj);
                handled = true;
                break;
            }
            default:
                break;
        }
        return handled;
    }

    /**
     * 反光检测结束，写入结果
     */
    private void doReflectDetectEnd(ABFaceFrame abFaceFrame) {
        Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd start ...");
        DetectInfo detectInfo = abFaceFrame.getDetectInfo();
        // After this log a frame is acted on only when its reflect result is 0 or it has 5 or more
        // reflect frames. Example: a nonzero result with 3 frames writes nothing, sends nothing
        // and reports nothing; the state keeps waiting for the next message 9.
        Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd... "
                + "reflectlog detectInfo.getReflectResult()" + detectInfo.getReflectResult() + " ,detectInfo"
                + ".reflectScore=" + detectInfo.getReflectScore() + "，detectInfo.reflectFrames=" + detectInfo
                .getReflectFrames() + ", brightnessResult=" + detectInfo.getBrightnessResult() + ", reflectResult=" + detectInfo
                .getReflectResult());
        // 通过或满5帧时判定结果返回
        if (detectInfo.getReflectResult() == 0
                || detectInfo.getReflectFrames() >= 5) {

            // 写入打光活体结果
            ABDetectContext.getInstance().getResult().setReflectResult(detectInfo.getReflectResult());
            // All results go into the shared singleton's result object, which later code reads
            // instead of the frame.
            ABDetectContext.getInstance().getResult().setReflectScore(detectInfo.getReflectScore());

            // 参考
            ABDetectContext.getInstance().getResult().setReflectFaceResult(detectInfo.getBrightnessResult());
            ABDetectContext.getInstance().getResult().setReflectLeftEyeResult(detectInfo.getReflectLeftEyeResult());
            ABDetectContext.getInstance().getResult().setReflectRightEyeResult(detectInfo.getReflectRightEyeResult());
            ABDetectContext.getInstance().getResult().setReflectFrames(detectInfo.getReflectFrames());
            // ISO and illuminance come from the context, not from the frame's detect info.
            ABDetectContext.getInstance().getResult().setIso(ABDetectContext.getInstance().getIso());
            ABDetectContext.getInstance().getResult().setIlluminance(ABDetectContext.getInstance().getIlluminance());
            // The stored fail count is copied in first, so the failure branch below increments
            // from it and the pass branch reports the count as it was before the reset.
            ABDetectContext.getInstance().getResult().setReflectPrevFailTimes(
                    LiveRoomFragment.getReflectPrevFailTimes());
            // On a pass the fragment's counter is reset to 0 and 887 is sent whatever the reflect
            // mode is.
            if (detectInfo.getReflectResult() == 0) {
                LiveRoomFragment.setReflectPrevFailTimes(0);
                LiveRoomFragment.sendMessage(887);
            } else {

                // 非通过情况下，检测失败次数+1
                // 写入打光非通过累计次数，记录值触发告诫
                ABDetectContext.getInstance().getResult().setReflectPrevFailTimes(
                        ABDetectContext.getInstance().getResult().getReflectPrevFailTimes() + 1
                );
                // The incremented count is written back so the next attempt starts from it.
                // Example: stored 2 becomes 3 in both the result and the fragment.
                LiveRoomFragment.setReflectPrevFailTimes(ABDetectContext.getInstance()
                        .getResult().getReflectPrevFailTimes());

                // 判断是否满足其他告诫条件
                // 参考亮度判断
                if (ReflectConfig.reflectILThreshold > 0
                        && ABDetectContext.getInstance().getIlluminance() > 0
                        && ABDetectContext.getInstance().getIlluminance() > ReflectConfig
                        .reflectILThreshold) {

                    // 照度高于阈值，提示告诫
                    Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd... "
                            +
                            "setReflectAdjustCode:400" + "," + "illuminance="
                            + ABDetectContext.getInstance().getIlluminance());
                    // The three adjust codes exclude each other and are checked in order: high
                    // illuminance (400), then the fail-count limit (401), then -1 results (402). A
                    // threshold of 0 or less disables its check. Example: threshold 500 and
                    // illuminance 800 give 400 even if the fail count is over its limit.
                    ABDetectContext.getInstance().getResult().setReflectAdjustCode(
                            400
                    );
                } else if (ReflectConfig.reflectPrevFailThreshold > 0
                        && ABDetectContext.getInstance()
                        .getResult().getReflectPrevFailTimes() > ReflectConfig
                        .reflectPrevFailThreshold) {
                    // The count must strictly exceed the threshold. Example: threshold 3 needs a
                    // count of 4.
                    Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd... "
                            +
                            "setReflectAdjustCode:401");
                    // 检测失败次数超过阈值
                    ABDetectContext.getInstance().getResult().setReflectAdjustCode(
                            401);
                    // Only the fragment's counter is reset; the result keeps the incremented
                    // count, so p_f_times in the event still shows it.
                    LiveRoomFragment.setReflectPrevFailTimes(0);
                } else if (ABDetectContext.getInstance().getResult().getReflectResult() == -1
                        ||
                        (ABDetectContext.getInstance().getResult().getReflectLeftEyeResult() == -1
                                && ABDetectContext.getInstance().getResult()
                                .getReflectRightEyeResult() == -1)) {
                    // These values were just copied from the detect info, so 402 means the overall
                    // result was -1 or both eye results were -1.
                    Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd... "
                            +
                            "setReflectAdjustCode:402");
                    ABDetectContext.getInstance().getResult().setReflectAdjustCode(
                            402
                    );
                }

                // reflectMode 为 0 时按告诫码决定后续流程
                if (ReflectConfig.reflectMode == 0) {

                    // In mode 0 a positive adjust code sends 887; otherwise -10211 is dispatched
                    // instead.
                    if (ABDetectContext.getInstance().getResult().getReflectAdjustCode() > 0) {
                        LiveRoomFragment.sendMessage(887);
                    } else {
                        GyroscopeListener.dispatch(-10211);
                    }
                } else {
                    // Any mode other than 0 always sends 887 on failure.
                    LiveRoomFragment.sendMessage(887);
                }
            }

            // 上报事件
            Bundle bundle = new Bundle();
            // The event is built for both pass and failure outcomes, mixing frame figures with
            // context values and config thresholds.
            bundle.putInt("mode", ReflectConfig.reflectMode);
            bundle.putFloat("score", detectInfo.getReflectScore());
            bundle.putInt("frm", detectInfo.getReflectFrames());
            bundle.putInt("b_result", detectInfo.getBrightnessResult());
            bundle.putFloat("b_score", detectInfo.getBrightnessScore());
            bundle.putInt("b_frm", detectInfo.getBrightnessFrames());
            bundle.putString("b_scores", detectInfo.getBrightnessScores());
            bundle.putString("b_his", detectInfo.getBrightnessHistory());
            bundle.putInt("e_result", detectInfo.getEyeResult());
            bundle.putInt("le_result", detectInfo.getReflectLeftEyeResult());
            bundle.putInt("re_result", detectInfo.getReflectRightEyeResult());
            bundle.putInt("e_frm", detectInfo.getEyeFrames());
            bundle.putInt("e_v_frm", detectInfo.getEyeValidFrames());
            bundle.putFloat("illuminance", ABDetectContext.getInstance().getIlluminance());
            bundle.putInt("il_p_t", ReflectConfig.reflectILThreshold);
            // This reads the result's counter, which on a pass is the pre-reset value and after
            // 401 is still the incremented value.
            bundle.putInt("p_f_times", ABDetectContext.getInstance().getResult().getReflectPrevFailTimes());
            EventReporter.getInstance().reportEvent("10040",
                    bundle
            );
        }
        // The end log runs whether or not the frame reached a decision.
        Logger.log("ALBiometricsState", "ReflectDetectEndState doReflectDetectEnd... end");
    }

}
