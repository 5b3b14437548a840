/*
 * Get and set of the Glide Request tied to a view.
 */
package com.ixlerel.dev542411.app729625;

import com.bumptech.glide.request.Request;

/**
 * Holds the image-load request of a view.
 */
public interface RequestHolder {
    Request getRequest();

    void setRequest(Request request);
}
