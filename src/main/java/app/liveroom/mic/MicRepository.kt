/*
 * Holds the shared HTTP client manager, obtained with the application context, and the
 * MicActionService created from its client.
 */
package app.liveroom.mic

import android.content.Context
import app.api.MicActionService
import app.api.HttpClientManager

class MicRepository(val context: Context) {

    val httpClientManager: HttpClientManager = HttpClientManager.getInstance(context.applicationContext)

    val microActionService: MicActionService = httpClientManager.client.create(MicActionService::class.java)
}
