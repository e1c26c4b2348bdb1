package voice.play.callback

enum class PlayState {
    IDLE,      // 空闲
    RECORD,    // 录制
    RECOGNIZE, // 识别
    NAVIGATE,  // 导航
    OPEN;      // 打开
}
