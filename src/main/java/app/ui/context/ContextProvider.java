/*
 * View contract that hands a presenter an Android Context through getView.
 */
package app.ui.context;

import android.content.Context;

public interface ContextProvider {

    Context getView();

}
