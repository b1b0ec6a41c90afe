/*
 * Nests a PanoramaNews object with content, link and targetId strings inside a result object;
 * reaching the content takes getResult().getPanoramaNews().getContent(), and either earlier step
 * can return null when its field was never assigned.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

public class VrDetailNewsDetailResultBean extends BaseResultBean {


    private VrDetailNewsDetailResult result;

    public VrDetailNewsDetailResult getResult() {
        return result;
    }

    public class VrDetailNewsDetailResult {

        private PanoramaNews panoramaNews;

        public PanoramaNews getPanoramaNews() {
            return panoramaNews;
        }
    }

    public class PanoramaNews {

        private String content;
        private String link;
        private String targetId;

        public String getTargetId() {
            return targetId;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

    }
}
