/*
 * Checks the pointer detector's builder, its window operations in their three forms, and adding
 * and removing its WindowIn and WindowOut listeners. Each test builds the detector field right
 * after the pipeline, so its id is PointerDetectorFilter-2, and raise injects events to that id.
 * Continuation outcomes are collected in answers, and listener calls in heard.
 */
package org.dramedex.module.pointerdetector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.dramedex.client.Continuation;
import org.dramedex.client.ListenerSubscription;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Transaction;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

class PointerDetectorFilterTest {

    /**
     * Region of WindowParam(1, 2, 3, 4) as JSON, in the field order the assertions expect.
     */
    private static final String REGION = "{\"x\":1,\"y\":2,\"width\":3,\"height\":4}";

    private final MediaServerStandIn server = new MediaServerStandIn();
    private final MediaPipeline pipeline = new MediaPipeline(server);
    private final PointerDetectorWindowMediaParam window =
            new PointerDetectorWindowMediaParam("w1", new WindowParam(1, 2, 3, 4));
    /**
     * Built on every instance, so in the first test it is the first PointerDetectorFilter, ahead
     * of the two built there.
     */
    private final PointerDetectorFilter detector =
            new PointerDetectorFilter.Builder(pipeline, new WindowParam(1, 2, 3, 4)).build();
    private final List<Object> heard = new ArrayList<>();
    private final List<Object> answers = new ArrayList<>();

    @Test
    void builderSendsTheCalibrationRegionAndWindowsOnlyWhenGiven() {
        new PointerDetectorFilter.Builder(pipeline, new WindowParam(1, 2, 3, 4)).withWindows(List.of()).build();
        new PointerDetectorFilter.Builder(pipeline, new WindowParam(1, 2, 3, 4)).withWindows(List.of(window))
                .with("speed", 2).build();

        String common = "{mediaPipeline=\"MediaPipeline-1\", calibrationRegion=" + REGION;
        // The field's detector has no windows key at all, while an empty list still sends
        // windows=[]. The windows key therefore appears only when withWindows was called.
        assertEquals(List.of(common + "}", common + ", windows=[]}",
                common + ", windows=[{\"id\":\"w1\",\"region\":" + REGION + "}], speed=2}"),
                server.objects().values().stream().filter(o -> o.name().equals("PointerDetectorFilter"))
                        .map(o -> o.params().toString()).toList());
        // A null calibration region is refused with IllegalArgumentException when built.
        assertThrows(IllegalArgumentException.class, () -> new PointerDetectorFilter.Builder(pipeline, null).build());
    }

    @Test
    void windowOperationsReachTheServerInTheirThreeForms() {
        Transaction tx = new Transaction();
        detector.addWindow(tx, window);
        detector.trackColorFromCalibrationRegion(tx);
        // This succeeds although w1 was never added, because addWindow still waits in the
        // transaction and the server checks only that the object exists.
        detector.removeWindow("w1", continuation());
        detector.clearWindows();

        assertEquals(List.of((Object) "success null"), answers);
        assertEquals(List.of("removeWindow{windowId=\"w1\"}", "clearWindows{}"), invokes());
        tx.commit();
        // Committed calls come after the direct ones, in the order they were queued.
        assertEquals(List.of("removeWindow{windowId=\"w1\"}", "clearWindows{}",
                "addWindow{window={\"id\":\"w1\",\"region\":" + REGION + "}}", "trackColorFromCalibrationRegion{}"),
                invokes());
    }

    @Test
    void windowInListenerHearsItsEventsUntilRemoved() {
        // Only WindowIn events on this detector reach the listener. The WindowOut event and the
        // event raised after removal are not heard.
        ListenerSubscription in = detector.addWindowInListener(event -> heard.add(event.getWindowId()));
        raise("WindowIn", "w1");
        raise("WindowOut", "w2");
        detector.removeWindowInListener(in);
        raise("WindowIn", "w3");

        assertEquals(List.of((Object) "w1"), heard);
        // A second removal of the same subscription throws, because the server no longer knows its
        // id.
        assertThrows(IllegalArgumentException.class, () -> detector.removeWindowInListener(in));
    }

    @Test
    void continuationFormsHandOverAndCancelTheSubscription() {
        detector.addWindowOutListener(event -> heard.add(event.getWindowId()), continuation());
        // The Continuation form hands the subscription to onSuccess instead of returning it.
        ListenerSubscription out = (ListenerSubscription) answers.get(0);
        raise("WindowOut", "w2");
        detector.removeWindowOutListener(out, continuation());
        raise("WindowOut", "w3");
        detector.removeWindowOutListener(out, continuation());

        assertEquals(List.of((Object) "w2"), heard);
        // The second removal reports through onError instead of throwing. The id is subscription-1
        // because this is the test's first subscription.
        assertEquals(List.of(out, "success null", "error No subscription subscription-1"), answers);
    }

    /**
     * Records a ListenerSubscription result as itself and any other outcome as text, so that one
     * list can hold both.
     */
    private <T> Continuation<T> continuation() {
        return new Continuation<T>() {
            public void onSuccess(T result) {
                answers.add(result instanceof ListenerSubscription ? result : "success " + result);
            }

            public void onError(Throwable cause) {
                answers.add("error " + cause.getMessage());
            }
        };
    }

    private void raise(String type, String windowId) {
        // The JSON body carries the windowId that getWindowId returns on the event the listener
        // receives.
        server.raise("PointerDetectorFilter-2", type, JsonParser.parseString("{\"windowId\":\"" + windowId + "\"}"));
    }

    private List<String> invokes() {
        return server.requests().stream().filter(r -> r.kind().equals("invoke"))
                .map(r -> r.name() + r.params()).toList();
    }
}
