// Replacement for the client library's handle of a listener's subscription on the media server.
package org.dramedex.client;

public class ListenerSubscription {

  final String id;

  ListenerSubscription(String id) {
    this.id = id;
  }
}
