/*
 * Renders location messages with an app layout, using the AMap services library for the address.
 * The map snapshot and POI name are set at bind time. The street address is filled in later by an
 * asynchronous reverse-geocode search that bindView starts, and its listener hands the result to
 * showAddress.
 */
package app.message.provider;

import ai.obneren.yogo.databinding.RcDuduItemLocationMessageBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import app.chat.util.PinyinUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.LocationMessageItemProvider;
import io.rong.message.LocationMessage;

@ProviderTag(messageContent = LocationMessage.class, showReadState = true)
public class LocationMessageProvider extends LocationMessageItemProvider {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated against the list parent without attaching to it, so the layout's own parameters
        // apply.
        return LayoutInflater.from(context).inflate(ai.obneren.yogo.R.layout.rc_dudu_item_location_message, group, false);
    }

    /**
     * Shows the reverse-geocoded address in the row the search was started for.
     */
    static void showAddress(RcDuduItemLocationMessageBinding binding, RegeocodeResult regeocodeResult) {
        if (binding != null) {
            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // A blank address clears and hides the address line rather than leaving an empty gap.
            if (PinyinUtil.isBlank(formatAddress)) {
                binding.rcContent.setText("");
                binding.rcContent.setVisibility(View.GONE);
            } else {
                binding.rcContent.setVisibility(View.VISIBLE);
                binding.rcContent.setText(formatAddress);
            }
        }
    }

    @Override
    public void bindView(View v, int position, LocationMessage content, UIMessage message) {
        // The binding is rebuilt from the view on every bind and captured by the listener below.
        RcDuduItemLocationMessageBinding binding = RcDuduItemLocationMessageBinding.bind(v);
        if (binding != null) {
            binding.rcImg.setImageURI(content.getImgUri());
            binding.rcAddress.setText(content.getPoi());

            // Reverse-geocode the position; the result arrives in onRegeocodeSearched
            GeocodeSearch geocoderSearch = new GeocodeSearch(v.getContext());
            // A new GeocodeSearch and listener are created on each bind, so each row display
            // issues its own query.
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                    showAddress(binding, regeocodeResult);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

                }
            });
            // The query point is the message's latitude and longitude; 50.0F is the search radius
            // and "autonavi" names the point's coordinate type.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(content.getLat(), content.getLng()), 50.0F, "autonavi");
            // Returns immediately; the address appears only when the listener fires.
            geocoderSearch.getFromLocationAsyn(query);
        }
    }
}
