package org.dramedex.module.pointerdetector;

/**
 * Raised when the pointer left a window.
 */
public class WindowOutEvent {

    private String windowId;

    /**
     * @return The id of the window that the pointer left
     */
    public String getWindowId() {
        return windowId;
    }

}
