package app.command

/**
 * 执行请求参数
 */
interface ExecContext
