/*
 * Lists four converter kinds as plain enum constants with no attached data.
 */
package ai.obneren.speech.command.converter

enum class ConverterType {
    COMMAND,
    COMMAND_AND_CONTACT,
    COMMAND_AND_LOCATION,
    COMMAND_IGNORE_UNKNOWN
}
