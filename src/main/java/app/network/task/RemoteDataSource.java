package app.network.task;

import android.content.Context;

import app.api.HttpClientManager;
import app.network.api.ContactGroupApi;

/**
 * The contact-group service, with the client that adds the common parameters to its calls.
 */
public class RemoteDataSource {
    public final HttpClientManager apiFactory;
    public final ContactGroupApi contactGroupApi;

    public RemoteDataSource(Context context) {
        apiFactory = HttpClientManager.getInstance(context);
        contactGroupApi = apiFactory.getClient().create(ContactGroupApi.class);
    }
}
