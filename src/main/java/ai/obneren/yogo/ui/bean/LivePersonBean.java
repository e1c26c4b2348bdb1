/*
 * Plain holder for a person's avatar reference, nickname, coin count and chat live record id, read
 * and written through public fields or matching getters and setters.
 */
package ai.obneren.yogo.ui.bean;

public class LivePersonBean {
    public String header_id;//头像地址
    public String name;//昵称
    /**
     * Kept as a String rather than a number, so any arithmetic or comparison needs the caller to
     * parse it first.
     */
    public String coin_count;//金币个数
    public int chatLiveRecordId;

    public int getChatLiveRecordId() {
        return chatLiveRecordId;
    }

    public String getCoin_count() {
        return coin_count;
    }

    public String getHeader_id() {
        return header_id;
    }

    public String getName() {
        return name;
    }

    public void setChatLiveRecordId(int chatLiveRecordId) {
        this.chatLiveRecordId = chatLiveRecordId;
    }

    public void setCoin_count(String coin_count) {
        this.coin_count = coin_count;
    }

    public void setHeader_id(String header_id) {
        this.header_id = header_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
