/*
 * Callback that a picker menu item fires with the clicked view, item, position and the Intent to
 * launch, or with null after a save.
 */
package app.chooser;

import android.content.Intent;
import android.view.View;

public interface ImageResultCallback {
    void onImageResult(View view, CharSequence item, int position, Intent resultIntent);
}
