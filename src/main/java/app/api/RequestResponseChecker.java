/*
 * RxJava mapping step bound to one request URL: each BaseApiResponse is passed, together with that
 * URL, to UserRepository.removeFriendLocally and then emitted as the same object. Each URL needs
 * its own instance.
 */
package app.api;

import ai.obneren.network.repository.BaseApiResponse;

import io.reactivex.functions.Function;

public final class RequestResponseChecker implements Function {
    @Override
    public final Object apply(Object it) throws Exception {
        String requestUrl = this.requestUrl;
        BaseApiResponse response = (BaseApiResponse) it;
        UserRepository.removeFriendLocally(requestUrl, response);
        return response;
    }

    private final String requestUrl;

    public RequestResponseChecker(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
