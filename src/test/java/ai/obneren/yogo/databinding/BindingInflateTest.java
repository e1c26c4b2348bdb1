/*
 * Lists the compiled binding classes in the build's class output directory and calls each one's
 * static inflate through reflection. It gathers every failure instead of stopping at the first. A
 * class that has no one-argument inflate is tried again with a FrameLayout parent. The test fails
 * if no binding class was found, or if any failed; all the failure messages are joined into the
 * assertion message.
 */
package ai.obneren.yogo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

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

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The inflater below comes from this themed activity, so layouts can resolve the app
        // theme's attributes.
        activity.setTheme(ai.obneren.yogo.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the classes must be compiled and the
        // test run from the module root.
        File bindings = new File("target/classes/ai/obneren/yogo/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : bindings.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // Strips the suffix, so FooBinding.class becomes
            // ai.obneren.yogo.databinding.FooBinding.
            Class<?> type = Class.forName("ai.obneren.yogo.databinding." + name.replace(".class", ""));
            count++;
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout needs the parent it attaches to.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // The parent is a fresh FrameLayout with no content, used only to receive the
                    // merged children.
                    binding = inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                View root = ((ViewBinding) binding).getRoot();
                if (root == null) failures.add(name + ": no root");
            } catch (Exception e) {
                // Reflection wraps an exception thrown inside inflate in an
                // InvocationTargetException, so the cause holds the real error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Keeps the test from passing vacuously when the directory holds no binding classes.
        assertTrue(count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
