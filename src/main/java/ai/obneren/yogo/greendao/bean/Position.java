package ai.obneren.yogo.greendao.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A user's region: province and city. toString gives the JSON form stored with the user.
 */
public class Position implements Serializable {
    public String province;
    public String city;

    public Position() {
    }

    public Position(String province, String city) {
        this.province = province;
        this.city = city;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
