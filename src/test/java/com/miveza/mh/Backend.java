/*
 * Test helper that keeps one BackendServer per test class and waits for async replies. start
 * replaces the server when the calling test class changes, points ApiHost at it, reruns the
 * start-up load, and then uses idleUntil to wait until that load has stored a domain and a user
 * id.
 */
package com.miveza.mh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

/** Test support: the backend stand-in on a free loopback port, and waiting for replies. */
public final class Backend {

  private static BackendServer server;
  /**
   * The test class that started the current server, compared on each start to tell a new class
   * from another test of the same class.
   */
  private static String serverOwner;

  private Backend() {
  }

  /**
   * Starts a fresh stand-in for each test class (its tests share one; another class's purchases and
   * likes don't leak in), points the app's base URL at it and runs the app's start-up load (the
   * application was created before the test could set the URL).
   */
  public static synchronized BackendServer start() {
    String owner = testClass();
    if (server == null || !owner.equals(serverOwner)) {
      if (server != null) {
        server.stop();
      }
      serverOwner = owner;
      try {
        // Port 0 lets the system pick a free port, which the server reports back through baseUrl.
        server = BackendServer.start(0);
      } catch (java.io.IOException e) {
        throw new AssertionError(e);
      }
    }
    ApiHost.setBaseUrl(server.baseUrl());
    ((App) RuntimeEnvironment.getApplication()).loadStartConfig();
    idleUntil(() -> !SpUtils.getInstance().getString("domain").isEmpty()
        && SpUtils.getInstance().getUserInfo().getUserId() != 0);
    return server;
  }

  private static String testClass() {
    // Returns the first class on the call stack whose name ends in Test, or the empty string if
    // there is none, so all such callers share one server.
    for (StackTraceElement frame : new Throwable().getStackTrace()) {
      if (frame.getClassName().endsWith("Test")) {
        return frame.getClassName();
      }
    }
    return "";
  }

  /** Idles the main looper (where replies arrive) until the condition holds, for up to 10 s. */
  public static void idleUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the backend");
      }
      // Replies arrive on the main looper, which Robolectric only runs when told to idle, so each
      // round drains it and then sleeps 10 ms to let network threads make progress.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
