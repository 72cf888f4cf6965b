/*
 * Builds one element with each module's builder against an in-process MediaServerStandIn and
 * prints the objects it holds. It then prints the requests made by the later operations, and what
 * two pointer detector listeners receive when events are raised. The operations show each calling
 * form: queued in a Transaction and committed, blocking, and with a Continuation.
 */
package org.dramedex.example;

import java.util.List;

import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Transaction;
import org.dramedex.module.datachannelexample.KmsDetectFaces;
import org.dramedex.module.datachannelexample.KmsSendData;
import org.dramedex.module.datachannelexample.KmsShowData;
import org.dramedex.module.datachannelexample.KmsShowFaces;
import org.dramedex.module.filetortspendpoint.FileToRtspEndpoint;
import org.dramedex.module.imagecomposite.imageComposite;
import org.dramedex.module.opencvpluginsample.OpencvPluginSample;
import org.dramedex.module.pointerdetector.PointerDetectorFilter;
import org.dramedex.module.pointerdetector.PointerDetectorWindowMediaParam;
import org.dramedex.module.pointerdetector.WindowParam;
import org.dramedex.module.rtsptortspendpoint.RtspToRtspEndpoint;
import org.dramedex.module.saveimagefilter.saveImageFilter;
import org.dramedex.server.MediaServerStandIn;

import com.google.gson.JsonParser;

/**
 * Builds an element with every Builder of the seven modules on the media server stand-in, calls
 * their operations and listens to the pointer detector's events.
 */
public class Example {

  public static void main(String[] args) {
    MediaServerStandIn server = new MediaServerStandIn();
    MediaPipeline pipeline = new MediaPipeline(server);
    new KmsDetectFaces.Builder(pipeline).build();
    new KmsShowFaces.Builder(pipeline).build();
    new KmsSendData.Builder(pipeline).build();
    new KmsShowData.Builder(pipeline).build();
    OpencvPluginSample sample = new OpencvPluginSample.Builder(pipeline).build();
    imageComposite composite = new imageComposite.Builder(pipeline).build();
    new FileToRtspEndpoint.Builder(pipeline, "file:///tmp/video.mp4", 8554).build();
    new RtspToRtspEndpoint.Builder(pipeline, "rtsp://camera.local/stream", 8555).build();
    saveImageFilter saver = new saveImageFilter.Builder(pipeline).with("format", "png").build();
    // The calibration region is the builder's required argument. The two optional windows, 100 by
    // 100 each, sit at x 0 and x 540.
    PointerDetectorFilter detector = new PointerDetectorFilter.Builder(pipeline,
        new WindowParam(270, 190, 100, 100))
        .withWindows(List.of(new PointerDetectorWindowMediaParam("left", new WindowParam(0, 0, 100, 100)),
            new PointerDetectorWindowMediaParam("right", new WindowParam(540, 0, 100, 100))))
        .build();
    // The detector is built last, so its create request is the newest one, and its object field is
    // the id that raise needs further down.
    String detectorId = server.requests().get(server.requests().size() - 1).object();
    System.out.println("The stand-in holds:");
    server.objects().values().forEach(o -> System.out.println("  " + o.object() + " " + o.params()));

    // Remembers how many requests the builds made, so that only the operations after this point
    // are printed.
    int built = server.requests().size();
    Transaction tx = new Transaction();
    sample.setFilterType(tx, 1);
    sample.setEdgeThreshold(tx, 125);
    // Neither setter reaches the server before commit, which sends them in the order they were
    // queued.
    tx.commit();
    sample.setCustomText("Hello", 20, 40);
    composite.readImage("/tmp/overlay.png", new Continuation<Void>() {
      public void onSuccess(Void result) {
        System.out.println("readImage succeeded");
      }

      public void onError(Throwable cause) {
        // Runs instead of onSuccess if the server refuses the call, for instance over a null path.
        System.out.println("readImage refused: " + cause.getMessage());
      }
    });
    saver.saveImage("/tmp/snapshot.png");
    detector.addWindow(new PointerDetectorWindowMediaParam("center", new WindowParam(270, 0, 100, 100)));
    // Adding and then removing the same window yields two requests, and both appear in the
    // printout.
    detector.removeWindow("center");
    System.out.println("The stand-in received:");
    server.requests().subList(built, server.requests().size())
        .forEach(r -> System.out.println("  " + r.object() + " " + r.name() + " " + r.params()));

    // The listeners are registered after the printout, so their subscribe requests are not listed.
    detector.addWindowInListener(event -> System.out.println("  WindowIn " + event.getWindowId()));
    detector.addWindowOutListener(event -> System.out.println("  WindowOut " + event.getWindowId()));
    System.out.println("The listeners got:");
    // raise reaches only subscriptions with the same object id and event type, so each listener
    // prints once: WindowIn left, then WindowOut right.
    server.raise(detectorId, "WindowIn", JsonParser.parseString("{\"windowId\":\"left\"}"));
    server.raise(detectorId, "WindowOut", JsonParser.parseString("{\"windowId\":\"right\"}"));
  }
}
