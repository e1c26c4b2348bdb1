// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls (a callback type it reads nothing of).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
