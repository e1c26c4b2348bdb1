/*
 * Three volume tendencies, each carrying an integer code and a printable description.
 */
package ai.obneren.speech.command.command.volume

enum class VolumeTend(
        val value: Int,
        val description: String
) {
    ACCURATE(1, "ACCURATE"),

    UP(2, "UP"),

    DOWN(3, "DOWN")
}
