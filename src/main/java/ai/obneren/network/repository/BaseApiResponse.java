/*
 * Holds the message, code and show-message flag of an API reply, and turns them into an RxJava
 * Completable result.
 */
package ai.obneren.network.repository;

import androidx.annotation.Keep;

import api.ApiException;

import io.reactivex.Completable;

@Keep
public class BaseApiResponse {

  public String msg;
  public String code;
  public boolean showMsg;

  public String getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public boolean isShowMsg() {
    return showMsg;
  }


  public void setCode(String code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setShowMsg(boolean showMsg) {
    this.showMsg = showMsg;
  }

  /**
   * Only the exact string "0" succeeds, so a null code or any other code counts as failure.
   */
  public boolean success() {
    return "0".equals(code);
  }

  /**
   * A failure is emitted as an error signal that carries msg and code; nothing is thrown here.
   */
  public Completable toCompletable() {
    if (success()) {
      return Completable.complete();
    } else {
      return Completable.error(new ApiException(msg, code));
    }
  }
}
