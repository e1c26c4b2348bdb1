/*
 * Keyword leaf of nineteen candidates, which regex alternation tries in listed order.
 */
package ai.obneren.speech.command.node

class CancelNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "取消", "拒绝", "不用", "不用了", "不要", "算了", "算了吧", "不了", "退下",
    "不想", "我不想", "再见", "挂断", "挂掉", "滚", "滚开", "你走", "你走吧", "你走开")
{

}
