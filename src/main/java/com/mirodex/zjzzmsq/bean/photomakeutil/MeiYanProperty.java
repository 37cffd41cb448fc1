/*
 * Stores the editor's seven beauty and filter levels as plain ints, and clear resets them all.
 * Each level except filter_type has a getter and a setter. filter_type can only be read, so it
 * stays 0 unless deserialisation sets it.
 */
package com.mirodex.zjzzmsq.bean.photomakeutil;

/**
 * Beauty levels of the editor (SeekBar values, 0 = off).
 */
public class MeiYanProperty {
    private int whitening;
    private int smoothing;
    private int thinface;
    private int shrink_face;
    private int enlarge_eye;
    private int remove_eyebrow;
    private int filter_type;

    public int getWhitening() {
        return whitening;
    }

    public void setWhitening(int whitening) {
        this.whitening = whitening;
    }

    public int getSmoothing() {
        return smoothing;
    }

    public void setSmoothing(int smoothing) {
        this.smoothing = smoothing;
    }

    public int getThinface() {
        return thinface;
    }

    public void setThinface(int thinface) {
        this.thinface = thinface;
    }

    public int getShrink_face() {
        return shrink_face;
    }

    public void setShrink_face(int shrink_face) {
        this.shrink_face = shrink_face;
    }

    public int getEnlarge_eye() {
        return enlarge_eye;
    }

    public void setEnlarge_eye(int enlarge_eye) {
        this.enlarge_eye = enlarge_eye;
    }

    public int getRemove_eyebrow() {
        return remove_eyebrow;
    }

    public void setRemove_eyebrow(int remove_eyebrow) {
        this.remove_eyebrow = remove_eyebrow;
    }

    public int getFilter_type() {
        return filter_type;
    }

    /**
     * Sets every field to 0, filter_type included, so a fresh edit starts with all effects off.
     */
    public void clear() {
        whitening = 0;
        smoothing = 0;
        thinface = 0;
        shrink_face = 0;
        enlarge_eye = 0;
        remove_eyebrow = 0;
        filter_type = 0;
    }
}
