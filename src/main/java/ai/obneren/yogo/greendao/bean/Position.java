package ai.obneren.yogo.greendao.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A user's region: province and city. toString gives the JSON form stored with the user.
 */
public class Position implements Serializable, Comparable<Position> {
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

    /**
     * Orders by province, then city; a missing value comes first. User.equals uses it to spot a
     * changed region.
     */
    @Override
    public int compareTo(Position other) {
        int result = compareText(province, other.province);
        return result != 0 ? result : compareText(city, other.city);
    }

    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
