package ai.obneren.yogo.ui.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ai.obneren.yogo.databinding.ViewMainBottomBarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom bar of a live room. It holds several bars (the role's own bar, the sound effect list ...)
 * and shows one of them at a time, chosen by view id.
 */
public class MainBottomBar extends FrameLayout {

    public ViewMainBottomBarBinding binding;

    public MainBottomBar(Context context) {
        this(context, null);
    }

    public MainBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMainBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Adds a bar, hidden until showBar picks it.
     */
    public void addBar(View bar) {
        bar.setVisibility(View.GONE);
        binding.clContainer.addView(bar);
    }

    /**
     * Shows the bar with this id and hides the others, then runs onShown.
     */
    public void showBar(int id, Function0<Unit> onShown) {
        for (int i = 0; i < binding.clContainer.getChildCount(); i++) {
            View child = binding.clContainer.getChildAt(i);
            child.setVisibility(child.getId() == id ? View.VISIBLE : View.GONE);
        }
        if (onShown != null) {
            onShown.invoke();
        }
    }
}
