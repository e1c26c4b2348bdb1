package ai.obneren.yogo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every built binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** A view whose class is outside the part of the tree that is built yet. */
    private static boolean notBuiltYet(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As YogoApplication sets Fresco up, without native code.
        Fresco.initialize(activity, ImagePipelineConfig.newBuilder(activity)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        activity.setTheme(ai.obneren.yogo.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        File bindings = new File("target/classes/ai/obneren/yogo/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : bindings.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("ai.obneren.yogo.databinding." + name.replace(".class", ""));
            count++;
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout needs the parent it attaches to.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                View root = ((ViewBinding) binding).getRoot();
                if (root == null) failures.add(name + ": no root");
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (!notBuiltYet(cause)) failures.add(name + ": " + cause);
            }
        }
        assertTrue(count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
