package com.mirodex.zjzzmsq.enums;

/**
 * Beauty operations; the names are the request keys of meiYan.
 */
public enum MeiyanType {
    whitening, smoothing, thinface, shrink_face, enlarge_eye, remove_eyebrow
}
