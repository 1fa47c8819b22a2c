/*
 * Stand-in for OkGo's cache mode (com.lzy.okgo; the library is not served here). The app only asks for
 * NO_CACHE: every request goes to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
  NO_CACHE
}
