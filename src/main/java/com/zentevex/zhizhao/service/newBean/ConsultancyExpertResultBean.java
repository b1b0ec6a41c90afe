/*
 * Response wrapper for an expert consultation: BaseResultBean carries the common response fields,
 * and result holds the payload. The inner result extends BaseServiceResultBean with a title, a
 * consultation type, a trade code with its trade name, and an explanation, all stored as plain
 * strings with getters and setters.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

/**
 * @desc：咨询专家
 */
public class ConsultancyExpertResultBean extends BaseResultBean {
    /**
     * result has no setter and is not assigned in this class, so it is null until something
     * outside fills it, for example by reflection.
     */
    private ConsultancyExpertResult result;
    public ConsultancyExpertResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing ConsultancyExpertResultBean;
     * every field is a String, so the consultation type is kept exactly as received.
     */
    public class ConsultancyExpertResult extends BaseServiceResultBean {
        private String title;//标题
        private String consultationType;//咨询类型
        private String tradeCodes;//国标码
        private String tradeName;//行业名称
        private String illustration;//说明

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConsultationType() {
            return consultationType;
        }

        public void setConsultationType(String consultationType) {
            this.consultationType = consultationType;
        }

        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getIllustration() {
            return illustration;
        }

        public void setIllustration(String illustration) {
            this.illustration = illustration;
        }
    }
}
