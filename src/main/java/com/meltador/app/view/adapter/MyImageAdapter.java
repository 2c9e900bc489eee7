/*
 * Gives a ViewPager one ImageView per URL. Each view is created in instantiateItem and removed in
 * destroyItem, so only the pages the pager keeps alive exist at one time. The page view itself
 * serves as the key object, which is why isViewFromObject compares by identity.
 */
package com.meltador.app.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;

import java.util.List;

/**
 * Pages of the photo viewer: one picture a page, by its URL.
 */
public class MyImageAdapter extends PagerAdapter {
    private final List<String> imageUrls;
    private final Context context;

    public MyImageAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_CENTER scales the whole picture to fit the page. A failed load shows the nodata_img
        // placeholder instead.
        Glide.with(context).load(imageUrls.get(position))
                .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned. Without this, pages the pager has
        // dropped would stay in the container.
        container.removeView((View) object);
    }
}
