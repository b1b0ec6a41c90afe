/*
 * Declares four no-argument callbacks: empty account, empty password, success and failure.
 */
package com.zentevex.zhizhao.listener;

public interface OnLoadFinishListener {
    void onAccountEmpty();

    void onPwdEmpty();

    void onSuccess();

    void onFail();
}
