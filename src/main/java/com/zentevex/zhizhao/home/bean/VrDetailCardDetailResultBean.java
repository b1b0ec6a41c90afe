/*
 * Holds a result object with an id and a list of card items, each card carrying five text fields
 * read through getters; the outer bean extends BaseResultBean and adds only this result.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrDetailCardDetailResultBean extends BaseResultBean{
    private VrDetailCardDetailResult result;

    public VrDetailCardDetailResult getResult() {
        return result;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing VrDetailCardDetailResultBean
     * instance; getPanoramaCards returns the stored list itself, so changes made through it change
     * this object.
     */
    public class VrDetailCardDetailResult
    {
        private String id;
        private List<VrDetailCardDetailItem> panoramaCards;

        public String getId() {
            return id;
        }

        public List<VrDetailCardDetailItem> getPanoramaCards() {
            return panoramaCards;
        }
    }
    public class VrDetailCardDetailItem{
        private String cardName;
        private String content;

        private String id;
        private String imgUrl;
        private String titleProfessor;

        public String getCardName() {
            return cardName;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitleProfessor() {
            return titleProfessor;
        }
    }
}
