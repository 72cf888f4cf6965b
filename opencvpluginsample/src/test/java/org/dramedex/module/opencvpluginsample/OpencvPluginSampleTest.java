/*
 * Checks the OpencvPluginSample builder and that its operations reach the server in the right
 * order. Two operations are queued in a Transaction and one is made with a Continuation.
 */
package org.dramedex.module.opencvpluginsample;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Transaction;
import org.dramedex.module.OpencvpluginsampleModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class OpencvPluginSampleTest {

  private final MediaServerStandIn server = new MediaServerStandIn();

  @Test
  void builderCreatesTheFilter() throws Exception {
    // With no properties given, the pipeline is the only construction parameter.
    new OpencvPluginSample.Builder(new MediaPipeline(server)).build();

    assertEquals("{mediaPipeline=\"MediaPipeline-1\"}",
        server.objects().get("OpencvPluginSample-2").params().toString());
    assertEquals(OpencvPluginSample.class,
        Class.forName(OpencvpluginsampleModuleInfo.getPackageName() + ".OpencvPluginSample"));
  }

  @Test
  void operationsReachTheServerInTheirThreeForms() {
    OpencvPluginSample sample = new OpencvPluginSample.Builder(new MediaPipeline(server)).build();
    List<String> answers = new ArrayList<>();
    Transaction tx = new Transaction();
    // Both transactional calls wait for commit, so before it only setEdgeThreshold has been sent.
    sample.setFilterType(tx, 1);
    sample.setCustomText(tx, "Hello", 20, 40);
    sample.setEdgeThreshold(125, new Continuation<Void>() {
      public void onSuccess(Void result) {
        answers.add("success " + result);
      }

      public void onError(Throwable cause) {
        answers.add("error " + cause);
      }
    });

    assertEquals(List.of("success null"), answers);
    assertEquals(List.of("setEdgeThreshold{edgeValue=125}"), invokes());
    tx.commit();
    // At commit, the queued operations follow the direct one in the order they were added.
    assertEquals(List.of("setEdgeThreshold{edgeValue=125}", "setFilterType{filterType=1}",
        "setCustomText{customText=\"Hello\", posX=20, posY=40}"), invokes());
  }

  /**
   * Keeps only invoke requests, naming each by operation and parameters.
   */
  private List<String> invokes() {
    return server.requests().stream().filter(r -> r.kind().equals("invoke"))
        .map(r -> r.name() + r.params()).toList();
  }
}
