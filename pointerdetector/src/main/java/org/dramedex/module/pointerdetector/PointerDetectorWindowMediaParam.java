package org.dramedex.module.pointerdetector;

/**
 * A window watched by the pointer detector: its id and its region of the image.
 */
public class PointerDetectorWindowMediaParam {

    private final String id;
    private final WindowParam region;

    public PointerDetectorWindowMediaParam(String id, WindowParam region) {
        this.id = id;
        this.region = region;
    }

}
