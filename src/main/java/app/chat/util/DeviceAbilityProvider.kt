/*
 * Builds a new list of five DeviceAbilityBean entries on every call, with no shared state, so each
 * caller gets its own list to change. Each entry gets a title, a list of ContentListBean items and
 * a one-item list holding a mipmap resource id. Each ContentListBean holds detail text, append
 * text and a start/end index pair. The five run blocks are filled the same way and appended in
 * order, so the returned list keeps the order of the blocks.
 */
package app.chat.util

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.DeviceAbilityBean

object DeviceAbilityProvider {

    @JvmStatic
    fun getAbilities(): MutableList<DeviceAbilityBean> {
        // Entries are only appended, never sorted, so their order here is the order callers
        // receive.
        val list = ArrayList<DeviceAbilityBean>()
        // run gives each block its own scope, which lets every block reuse the names bean, content
        // and subContent.
        run {
            val bean = DeviceAbilityBean()
            bean.setTitle("")
            val content = ArrayList<DeviceAbilityBean.ContentListBean>()
            var subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            // The detail text carries a %s placeholder that is left unfilled here; the start/end
            // pair 0 and 2 is stored next to it and is not checked against the text.
            subContent.setContentDetail("%s主键，唤醒嘟嘟")
            subContent.setStart(0)
            subContent.setEnd(2)
            content.add(subContent)
            bean.setContent(content)
            val imageList = ArrayList<Int>()
            imageList.add(R.mipmap.yuyin_yc)
            bean.setImages(imageList)
            list.add(bean)
        }

        run {
            val bean = DeviceAbilityBean()
            bean.setTitle("")
            val content = ArrayList<DeviceAbilityBean.ContentListBean>()
            var subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            subContent.setContentDetail("有推送时%s主键：确定选项，打开推送")
            // This entry's index pair is 4 to 6, unlike the 0 to 2 used by the first entry.
            subContent.setStart(4)
            subContent.setEnd(6)
            content.add(subContent)
            bean.setContent(content)
            val imageList = ArrayList<Int>()
            imageList.add(R.mipmap.yuyin_lt)
            bean.setImages(imageList)
            list.add(bean)
        }

        run {
            val bean = DeviceAbilityBean()
            bean.setTitle("")
            val content = ArrayList<DeviceAbilityBean.ContentListBean>()
            var subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            subContent.setContentDetail("%s主键开始录音，")
            subContent.setStart(0)
            subContent.setEnd(2)
            content.add(subContent)
            // A new instance is needed here: reusing the first object would add the same item
            // twice, and the setters below would overwrite the first item's values.
            subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            subContent.setContentDetail("")
            // The second item of this entry keeps its own index pair, 9 to 11.
            subContent.setStart(9)
            subContent.setEnd(11)
            content.add(subContent)
            bean.setContent(content)
            val imageList = ArrayList<Int>()
            imageList.add(R.mipmap.yuyinjd_yc)
            bean.setImages(imageList)
            list.add(bean)
        }

        run {
            val bean = DeviceAbilityBean()
            bean.setTitle("")
            val content = ArrayList<DeviceAbilityBean.ContentListBean>()
            var subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            subContent.setContentDetail("")
            subContent.setStart(0)
            subContent.setEnd(2)
            content.add(subContent)
            bean.setContent(content)
            val imageList = ArrayList<Int>()
            imageList.add(R.mipmap.sttjy_ycapur)
            bean.setImages(imageList)
            list.add(bean)
        }

        run {
            val bean = DeviceAbilityBean()
            bean.setTitle("")
            val content = ArrayList<DeviceAbilityBean.ContentListBean>()
            val subContent = DeviceAbilityBean.ContentListBean()
            subContent.setAppend("")
            subContent.setContentDetail("%s切换列表选项，切换前后场景卡片")
            subContent.setStart(0)
            // This is the widest index pair in the list, 0 to 4.
            subContent.setEnd(4)
            content.add(subContent)
            bean.setContent(content)
            val imageList = ArrayList<Int>()
            imageList.add(R.mipmap.sttjy_ycsh)
            bean.setImages(imageList)
            list.add(bean)
        }

        return list
    }

}
