/*
 * Holds one history record from the server and turns it into a RongIM Message with toMessage.
 * objectName picks the content type. Text and HQ voice are parsed straight from the content JSON.
 * Voice, image and location go through private decoders that move any base64 payload into a file
 * under the app's filesDir, named by msgUid. isInDirectory guards each of those writes, and
 * isImageFile checks image bytes before they are saved. The built message is marked as downloaded,
 * retrieved and read.
 */
package ai.obneren.yogo.ui.bean

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.Keep
import androidx.core.net.toUri

import app.core.SessionStore
import e.a.a.a.c.callback.MessageType

import io.rong.common.FileUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.LocationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import java.io.File
import timber.log.Timber

/**
 * 历史消息，可转为融云消息
 */
@Keep
class HistoryMessage {
    /**
     * 消息唯一ID
     */
    var msgUid: String? = null

    var source: String? = null

    /**
     * 发送时间
     */
    var msgTimestamp: Long = 0

    /**
     * 发送方
     */
    var fromUserId: String? = null

    /**
     * 接收方
     */
    var toUserId: String? = null

    /**
     * 会话类型
     */
    var channelType: String? = null

    /**
     * 内容json
     */
    var content: String? = null

    /**
     * 类型
     */
    var objectName: String? = null
    var sensitiveType = 0

    var beforeHour: Int = 0

    var maxCount: Int = 0

    /**
     * 转为融云消息，类型不支持时返回null
     */
    fun toMessage(context: Context, conversationType: Conversation.ConversationType?): Message? {
        // Stays null for any objectName that matches none of the five MessageType branches, and
        // toMessage then returns null.
        var content: MessageContent? = null
        if (objectName == MessageType.TEXT.objectName) {
            // content must be non-null for every supported type, or the !! throws a
            // NullPointerException.
            content = TextMessage(this.content!!.toByteArray())
        } else if (objectName == MessageType.VOICE.objectName) {
            content = decodeVoiceMessage(context)
        } else if (objectName == MessageType.HQ_VOICE.objectName) {
            content = HQVoiceMessage(this.content!!.toByteArray())
        } else if (objectName == MessageType.IMAGE.objectName) {
            content = decodeImageMessage(context)
        } else if (objectName == MessageType.LBS.objectName) {
            content = decodeLocationMessage(context)
        }
        if (content != null) {
            // toUserId becomes the message's target id under the given conversation type.
            val message: Message = Message.obtain(toUserId, conversationType, content)
            message.uId = msgUid
            message.sentTime = msgTimestamp
            message.senderUserId = fromUserId
            // Direction is SEND only when the sender equals SessionStore's authToken. Every other
            // record is treated as received.
            message.messageDirection = if (fromUserId
                // TODO: 这里用userId可以吗？
                == SessionStore.instance.authToken
            ) Message.MessageDirection.SEND else Message.MessageDirection.RECEIVE
            message.objectName = objectName

            // 历史消息标记为已下载、已接收、已读
            val receivedStatus = Message.ReceivedStatus(0)
            receivedStatus.setDownload()
            receivedStatus.setRetrieved()
            receivedStatus.setRead()
            message.receivedStatus = receivedStatus
            return message
        } else {
            return null
        }
    }

    private fun decodeVoiceMessage(context: Context): VoiceMessage {
        // Voice files live in filesDir/voice/ and are named by msgUid. mkdirs creates the folder
        // on first use.
        val path =
            context.filesDir.toString() + "/voice/"
        var file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val messageObject = VoiceMessage(this.content!!.toByteArray())

        // 本地文件不存在时把base64内容写入文件
        file = File(path + msgUid)
        // The payload is written only once: an existing file is kept and the base64 is skipped.
        // isInDirectory rejects a msgUid that would resolve outside the folder.
        if (!TextUtils.isEmpty(messageObject.base64) && !file.exists() && isInDirectory(File(path), file)) {
            val imgB: ByteArray? = try {
                // Malformed base64 makes decode throw IllegalArgumentException, which is logged
                // and leaves no file. An empty decode result is not written either.
                Base64.decode(messageObject.base64, Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "afterDecodeMessage Not Base64 Content!")
                null
            }
            if (imgB != null && imgB.isNotEmpty()) {
                FileUtils.byte2File(imgB, path, msgUid)
            }
        }
        // uri points at path+msgUid whether or not a file was written. base64 is cleared so the
        // message no longer carries the payload.
        messageObject.uri = Uri.fromFile(file)
        messageObject.base64 = null
        return messageObject
    }

    private fun decodeImageMessage(context: Context): ImageMessage {
        // Thumbnails go to filesDir/image/thumbnail/, following the same once-only, msgUid-named
        // rule as voice files.
        val path = context.filesDir.path + "/image/thumbnail/"
        var file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val messageObject = ImageMessage(this.content!!.toByteArray())

        // 缩略图文件不存在时把base64内容写入文件
        file = File(path + msgUid)
        if (!TextUtils.isEmpty(messageObject.base64) && !file.exists() && isInDirectory(File(path), file)) {
            val imgB: ByteArray? = try {
                Base64.decode(messageObject.base64, Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "afterDecodeMessage Not Base64 Content!")
                null
            }
            // isImageFile also returns false for null, so a failed base64 decode lands in this
            // branch too.
            if (!isImageFile(imgB)) {
                //不处理
                Timber.e("afterDecodeMessage Not Image File!")
            } else {
                FileUtils.byte2File(imgB, path, msgUid)
            }
        }
        messageObject.thumUri = Uri.fromFile(file)
        messageObject.base64 = null
        return messageObject
    }

    private fun decodeLocationMessage(context: Context): LocationMessage {
        val path =
            context.filesDir.toString() + "/location/thumb/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val messageObject = LocationMessage(content!!.toByteArray())
        // A base64 field that starts with http is taken as a remote thumbnail URL instead of image
        // data.
        if (messageObject.base64.startsWith("http")) {
            messageObject.imgUri = messageObject.base64.toUri()
            messageObject.base64 = null
        } else {
            // base64 is never cleared in this branch, so the message keeps its payload.
            try {
                // Unlike the voice and image decoders, this one calls byte2File without checking
                // whether the file already exists. A path outside the folder gives a null file.
                val thumbFile = if (isInDirectory(File(path), File(path + msgUid))) {
                    FileUtils.byte2File(
                        Base64.decode(messageObject.base64, Base64.NO_WRAP),
                        path,
                        msgUid
                    )
                } else {
                    null
                }
                // An imgUri parsed from the JSON wins. The local thumbnail is used only when the
                // content carried none.
                if (messageObject.imgUri == null) {
                    if (thumbFile != null && thumbFile.exists()) {
                        messageObject.imgUri = Uri.fromFile(thumbFile)
                    } else {
                        Timber.e("getImgUri is null")
                    }
                }
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Not Base64 Content!")
            }
        }
        return messageObject
    }


    companion object {

        /**
         * Compares canonical paths, so '..' segments and symlinks are resolved first. For example,
         * msgUid 'a/b' gives the parent voice/a rather than voice, so the check returns false. An
         * IOException during canonicalization also yields false.
         */
        private fun isInDirectory(dir: File, file: File): Boolean {
            return try {
                file.canonicalFile.parentFile == dir.canonicalFile
            } catch (e: java.io.IOException) {
                false
            }
        }

        /**
         * Reads only the header: with inJustDecodeBounds no bitmap is allocated. outWidth stays -1
         * when BitmapFactory cannot decode the bytes.
         */
        private fun isImageFile(value: ByteArray?): Boolean {
            if (value == null || value.isEmpty()) {
                return false
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(value, 0, value.size, options)
            return options.outWidth != -1
        }
    }
}
