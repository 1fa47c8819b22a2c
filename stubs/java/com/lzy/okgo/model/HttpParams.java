/*
 * Stand-in for OkGo's request parameters (com.lzy.okgo; the library is not served here): key to values,
 * in insertion order; a GET sends them as the query string, a POST without a JSON body as a form.
 */
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

  public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

  /** Sets key to value; with isReplace false the value is added to the key's earlier ones. */
  public void put(String key, Object value, boolean... isReplace) {
    if (key == null || value == null) return;
    List<String> values = urlParamsMap.get(key);
    if (values == null || isReplace.length == 0 || isReplace[0]) urlParamsMap.put(key, values = new ArrayList<>());
    values.add(String.valueOf(value));
  }
}
