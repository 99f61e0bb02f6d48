/*
 * PagerAdapter over a caller-supplied list of prebuilt views. Each page attaches the view at its
 * index to the container and is removed from it on destroy. The view itself serves as the page
 * key, compared by identity.
 */
package com.jalrivex.jiujiucar.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BasePagerAdapter extends PagerAdapter {

    /**
     * Until setViews is called, getCount reports 0. instantiateItem and destroyItem read this list
     * without checking it.
     */
    private List<View> views;

    public List<View> getViews() {
        return views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    public void setViews(List<View> views) {
        this.views = views;
    }
}
