// Replacement for the client library's listener of a remote element's events.
package org.dramedex.client;

public interface EventListener<T> {

  void onEvent(T event);
}
