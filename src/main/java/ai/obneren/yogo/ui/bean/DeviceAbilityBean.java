/*
 * Serializable model holding a title, a list of Integer image entries and a list of content
 * blocks. Each block pairs a detail text with a start-end span and append text, all as public
 * fields with getters and setters.
 */
package ai.obneren.yogo.ui.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceAbilityBean implements Serializable {

    /**
     * title  标题
     * images  图片
     */
    public String title;
    public List<Integer> images;
    public List<ContentListBean> content;

    public List<ContentListBean> getContent() {
        return content;
    }

    public List<Integer> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<ContentListBean> content) {
        this.content = content;
    }

    public void setImages(List<Integer> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ContentListBean {
        /**
         * append : 后续内容用;隔开
         * contentDetail : 需要点击后显示内容  start,end是contentDetail的截取角标，标记后将内容按append集合内容隔开拼接
         * end : 结束点
         * start : 开始点
         */

        public String append;
        public String contentDetail;
        /**
         * Nothing here checks the span against contentDetail or orders the two values. If they are
         * passed to String.substring, callers must keep 0 <= start <= end <= length. Example:
         * start 2 and end 5 on a 10-character text picks characters 2 to 4.
         */
        public int end;
        public int start;

        public String getAppend() {
            return append;
        }

        public String getContentDetail() {
            return contentDetail;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        public void setAppend(String append) {
            this.append = append;
        }

        public void setContentDetail(String contentDetail) {
            this.contentDetail = contentDetail;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}
