package org.dramedex.module.pointerdetector;

/**
 * A rectangular region of the image, such as the calibration region or a window's area.
 */
public class WindowParam {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public WindowParam(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

}
