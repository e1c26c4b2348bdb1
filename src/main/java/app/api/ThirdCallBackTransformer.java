/*
 * Maybe transformer that goes through ResultChecker to save the auth login response carried by a
 * ThirdCallBackBean result, then passes the result on.
 */
package app.api;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;

import app.chat.util.ImageUriUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public class ThirdCallBackTransformer implements MaybeTransformer<Result<ThirdCallBackBean>, Result<ThirdCallBackBean>> {
    @Override
    public MaybeSource<Result<ThirdCallBackBean>> apply(Maybe<Result<ThirdCallBackBean>> event) {
        return event.map(ResultChecker.INSTANCE);
    }

    public static Result handleAuthLogin(Result event) throws Exception {
        // event.data must be a non-null ThirdCallBackBean: null data throws NullPointerException
        // and another type throws ClassCastException. A null auth response simply skips saving.
        if (((ThirdCallBackBean) event.data).getAuthLoginResponse() != null){
            ImageUriUtils.saveAuthLogin(((ThirdCallBackBean) event.data).getAuthLoginResponse());
        }
        return event;
    }
}
