/*
 * Checks that the RtspToRtspEndpoint builder creates its endpoint with the pipeline, camera URI
 * and port, in that order. It also checks that the module info's package name resolves the class.
 */
package org.dramedex.module.rtsptortspendpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.dramedex.client.MediaPipeline;
import org.dramedex.module.RtsptortspendpointModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class RtspToRtspEndpointTest {

  @Test
  void builderCreatesTheEndpointWithItsCameraAndPort() throws Exception {
    MediaServerStandIn server = new MediaServerStandIn();
    new RtspToRtspEndpoint.Builder(new MediaPipeline(server), "rtsp://camera.local/stream", 8555).build();

    // The pipeline is created first, so the endpoint is the second object and its id ends in -2.
    MediaServerStandIn.Request endpoint = server.objects().get("RtspToRtspEndpoint-2");
    assertEquals("RtspToRtspEndpoint", endpoint.name());
    assertEquals("{mediaPipeline=\"MediaPipeline-1\", ipcamUri=\"rtsp://camera.local/stream\", port=8555}",
        endpoint.params().toString());
    assertEquals(RtspToRtspEndpoint.class,
        Class.forName(RtsptortspendpointModuleInfo.getPackageName() + ".RtspToRtspEndpoint"));
  }
}
