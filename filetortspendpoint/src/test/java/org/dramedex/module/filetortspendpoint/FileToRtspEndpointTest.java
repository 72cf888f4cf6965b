/*
 * Checks that the FileToRtspEndpoint builder creates its endpoint with the pipeline, file URI and
 * port, in that order. It also checks that the module info's package name resolves the class.
 */
package org.dramedex.module.filetortspendpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.dramedex.client.MediaPipeline;
import org.dramedex.module.FiletortspendpointModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class FileToRtspEndpointTest {

  @Test
  void builderCreatesTheEndpointWithItsFileAndPort() throws Exception {
    MediaServerStandIn server = new MediaServerStandIn();
    new FileToRtspEndpoint.Builder(new MediaPipeline(server), "file:///tmp/video.mp4", 8554).build();

    // The pipeline is created first, so the endpoint is the second object and its id ends in -2.
    MediaServerStandIn.Request endpoint = server.objects().get("FileToRtspEndpoint-2");
    assertEquals("FileToRtspEndpoint", endpoint.name());
    assertEquals("{mediaPipeline=\"MediaPipeline-1\", fileUri=\"file:///tmp/video.mp4\", port=8554}",
        endpoint.params().toString());
    assertEquals(FileToRtspEndpoint.class,
        Class.forName(FiletortspendpointModuleInfo.getPackageName() + ".FileToRtspEndpoint"));
  }
}
