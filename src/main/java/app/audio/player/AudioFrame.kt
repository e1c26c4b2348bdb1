/*
 * Holds a byte array plus an offset and length that mark its valid slice, with equality and
 * hashing based on the array contents rather than identity.
 */
package app.audio.player

/**
 * 音频数据帧
 */
class AudioFrame(//实际数据
    val data: ByteArray,

    //偏移量
    val offset: Int,

    //本帧实际数据长度
    val length: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioFrame

        // Compares the entire arrays, so bytes outside the offset and length slice still affect
        // equality.
        if (!data.contentEquals(other.data)) return false
        if (offset != other.offset) return false
        return length == other.length
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + offset
        result = 31 * result + length
        return result
    }

    override fun toString() = "data[${data.size}],offset:$offset,length:$length"
}
