package ai.obneren.network.repository;

import androidx.annotation.Keep;

/**
 * A server response that carries a payload in data besides code and msg.
 */
@Keep
public class Result<T> extends BaseApiResponse {

  public T data;

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "Result{code=" + code + ", msg=" + msg + ", data=" + data + "}";
  }
}
