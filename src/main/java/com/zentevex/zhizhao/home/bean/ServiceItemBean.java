/*
 * Mutable holder pairing an int service type and an int picture value with a display name. All
 * three come from the constructor and can be replaced by setters.
 */
package com.zentevex.zhizhao.home.bean;

public class ServiceItemBean {

    private int serviceType;
    /**
     * Stored as a plain int. This class attaches no meaning to it and does no checking, so any
     * value, including 0, is accepted.
     */
    private int servicePicResources;
    private String serviceName;

    public ServiceItemBean(int serviceType, int servicePicResources, String serviceName) {
        this.serviceType = serviceType;
        this.servicePicResources = servicePicResources;
        this.serviceName = serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getServicePicResources() {
        return servicePicResources;
    }

    public void setServicePicResources(int servicePicResources) {
        this.servicePicResources = servicePicResources;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
