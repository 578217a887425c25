/*
 * Stand-in for ImageListener of com.synnapps:carouselview, which no registry here serves.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    /** Fills the page at this position, whose ImageView is handed in. */
    void setImageForPosition(int position, ImageView imageView);
}
