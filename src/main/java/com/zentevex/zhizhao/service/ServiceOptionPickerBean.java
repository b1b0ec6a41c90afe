/*
 * One selectable option: the display text, whether it is checked, and an optional serviceType
 * string. It is shown by picker views through getPickerViewText and by the option lists, which
 * flip isCheck in place.
 */
package com.zentevex.zhizhao.service;

import com.airsaid.pickerviewlibrary.model.IPickerViewData;

public class ServiceOptionPickerBean implements IPickerViewData {

    private String data;

    private boolean isCheck;

    /**
     * Only the three-argument constructor or the setter fills this. Otherwise it stays null, which
     * the list screen then sends as a choice value.
     */
    private String serviceType;

    public ServiceOptionPickerBean(String data, boolean isCheck) {
        this.data = data;
        this.isCheck = isCheck;
    }

    public ServiceOptionPickerBean(String data, boolean isCheck, String serviceType) {
        this.data = data;
        this.isCheck = isCheck;
        this.serviceType = serviceType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String getPickerViewText() {
        return data;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
