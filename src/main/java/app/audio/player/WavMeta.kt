/*
 * A mutable set of WAV header values that WavWriter fills in and passes field by field to
 * AudioFileUtils.writeWaveHeader; equality, hashing and toString cover all seven fields.
 */
package app.audio.player

class WavMeta(
    var audioLenInByte: Long,
    var totalLenInByte: Long,
    var sampleRate: Long,
    var numOfChannels: Int,
    var byteRate: Long,
    var channel: Int,
    var bytePerSample: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WavMeta) return false

        if (audioLenInByte != other.audioLenInByte) return false
        if (totalLenInByte != other.totalLenInByte) return false
        if (sampleRate != other.sampleRate) return false
        if (numOfChannels != other.numOfChannels) return false
        if (byteRate != other.byteRate) return false
        if (channel != other.channel) return false
        return bytePerSample == other.bytePerSample
    }

    /**
     * The hash depends on mutable fields, so it changes when WavWriter's finishWav sets the
     * lengths; a WavMeta used as a hashed key while being written would no longer be found.
     */
    override fun hashCode(): Int {
        var result = audioLenInByte.hashCode()
        result = 31 * result + totalLenInByte.hashCode()
        result = 31 * result + sampleRate.hashCode()
        result = 31 * result + numOfChannels.hashCode()
        result = 31 * result + byteRate.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + bytePerSample.hashCode()
        return result
    }

    override fun toString(): String {
        return "WavMeta(audioLenInByte=$audioLenInByte, totalLenInByte=$totalLenInByte, sampleRate=$sampleRate, numOfChannels=$numOfChannels, byteRate=$byteRate, channel=$channel, bytePerSample=$bytePerSample"
    }
}
