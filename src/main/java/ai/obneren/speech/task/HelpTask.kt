package ai.obneren.speech.task

/**
 * 帮助页任务：开始即显示帮助（由 ShowHelpListener 显示/隐藏），直到被取消或停止
 */
class HelpTask : RunningTask()
