package ai.obneren.yogo.greendao.bean;

import java.io.Serializable;

/**
 * One avatar image of a user; orderNo gives its place in the user's avatar list.
 */
public class Avatar implements Serializable {
    public String avatar;
    public int orderNo;
}
