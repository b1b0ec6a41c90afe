/*
 * Wraps a response whose result holds a list of dynamic entries, each with id, title, creator and
 * release time, all kept as strings. Getters only; the release time is not parsed into a date
 * here, so callers receive it exactly as sent.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class DetailDataDynamicResultBean extends BaseResultBean{

    private DetailDataDynamicBean result;

    public class DetailDataDynamicBean {
        private List<DetailDataDynamic> data;

        public List<DetailDataDynamic> getData() {
            return data;
        }
    }

    public class DetailDataDynamic {

        private String id;
        private String title;
        private String releaseTime;
        private String creator;

        public String getId() {
            return id;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }
    }

    public DetailDataDynamicBean getResult() {
        return result;
    }
}
