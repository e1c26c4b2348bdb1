/*
 * Holds one subscriber per subObjectName; registering another with the same name replaces the
 * earlier one.
 */
package app.ws.message

import java.util.concurrent.ConcurrentHashMap

object SubscriberRegistry {

    val subscribers = ConcurrentHashMap<String, MessageSubscriber>()

    fun register(subscriber: MessageSubscriber) {
        subscribers[subscriber.subObjectName] = subscriber
    }
}
