// Replacement for the client library's named values, sent as construction parameters.
package org.dramedex.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {

  final Map<String, Object> values = new LinkedHashMap<>();

  public void add(String name, Object value) {
    values.put(name, value);
  }
}
