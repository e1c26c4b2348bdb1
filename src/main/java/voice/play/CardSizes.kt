package voice.play

import app.util.dpToPx

/**
 * 推送选择卡片尺寸：每项 90dp，项间距 10dp
 */
object CardSizes {
    val maxWidth = dpToPx(90f)
    val minWidth = dpToPx(10f)
}
