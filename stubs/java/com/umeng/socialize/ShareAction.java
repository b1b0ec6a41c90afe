package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Stand-in for Umeng share's ShareAction: share() records the share (read back with
 * {@link #getLastShare()}) and reports onStart, then onResult, to the callback on the main thread.
 */
public class ShareAction {

    private static ShareAction sLastShare;

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Nothing is handed to a platform app here, unlike Umeng, where share() passes the content to
     * the chosen platform; the callback always gets onStart then onResult, never onError or
     * onCancel.
     */
    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        sLastShare = new ShareAction(mActivity).setPlatform(platform).withMedia(mMedia);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(platform);
                    listener.onResult(platform);
                }
            });
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public BaseMediaObject getMedia() {
        return mMedia;
    }

    /** 最近一次 share() 的平台与内容（测试用），没有时为 null */
    public static ShareAction getLastShare() {
        return sLastShare;
    }

    public static void clearLastShare() {
        sLastShare = null;
    }
}
