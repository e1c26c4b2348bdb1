/*
 * Called by WavWriter with the output path once it has finished the file.
 */
package app.audio.player

interface SaveListener {

    /**
     * 保存完成
     */
    fun onSaveComplete(filePath: String)

}
