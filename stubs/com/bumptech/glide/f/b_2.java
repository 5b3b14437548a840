// Stand-in for the image loader's Request type (shrunk name): the image-load request a view
// holder keeps; the app calls none of its members.
package com.bumptech.glide.f;

public interface b_2 {
}
