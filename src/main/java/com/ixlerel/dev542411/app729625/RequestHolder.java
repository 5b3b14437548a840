package com.ixlerel.dev542411.app729625;

import com.bumptech.glide.f.b_2;

/**
 * Holds the image-load request of a view.
 */
public interface RequestHolder {
    b_2 getRequest();

    void setRequest(b_2 request);
}
