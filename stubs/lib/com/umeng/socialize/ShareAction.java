/*
 * Stand-in for U-Share's share builder (see UMShareAPI.java). Nothing reaches a platform: open()
 * (the platform board) records this share for tests (ShareAction.sharesForTests()) and answers
 * the listener's onCancel on the main thread, as a user leaving without sharing would.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private static final List<ShareAction> SHARES = new ArrayList<>();

    private UMImage image;
    private UMWeb web;
    private List<SHARE_MEDIA> displayList = Collections.emptyList();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = Collections.unmodifiableList(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        synchronized (SHARES) {
            SHARES.add(this);
        }
        final UMShareListener l = listener;
        final SHARE_MEDIA p = displayList.isEmpty() ? null : displayList.get(0);
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onCancel(p);
                }
            });
        }
    }

    /** Tests only: every share and board opened so far, oldest first. */
    public static List<ShareAction> sharesForTests() {
        synchronized (SHARES) {
            return Collections.unmodifiableList(new ArrayList<>(SHARES));
        }
    }

    public UMImage getImage() {
        return image;
    }

    public UMWeb getWeb() {
        return web;
    }
}
