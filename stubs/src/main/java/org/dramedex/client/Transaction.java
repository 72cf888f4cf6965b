// Replacement for the client library's transaction: it holds operations until commit() sends
// them, in the order they were made.
package org.dramedex.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class Transaction {

  final List<Supplier<Object>> calls = new ArrayList<>();

  public void commit() {
    calls.forEach(Supplier::get);
  }
}
