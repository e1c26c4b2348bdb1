/*
 * Holds the Application, which must be assigned before LocationHelper first creates its client.
 */
package app.location

import android.app.Application

object AppContext {
    lateinit var application: Application
}
