// Stand-in for androidx.viewbinding (not served): the one interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding for a layout; getRoot is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
