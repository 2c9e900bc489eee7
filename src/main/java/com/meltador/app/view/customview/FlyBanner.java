/*
 * Shows a list of pictures in a ViewPager, with a row of points laid over its bottom edge. The
 * constructor builds both views once. setImagesUrl replaces the pictures and rebuilds the adapter
 * and the points. startAutoPlay starts a chain of delayed posts of the next runnable on a
 * main-thread handler, and attaching or detaching the view resumes or stops that chain. The single
 * page-change listener keeps the points in step with the pager and reports each new page to the
 * change listener.
 */
package com.meltador.app.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltador.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's banner: pictures loaded from addresses in a pager that turns by itself, with one point
 * a page at the bottom. A tap reports the page's position (from 0); a page change reports the
 * page's number (from 1).
 */
public class FlyBanner extends RelativeLayout {
    /** Time a page stays before the next one shows, while playing. */
    private static final long PLAY_DELAY_MS = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnchangeListener1 {
        void onchangeListener1(int position);
    }

    private final ViewPager pager;
    private final LinearLayout points;
    private final List<String> urls = new ArrayList<>();
    /**
     * A main-looper handler, so the runnable changes pages on the UI thread. Every post and
     * removal goes through this one instance and the one runnable, which is why
     * removeCallbacks(next) can cancel what was posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int radiusDp;
    /**
     * Only startAutoPlay sets this, and it stays true after that, so attaching the view again
     * resumes turning.
     */
    private boolean playing;
    private OnItemClickListener onItemClickListener;
    private OnchangeListener1 onchangeListener1;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The runnable posts itself again only while playing and while there are at least two
            // pictures. With zero or one picture the chain ends until startAutoPlay runs again or
            // the view is reattached.
            if (playing && urls.size() > 1) {
                // Wraps from the last page back to the first: with 3 pictures, page 2 goes to (2 +
                // 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
                handler.postDelayed(this, PLAY_DELAY_MS);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        // The pager gets a generated id so the view system can save and restore its state.
        pager.setId(View.generateViewId());
        // The pager is added first and the points second, so the points draw on top of the
        // pictures.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setGravity(Gravity.CENTER);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointsParams.addRule(ALIGN_PARENT_BOTTOM);
        pointsParams.bottomMargin = dp(8);
        addView(points, pointsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for the runnable's setCurrentItem alike. The change listener
                // receives a number counted from 1, so page 0 is reported as 1.
                showPoint(position);
                if (onchangeListener1 != null) {
                    onchangeListener1.onchangeListener1(position + 1);
                }
            }
        });
    }

    /** Shows these pictures, their corners rounded by radiusDp (0: square), from the first. */
    public void setImagesUrl(List<String> imagesUrl, int radiusDp) {
        this.radiusDp = radiusDp;
        urls.clear();
        urls.addAll(imagesUrl);
        // Each call sets a fresh adapter, so pages built for the old list are dropped.
        pager.setAdapter(new Pages());
        points.removeAllViews();
        // Adds one 6 dp point per picture, with 3 dp on each side, so 12 dp per point: 5 pictures
        // make a centred row 60 dp wide. An empty list leaves no points, and showPoint(0) then
        // does nothing.
        for (int i = 0; i < urls.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            points.addView(point, params);
        }
        // The first point is marked here directly, to match the pager's first page.
        showPoint(0);
    }

    public void startAutoPlay() {
        // Removes any pending post first, so repeated calls don't start several chains that would
        // turn the pages faster.
        handler.removeCallbacks(next);
        playing = true;
        handler.postDelayed(next, PLAY_DELAY_MS);
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnchangeListener1(OnchangeListener1 listener) {
        onchangeListener1 = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if play was started, and waits a full delay before the next turn.
        if (playing) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, PLAY_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain while detached, so pages don't turn off-screen and the pending post no
        // longer holds the view.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            // The point for the current page is opaque white, and the others are white at half
            // alpha.
            points.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private int dp(int value) {
        // Rounds to whole pixels: 6 dp at density 1.5 gives 9 px, and 8 dp at density 3 gives 24
        // px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Makes a new ImageView for each page as the pager brings it into range, and removes it when
     * the pager drops it.
     */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads the shared list at call time, so the count follows the last setImagesUrl.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page's key object is its view itself, as returned from instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // If a picture fails to load, the nodata image is shown in its place.
            RequestOptions options = new RequestOptions().error(R.mipmap.nodata_img);
            // Corners are rounded only for a positive radius, so 0 gives square corners.
            if (radiusDp > 0) {
                options = options.transform(new GlideRoundTransform(getContext(), radiusDp));
            }
            Glide.with(getContext()).load(urls.get(position)).apply(options).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after the pages
                    // exist still receives taps. The position is the one captured when the page
                    // was built.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
