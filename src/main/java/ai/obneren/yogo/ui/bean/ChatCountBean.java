/*
 * Holder for a room's online count, pairing an objectName string with totalCount. @Keep keeps the
 * class and member names through code shrinking, so name-based reflection still finds them.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

/**
 *  房间在线数
 *
 */
@Keep
public class ChatCountBean {
    public String objectName;
    /**
     * "totalCount":"Total online number"
     */
    public int totalCount;

    public String getObjectName() {
        return objectName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Produces text such as ChatCountBean{objectName='x', totalCount=3}; a null objectName prints
     * as null.
     */
    @Override
    public String toString() {
        return new StringBuilder("ChatCountBean{")
                .append("objectName='").append(objectName).append('\'')
                .append(", totalCount=").append(totalCount)
                .append('}')
                .toString();
    }
}
