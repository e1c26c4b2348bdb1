/*
 * Pairs a VolumeTend with a volume number; ERROR is -1 and STEP is 10.
 */
package ai.obneren.speech.command.command.volume

data class VolumeMatchResultData(
    val tend: VolumeTend, val volume: Int) {
    companion object {
        const val ERROR = -1

        const val STEP = 10
    }

    override fun toString(): String {
        return "{tend:${tend.description} volume:$volume}"
    }
}
