/*
 * An immutable event sent over EventBus: an int tag that receivers switch on, and an untyped
 * payload that they cast and that may be null.
 */
package com.zentevex.zhizhao.base;

/**
 * @desc：EventBus 事件，tag 区分事件，object 为携带的数据
 */
public class BaseEventBean {

    private int tag;
    private Object object;

    public BaseEventBean(int tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public int getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }
}
