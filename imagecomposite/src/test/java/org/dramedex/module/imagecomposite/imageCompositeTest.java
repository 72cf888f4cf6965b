/*
 * Checks the imageComposite builder and the three forms of readImage. The forms are queued in a
 * Transaction, passed a Continuation, and blocking.
 */
package org.dramedex.module.imagecomposite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Transaction;
import org.dramedex.module.ImagecompositeModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class imageCompositeTest {

  /**
   * JUnit makes a new instance for each test, so every test starts with an empty server whose ids
   * restart at 1.
   */
  private final MediaServerStandIn server = new MediaServerStandIn();

  @Test
  void builderCreatesTheFilter() throws Exception {
    new imageComposite.Builder(new MediaPipeline(server)).with("alpha", 0.5).build();

    assertEquals("{mediaPipeline=\"MediaPipeline-1\", alpha=0.5}",
        server.objects().get("imageComposite-2").params().toString());
    assertEquals(imageComposite.class,
        Class.forName(ImagecompositeModuleInfo.getPackageName() + ".imageComposite"));
  }

  @Test
  void readImageReachesTheServerInItsThreeForms() {
    imageComposite composite = new imageComposite.Builder(new MediaPipeline(server)).build();
    List<String> answers = new ArrayList<>();
    Transaction tx = new Transaction();
    // This call is made first but sent last, because it reaches the server only at commit, after
    // the two direct calls.
    composite.readImage(tx, "/tmp/third.png");
    composite.readImage("/tmp/first.png", new Continuation<Void>() {
      public void onSuccess(Void result) {
        answers.add("success " + result);
      }

      public void onError(Throwable cause) {
        answers.add("error " + cause);
      }
    });
    composite.readImage("/tmp/second.png");

    // readImage yields no value, so the Continuation's onSuccess receives null.
    assertEquals(List.of("success null"), answers);
    String first = "imageComposite-2 readImage{path=\"/tmp/first.png\"}";
    String second = "imageComposite-2 readImage{path=\"/tmp/second.png\"}";
    assertEquals(List.of(first, second), invokes());
    tx.commit();
    assertEquals(List.of(first, second, "imageComposite-2 readImage{path=\"/tmp/third.png\"}"), invokes());
  }

  /**
   * Keeps only invoke requests, dropping the create requests of the pipeline and the filter.
   */
  private List<String> invokes() {
    return server.requests().stream().filter(r -> r.kind().equals("invoke"))
        .map(r -> r.object() + " " + r.name() + r.params()).toList();
  }
}
