/*
 * Contract for each fragment driven by the support delegate and its transaction handler: callbacks
 * report show and hide, the end of the enter animation and deferred first setup, while other
 * members supply the animator and delegate and take back presses, new arguments and results from
 * other fragments.
 */
package app.fragment.contract;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.fragment.animation.FragmentAnimator;

public interface SupportFragment {

    /**
     * show后被调用
     */
    void onSupportVisible();

    /**
     * hide后被调用
     */
    void onSupportInvisible();

    /**
     * 是否可见状态
     */
    boolean isSupportVisible();

    /**
     * 设定当前Fragment动画
     */
    FragmentAnimator onCreateFragmentAnimator();

    boolean onBackPressedSupport();

    /**
     * 入栈动画结束时,回调
     */
    void onEnterAnimationEnd(@Nullable Bundle savedInstanceState);

    /**
     * 懒加载
     */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    FragmentSupportDelegate getSupportDelegate();

    void onNewBundle(Bundle args);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
