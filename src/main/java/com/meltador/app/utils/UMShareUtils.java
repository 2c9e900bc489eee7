/*
 * Builds one share action offering two targets, attaches either a bitmap or a web link as its
 * media, and opens the share board. A toast reports success, failure or cancel. share() is the
 * link-only path through initShare.
 */
package com.meltador.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Opens the share board for WeChat friends and moments: a picture when one is given, else a link
 * with its title and description.
 */
public class UMShareUtils {

    public void initShare(Activity activity, String url, String title, String describe, Bitmap image) {
        ShareAction action = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        // A non-null image takes precedence, and url, title and describe are then ignored.
        if (image != null) {
            action.withMedia(new UMImage(activity, image));
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            // An empty or null description falls back to the title, so the link card always
            // carries some text under its title.
            web.setDescription(TextUtils.isEmpty(describe) ? title : describe);
            action.withMedia(web);
        }
        action.setCallback(new UMShareListener() {
            // Nothing is shown when the share starts; only the outcome gets a toast.
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                AppTools.toast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                AppTools.toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                AppTools.toast("分享取消");
            }
        }).open();
    }

    /** Shares a link with its title and description. */
    public void share(Activity activity, String url, String title, String describe) {
        // Passing a null image sends initShare down its link branch.
        initShare(activity, url, title, describe, null);
    }
}
