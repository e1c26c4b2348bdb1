/*
 * Lets Retrofit service methods return LiveData. get returns null for any other return type, so
 * Retrofit moves on to its next factory, and otherwise builds a LiveDataCallAdapter for the
 * wrapped type.
 */
package ai.obneren.yogo.im.net;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import timber.log.Timber;

@Keep
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 检查方法的返回类型
        if (getRawType(returnType) != LiveData.class) return null;
        Timber.d("LiveDataCallAdapterFactory: %s", returnType.toString());
        // 取得泛型类型
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(observableType);
    }
}
