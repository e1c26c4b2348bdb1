/*
 * Declares a state binder for SendGiftPushTask with no body.
 */
package ai.obneren.speech.task

import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap

class SendGiftPushTask_StateTaskBinder(target: SendGiftPushTask, stateMap: ConcurrentHashMap<String, StateInfo>)
