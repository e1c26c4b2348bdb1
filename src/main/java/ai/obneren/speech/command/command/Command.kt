/*
 * Base class for voice commands. On construction it lets generated binder classes set id and fill
 * caseList for each class in its chain. It then matches an utterance against those cases in order.
 * matchNode runs a case's regex and, when a group name is given, copies that group's text into a
 * MatchResult. id must be set by a binder before matching, because both methods read it.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.match.MatchResult
import ai.obneren.speech.command.node.Node
import android.os.Build
import android.text.TextUtils
import app.voice.VoiceCommand
import logging.core.Logger

abstract class Command {

    lateinit var id: VoiceCommand

    /**
     * Binders call the builder methods inside this base constructor, before subclass properties
     * are initialized, so builders must not read subclass state.
     */
    constructor() {
        // 收集当前类到Command之间的所有子类，并通过反射加载各自生成的 _CmdCaseBinder 注册 case
        val classList = arrayListOf<Class<*>>()
        var clazz: Class<*> = javaClass
        // Example: for Child extending Parent extending Command, the list becomes [Child, Parent].
        // Command itself is never added.
        do {
            classList.add(clazz)
            clazz = clazz.superclass as Class<out Command>
        } while (clazz.canonicalName != Command::class.java.canonicalName)

        classList.reverse() //父类生成的代码先执行
        for (type in classList) {
            // Every class in the chain needs a binder with exactly this name in this package, or
            // Class.forName throws and construction fails.
            val binderName = "ai.obneren.speech.command." + type.simpleName + "_CmdCaseBinder"
            val clz = Class.forName(binderName)
            // The binder constructor must take (that class, ArrayList). caseList is already set
            // here because property initializers run before a secondary constructor's body.
            clz.getConstructor(type, ArrayList::class.java).newInstance(this, caseList)
        }
    }

    /**
     * This is exposed as a read-only List, but binders append to the underlying ArrayList.
     */
    val caseList: List<CmdCaseInfo> = ArrayList<CmdCaseInfo>()

    private fun matchNode(cmdString: String, node: Node, groupName: String?): MatchResult {
        Logger.DEFAULT.debug("Command[%s]: %s try match pattern: %s groupName:%s",
            id.label, cmdString, node.getPattern().toString(), groupName)
        val matcher = node.getPattern().matcher(cmdString)
        val startIndex = 0
        // find looks for the pattern anywhere in the string, so words around a command still match
        // unless the node's regex is anchored.
        if (matcher.find(startIndex)) {
            val groupCount = matcher.groupCount()
            if (groupCount >= 1) {
                for (i in 1..groupCount) {
                    Logger.DEFAULT.debug("    group: %d -> %s",
                        i, matcher.group(i))
                }
            }
            val onError = { e: Exception ->
                Logger.DEFAULT.error(e)
                Logger.DEFAULT.debug("    %s not match command[%s] case:%s groupName:%s",
                    cmdString, this::class.java.simpleName, node.regexString, groupName)
                MatchResult(false, null, id)
            }
            if (groupName.isNullOrEmpty()) {
                return MatchResult(true, null, id)
            }
            var groupText: String? = null
            // Matcher.group(String) exists only from API 26. An unknown group name throws
            // IllegalArgumentException, which becomes a failed result and lets matches try the
            // next case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    groupText = matcher.group(groupName)
                } catch (e: IllegalStateException) {
                    return onError(e)
                } catch (e: IllegalArgumentException) {
                    return onError(e)
                }
            } else {
                // Before API 26 the name is ignored and group 1 is used, so the wanted text must
                // be the regex's first capturing group. With no groups, the match still succeeds
                // with null text.
                if (matcher.groupCount() > 0) {
                    try {
                        groupText = matcher.group(1)
                    } catch (e: IllegalStateException) {
                        return onError(e)
                    } catch (e: IndexOutOfBoundsException) {
                        return onError(e)
                    }
                }
            }
            Logger.DEFAULT.debug("    %s match command[%s] case:%s",
                cmdString, this::class.java.simpleName, node.regexString)
            return MatchResult(true, groupText, id)
        } else {
            // Node匹配失败
            Logger.DEFAULT.debug("    %s not match command[%s] case:%s groupName:%s",
                cmdString, this::class.java.simpleName, node.regexString, groupName)
            return MatchResult(false, null, id)
        }
    }

    open fun matches(cmdString: String): MatchResult {
        Logger.DEFAULT.debug("matches " + this::class.java.simpleName + " CmdTyp(" + id + ") cmdStr(" + cmdString + ")")
        if (TextUtils.isEmpty(cmdString)) {
            return MatchResult(false, null, id)
        }
        if (caseList.isEmpty()) {
            return MatchResult(false, null, id)
        }

        var result = MatchResult(false, null, id)
        // First match wins. For example, if cases 1 and 3 both match, case 3's group text is never
        // read.
        for (info in caseList) {
            val node = info.node
            val groupName = info.groupNames.firstOrNull()
            val caseResult = matchNode(cmdString, node, groupName)
            if (caseResult.isMatches) {
                result = caseResult
                break
            }
        }
        return result
    }
}
