package org.dramedex.module.pointerdetector;

/**
 * Raised when the pointer entered a window.
 */
public class WindowInEvent {

    private String windowId;

    /**
     * @return The id of the window that the pointer entered
     */
    public String getWindowId() {
        return windowId;
    }

}
