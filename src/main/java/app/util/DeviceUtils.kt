/*
 * Checks the build brand and model to detect one specific phone.
 */
package app.util

import android.os.Build

fun isOppoR9s(): Boolean {
    return Build.BRAND == "OPPO" && Build.MODEL == "OPPO R9s"
}
