/*
 * Maps each chat message kind to its Rong IM object name, which Java reads as a field.
 */
package e.a.a.a.c.callback

enum class MessageType(@JvmField val objectName: String) {
    TEXT("RC:TxtMsg"),
    VOICE("RC:VcMsg"),
    HQ_VOICE("RC:HQVCMsg"),
    IMAGE("RC:ImgMsg"),
    GIF("RC:GIFMsg"),
    IMAGE_TEXT("RC:ImgTextMsg"),
    FILE("RC:FileMsg"),
    LBS("RC:LBSMsg")
}
