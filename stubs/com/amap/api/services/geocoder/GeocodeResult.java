// Stand-in for the AMap search SDK (needs the AMap cloud): only what the app calls (the stand-in never answers a
// forward geocode).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
