// Part of the AMap stand-in: the small list of places it ships, used for input tips, reverse geocoding and the
// address of a located position, with the distance helpers they share. Coordinates are approximate.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaceBook {
    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final String type;
        public final double latitude;
        public final double longitude;

        Place(String name, String province, String city, String district, String street, String type,
              double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Province, city (once, for cities that are provinces), district and street. */
        public String formatAddress() {
            return (province.equals(city) ? city : province + city) + district + street;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("西湖风景名胜区", "浙江省", "杭州市", "西湖区", "龙井路1号", "景点", 30.2425, 120.1495),
            new Place("杭州东站", "浙江省", "杭州市", "上城区", "天城路1号", "火车站", 30.2908, 120.2126),
            new Place("杭州站", "浙江省", "杭州市", "上城区", "环城东路1号", "火车站", 30.2437, 120.1825),
            new Place("杭州萧山国际机场", "浙江省", "杭州市", "萧山区", "空港大道", "机场", 30.2343, 120.4323),
            new Place("灵隐寺", "浙江省", "杭州市", "西湖区", "法云弄1号", "景点", 30.2407, 120.1017),
            new Place("雷峰塔", "浙江省", "杭州市", "西湖区", "南山路15号", "景点", 30.2312, 120.1488),
            new Place("浙江大学紫金港校区", "浙江省", "杭州市", "西湖区", "余杭塘路866号", "学校", 30.3059, 120.0859),
            new Place("浙江大学医学院附属第一医院", "浙江省", "杭州市", "上城区", "庆春路79号", "医院", 30.2575, 120.1773),
            new Place("武林广场", "浙江省", "杭州市", "拱墅区", "武林广场", "广场", 30.2717, 120.1630),
            new Place("西溪国家湿地公园", "浙江省", "杭州市", "西湖区", "天目山路518号", "公园", 30.2713, 120.0637),
            new Place("杭州市民中心", "浙江省", "杭州市", "上城区", "解放东路18号", "政府", 30.2447, 120.2108),
            new Place("宋城", "浙江省", "杭州市", "西湖区", "之江路148号", "景点", 30.1764, 120.1008),
            new Place("上海虹桥站", "上海市", "上海市", "闵行区", "申贵路1500号", "火车站", 31.1945, 121.3207));

    /**
     * Places of the city (any city when empty) whose name holds the keyword, or whose name, type or address
     * the keyword names; name matches come first.
     */
    public static List<Place> search(String keyword, String city) {
        List<Place> byName = new ArrayList<>();
        List<Place> byOther = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        if (key.isEmpty()) return byName;
        String cityKey = city == null ? "" : city.replace("市", "");
        for (Place place : PLACES) {
            if (!place.city.startsWith(cityKey)) continue;
            if (place.name.contains(key) || key.contains(place.name)) byName.add(place);
            else if (key.contains(place.type) || place.formatAddress().contains(key)) byOther.add(place);
        }
        byName.addAll(byOther);
        return byName;
    }

    /** The nearest place within 50 km, or null. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = 50000;
        for (Place place : PLACES) {
            double d = distance(latitude, longitude, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
