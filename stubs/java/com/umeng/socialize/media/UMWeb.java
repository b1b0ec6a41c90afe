package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMWeb: a web page to share.
 */
public class UMWeb extends BaseMediaObject {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
