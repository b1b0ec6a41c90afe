/*
 * A Serializable holder for a service's contact person, so it can travel in an Intent or Bundle.
 * Every field except id has a setter.
 */
package com.zentevex.zhizhao.base;

import java.io.Serializable;

/**
 * @desc：发布服务的联系人信息
 */
public class BaseServiceResultBean implements Serializable {

    /**
     * Read-only: with no setter, id only holds a value set during deserialization and stays null
     * on an instance created with new.
     */
    private String id;
    private String name;
    private String sex;
    private String phone;
    private String seatPhone;
    private String email;
    private String address;
    private String duties;
    private String department;
    private String fax;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSeatPhone() {
        return seatPhone;
    }

    public void setSeatPhone(String seatPhone) {
        this.seatPhone = seatPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }
}
