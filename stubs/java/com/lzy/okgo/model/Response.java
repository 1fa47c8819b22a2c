/*
 * Stand-in for OkGo's response model (com.lzy.okgo; the library is not served here): the converted body,
 * the HTTP code and message (code -1 when no reply came) and the failure, if any.
 */
package com.lzy.okgo.model;

public final class Response<T> {

  private final T body;
  private final Throwable exception;
  private final okhttp3.Response raw;

  private Response(T body, Throwable exception, okhttp3.Response raw) {
    this.body = body;
    this.exception = exception;
    this.raw = raw;
  }

  public static <T> Response<T> success(T body, okhttp3.Response raw) {
    return new Response<>(body, null, raw);
  }

  /** A failure; body is what the reply converted to, if it came and converted, else null. */
  public static <T> Response<T> error(T body, Throwable exception, okhttp3.Response raw) {
    return new Response<>(body, exception, raw);
  }

  public T body() {
    return body;
  }

  public int code() {
    return raw == null ? -1 : raw.code();
  }

  /** The HTTP reason phrase, or the failure's message when no reply came. */
  public String message() {
    if (raw != null) return raw.message();
    // With no reply this returns the failure's message, where OkGo's Response.message() returns
    // null.
    return exception == null ? null : exception.getMessage();
  }

  public Throwable getException() {
    return exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }
}
