/*
 * Response wrapper whose result holds one contact record: name, department, duties, phone and seat
 * phone, fax, email, address and a sex code. Only getters are provided, so the values are filled
 * from outside the class.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;

public class ContactsInfoResultBean extends BaseResultBean{

    private ContactsInfoBean result;

    public ContactsInfoBean getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing response object.
     */
    public class ContactsInfoBean {

        private String address;
        private String department;
        private String duties;
        private String email;
        private String fax;
        private String name;
        private String phone;
        private String seatPhone;
        private int sex;

        public String getAddress() {
            return address;
        }

        public String getDepartment() {
            return department;
        }

        public String getDuties() {
            return duties;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSeatPhone() {
            return seatPhone;
        }

        /**
         * Sex is an int code; the meaning of its values is not defined here.
         */
        public int getSex() {
            return sex;
        }
    }

}
