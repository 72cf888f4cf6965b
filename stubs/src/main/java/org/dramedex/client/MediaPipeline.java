// Replacement for the client library's media pipeline: an object created on the given media
// server, where the elements built in it are created too.
package org.dramedex.client;

import java.util.Map;

import org.dramedex.server.MediaServerStandIn;

public class MediaPipeline {

  final MediaServerStandIn server;
  final String id;

  public MediaPipeline(MediaServerStandIn server) {
    this.server = server;
    this.id = server.create("MediaPipeline", Map.of());
  }
}
