/*
 * Bundles the application context, the shared HttpClientManager and a ContactApi built from its
 * client, so friend tasks can share one holder.
 */
package app.network.task;

import android.content.Context;

import app.api.HttpClientManager;
import app.network.api.ContactApi;

public class FriendApiHolder {
    public Context context;
    public ContactApi contactApi;
    public HttpClientManager apiFactory;

    public FriendApiHolder(Context context) {
        // Keeps the application context rather than the one passed in, so holding this object does
        // not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.apiFactory = HttpClientManager.getInstance(this.context);
        this.contactApi = apiFactory.getClient().create(ContactApi.class);
    }
}
