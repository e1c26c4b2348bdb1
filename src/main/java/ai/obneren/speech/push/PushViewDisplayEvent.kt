package ai.obneren.speech.push

/**
 * @param id 视图ID
 * @param name 视图类名
 * @param isShow 状态 true为显示开始
 */
data class PushViewDisplayEvent(val id: String, val name: String, val isShow: Boolean)
