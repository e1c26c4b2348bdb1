package app.network.task;

import android.content.Context;

import app.core.main.network.remote.ApiClient;
import app.network.api.ContactApi;

public class FriendApiHolder {
    public Context context;
    public ContactApi contactApi;
    public ApiClient apiFactory;

    public FriendApiHolder(Context context) {
        this.context = context.getApplicationContext();
        this.apiFactory = ApiClient.getInstance(this.context);
        this.contactApi = apiFactory.httpClient.serviceFactory.create(ContactApi.class);
    }
}
