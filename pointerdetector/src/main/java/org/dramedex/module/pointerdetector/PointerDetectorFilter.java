package org.dramedex.module.pointerdetector;

import java.util.List;

import org.dramedex.client.AbstractBuilder;
import org.dramedex.client.Continuation;
import org.dramedex.client.EventListener;
import org.dramedex.client.Filter;
import org.dramedex.client.ListenerSubscription;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Transaction;
import org.dramedex.client.internal.RemoteClass;
import org.dramedex.client.internal.server.EventSubscription;
import org.dramedex.client.internal.server.Param;

/**
 * Filter that inspects media looking windows defined previously. Those windows
 * are defined as regions of interest inside the image.
 *
 */
@RemoteClass
public interface PointerDetectorFilter extends Filter {

    /**
     * Add a new window in the PointerDetection list of active windows
     *
     * @param window
     *            A {@link PointerDetectorWindowMediaParam} window
     */
    void addWindow(@Param("window") final PointerDetectorWindowMediaParam window);

    /**
     * Add a new window in the PointerDetection list of active windows
     * asynchronously
     */
    void addWindow(@Param("window") final PointerDetectorWindowMediaParam window, Continuation<Void> cont);

    /**
     * Add a new window in the PointerDetection list of active windows as part
     * of a transaction
     */
    void addWindow(final Transaction tx, @Param("window") final PointerDetectorWindowMediaParam window);

    /**
     * Removes all windows
     */
    void clearWindows();

    /**
     * Removes all windows
     */
    void clearWindows(Continuation<Void> cont);

    /**
     * Removes all windows
     */
    void clearWindows(final Transaction tx);

    /**
     * Set as color to track the color in the calibration region
     */
    void trackColorFromCalibrationRegion();

    /**
     * Set as color to track the color in the calibration region
     */
    void trackColorFromCalibrationRegion(Continuation<Void> cont);

    /**
     * Set as color to track the color in the calibration region
     */
    void trackColorFromCalibrationRegion(final Transaction tx);

    /**
     * Remove a particular window by id
     *
     * @param windowId
     *            The id of the window to be removed
     */
    void removeWindow(@Param("windowId") final String windowId);

    /**
     * Remove a particular window by id
     *
     * @param windowId
     *            The id of the window to be removed
     */
    void removeWindow(@Param("windowId") final String windowId, Continuation<Void> cont);

    /**
     * Remove a particular window by id
     *
     * @param windowId
     *            The id of the window to be removed
     */
    void removeWindow(final Transaction tx, @Param("windowId") final String windowId);

    /**
     * Adds a {@link WindowInEvent} event handler.
     *
     * @param listener
     *            Listener called on each {@link WindowInEvent}
     * @return A {@link ListenerSubscription} that can be passed to
     *         {@link #removeWindowInListener(ListenerSubscription)
     *            removeWindowInListener} to stop receiving this type of event.
     */
    @EventSubscription(WindowInEvent.class)
    ListenerSubscription addWindowInListener(EventListener<WindowInEvent> listener);

    /**
     * Adds a {@link WindowInEvent} event handler.
     *
     * @param listener
     *            Listener called on each {@link WindowInEvent}
     * @param cont
     *            Receives the {@link ListenerSubscription} that can be passed
     *            to {@link #removeWindowInListener(ListenerSubscription)
     *            removeWindowInListener} to stop receiving this type of event.
     */
    @EventSubscription(WindowInEvent.class)
    void addWindowInListener(EventListener<WindowInEvent> listener, Continuation<ListenerSubscription> cont);

    /**
     * Removes the provided listener subscription.
     *
     * @param subscription
     *            Identifier of the subscription as returned by a
     *            {@link #addWindowInListener(EventListener) addListener} method
     *            invocation.
     */
    @EventSubscription(WindowInEvent.class)
    void removeWindowInListener(ListenerSubscription subscription);

    /**
     * Removes the provided listener subscription.
     *
     * @param subscription
     *            Identifier of the subscription as returned by a
     *            {@link #addWindowInListener(EventListener) addListener} method
     *            invocation.
     */
    @EventSubscription(WindowInEvent.class)
    void removeWindowInListener(ListenerSubscription subscription, Continuation<Void> cont);

    /**
     * Adds a {@link WindowOutEvent} event handler.
     *
     * @param listener
     *            Listener called on each {@link WindowOutEvent}
     * @return A {@link ListenerSubscription} that can be passed to
     *         {@link #removeWindowOutListener(ListenerSubscription)
     *            removeWindowOutListener} to stop receiving this type of event.
     */
    @EventSubscription(WindowOutEvent.class)
    ListenerSubscription addWindowOutListener(EventListener<WindowOutEvent> listener);

    /**
     * Adds a {@link WindowOutEvent} event handler.
     *
     * @param listener
     *            Listener called on each {@link WindowOutEvent}
     * @param cont
     *            Receives the {@link ListenerSubscription} that can be passed
     *            to {@link #removeWindowOutListener(ListenerSubscription)
     *            removeWindowOutListener} to stop receiving this type of event.
     */
    @EventSubscription(WindowOutEvent.class)
    void addWindowOutListener(EventListener<WindowOutEvent> listener, Continuation<ListenerSubscription> cont);

    /**
     * Removes the provided listener subscription.
     *
     * @param subscription
     *            Identifier of the subscription as returned by a
     *            {@link #addWindowOutListener(EventListener) addListener}
     *            method invocation.
     */
    @EventSubscription(WindowOutEvent.class)
    void removeWindowOutListener(ListenerSubscription subscription);

    /**
     * Removes the provided listener subscription.
     *
     * @param subscription
     *            Identifier of the subscription as returned by a
     *            {@link #addWindowOutListener(EventListener) addListener}
     *            method invocation.
     */
    @EventSubscription(WindowOutEvent.class)
    void removeWindowOutListener(ListenerSubscription subscription, Continuation<Void> cont);

    /**
     * Collects the construction properties for a new filter. The required ones come through the
     * constructor and the optional ones through the with methods, so a builder cannot exist
     * without a pipeline and a calibration region.
     */
    class Builder extends AbstractBuilder<PointerDetectorFilter> {

        /**
         * The calibration region is the area whose color trackColorFromCalibrationRegion adopts as
         * the tracked color, which is why it is demanded at construction rather than set later.
         */
        public Builder(MediaPipeline mediaPipeline, WindowParam calibrationRegion) {
            // Java requires this call before props can be used. The pipeline is also recorded
            // below as a named property.
            super(PointerDetectorFilter.class, mediaPipeline);
            // Property keys are plain strings, so a misspelt or renamed key still compiles and
            // only shows up when the property is looked up by name.
            props.add("mediaPipeline", mediaPipeline);
            // The region is stored as given, and nothing here rejects a null value.
            props.add("calibrationRegion", calibrationRegion);
        }

        /**
         * Optional. If this is never called, no "windows" property is added. Windows can still be
         * added later with addWindow and taken away with removeWindow or clearWindows.
         */
        public Builder withWindows(List<PointerDetectorWindowMediaParam> windows) {
            // An empty list is still stored under the key, which differs from never calling this
            // method, where the key is absent.
            props.add("windows", windows);
            // Returns the same builder so that calls can be chained before the filter is built.
            return this;
        }

    }

}
