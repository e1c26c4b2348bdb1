/*
 * Sends each ParseResult to the handler that caseMap holds for its id. Classes named
 * <SimpleName>_CaseMapBinder fill caseMap by reflection while the converter is being constructed.
 * An id with no handler, or a handler that returns null, falls back to defaultExecution.
 */
package ai.obneren.speech.command.converter

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.command.parser.ParseResult

import app.voice.VoiceCommand

import java.util.LinkedHashMap

abstract class AbstractExecConverter {
    @JvmField
    val caseMap: MutableMap<VoiceCommand, (ParseResult) -> Execution?> = LinkedHashMap()

    init {
        val clzList = mutableListOf<Class<*>>()
        // Collects the runtime class and its superclasses, stopping before AbstractExecConverter;
        // for CmdContactConverter this gives itself and then DefaultExecConverter, and the list is
        // reversed below.
        var clazz: Class<out AbstractExecConverter> = this::class.java
        do {
            clzList.add(clazz)
            clazz = clazz.superclass as Class<out AbstractExecConverter>
        } while (clazz.canonicalName != AbstractExecConverter::class.java.canonicalName)
        clzList.reverse()
        // Each class of the hierarchy, base class first, has a binder that fills caseMap
        for (clz in clzList) {
            // This runs inside the base constructor, so each binder receives this before the
            // subclass's property initializers have run, and a missing binder class makes
            // construction throw.
            Class.forName("ai.obneren.speech.command.${clz.simpleName}_CaseMapBinder")
                    .getConstructor(clz, LinkedHashMap::class.java).newInstance(
                            this, caseMap
                    )
        }
    }

    open fun convert(parseResult: ParseResult): Execution {
        val converter = caseMap[parseResult.id]
        if (converter != null) {
            val execution = converter.invoke(parseResult)
            if (execution != null) {
                return execution
            }
        }
        return defaultExecution(parseResult)
    }

    open fun defaultExecution(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.UNKNOWN, parseResult.data)
    }
}
