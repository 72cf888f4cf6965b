/*
 * Checks that each of the four data channel builders creates one object on MediaServerStandIn,
 * carrying the pipeline and whatever properties it was given. It also checks that the module
 * info's package name locates each class.
 */
package org.dramedex.module.datachannelexample;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.module.DatachannelexampleModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class DatachannelexampleTest {

  @Test
  void everyBuilderCreatesItsElementWithThePropertiesGiven() throws Exception {
    MediaServerStandIn server = new MediaServerStandIn();
    MediaPipeline pipeline = new MediaPipeline(server);
    Properties properties = new Properties();
    properties.add("threshold", 5);
    new KmsDetectFaces.Builder(pipeline).withProperties(properties).build();
    new KmsShowFaces.Builder(pipeline).with("color", "red").build();
    new KmsSendData.Builder(pipeline).build();
    new KmsShowData.Builder(pipeline).build();

    String pipelineParam = "mediaPipeline=\"MediaPipeline-1\"";
    // objects() keeps creation order, so the pipeline comes first and the filters follow in build
    // order. Values are JSON, so strings print in quotes and numbers without them.
    assertEquals(List.of("MediaPipeline{}", "KmsDetectFaces{" + pipelineParam + ", threshold=5}",
        "KmsShowFaces{" + pipelineParam + ", color=\"red\"}", "KmsSendData{" + pipelineParam + "}",
        "KmsShowData{" + pipelineParam + "}"),
        server.objects().values().stream().map(o -> o.name() + o.params()).toList());
    for (Class<?> type : List.of(KmsDetectFaces.class, KmsShowFaces.class, KmsSendData.class, KmsShowData.class)) {
      assertEquals(type, Class.forName(DatachannelexampleModuleInfo.getPackageName() + "." + type.getSimpleName()));
    }
  }
}
