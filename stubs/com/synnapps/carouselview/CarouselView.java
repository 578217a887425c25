/*
 * Stand-in for CarouselView of com.synnapps:carouselview, which no registry here serves: a row of
 * pages scrolled sideways, each an ImageView as wide as this view, filled by the ImageListener.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CarouselView extends HorizontalScrollView {

    private final LinearLayout pages;
    private int pageCount;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        addView(pages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /** Makes one ImageView a page and hands each, with its position, to the listener. */
    public void setImageListener(ImageListener imageListener) {
        pages.removeAllViews();
        for (int position = 0; position < pageCount; position++) {
            ImageView page = new ImageView(getContext());
            pages.addView(page, new LinearLayout.LayoutParams(getWidth(), LayoutParams.MATCH_PARENT));
            imageListener.setImageForPosition(position, page);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
