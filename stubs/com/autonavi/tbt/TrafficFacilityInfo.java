// Stand-in for the AMap navigation SDK's TBT part (native, cloud): only what the app calls (a callback type it
// reads nothing of).
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
