/*
 * Stand-in for OkGo's callback base (com.lzy.okgo; the library is not served here). onStart, onSuccess,
 * onError and onFinish run on the main thread; convertResponse runs on OkHttp's thread for every HTTP
 * reply. onError gets I/O failures, non-2xx replies and conversion failures.
 */
package com.lzy.okgo.callback;

public abstract class AbsCallback<T> {

  public void onStart(com.lzy.okgo.request.base.Request<T, ? extends com.lzy.okgo.request.base.Request> request) {
  }

  public abstract T convertResponse(okhttp3.Response response) throws Throwable;

  public abstract void onSuccess(com.lzy.okgo.model.Response<T> response);

  public void onError(com.lzy.okgo.model.Response<T> response) {
  }

  public void onFinish() {
  }
}
