package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.Node
import app.voice.VoiceCommand

/**
 * Holds one case: a command id, a pattern node and its group names. Matching reads only the first
 * group name.
 */
class CmdCaseInfo(val cmdId: VoiceCommand, val node: Node, vararg val groupNames: String)
