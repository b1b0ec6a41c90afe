/*
 * Checks OtherUtil's input rules and index lookups, and PinYinUtils' conversion, against fixed
 * examples.
 */
package com.zentevex.zhizhao.utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Input rules of the registration, password and publish forms. */
public class OtherUtilTest {

    @Test
    public void passwordIsHashedWithSha1AndMustMixCasesAndDigits() {
        assertEquals("a94a8fe5ccb19ba61c4c0873d391e987982fbbd3", OtherUtil.sha("test"));
        // An accepted password needs an upper-case letter ("abc123" fails), only letters and
        // digits ("!" fails), and 6 to 16 characters ("Abc12" at 5 fails, as does the 17-character
        // string).
        assertTrue(OtherUtil.isPwd("Abc123"));
        assertFalse(OtherUtil.isPwd("abc123"));
        assertFalse(OtherUtil.isPwd("Abc12"));
        assertFalse(OtherUtil.isPwd("Abc123!"));
        assertFalse(OtherUtil.isPwd("Abcdefgh12345678x"));
    }

    @Test
    public void mobileAndFixedPhoneNumbers() {
        assertTrue(OtherUtil.isPhone("13800138000"));
        // A mobile number starting with 12 is refused; isMobile accepts 028-85556666 and refuses a
        // trailing letter.
        assertFalse(OtherUtil.isPhone("12800138000"));
        assertTrue(OtherUtil.isMobile("028-85556666"));
        assertFalse(OtherUtil.isMobile("13800138000x"));
        assertTrue(OtherUtil.isWebsite("www.example.com"));
        assertFalse(OtherUtil.isEmail("a@b"));
    }

    @Test
    public void storedIndexesTurnBackIntoOptionNames() {
        // Stored indexes are one-based: "1,3" gives entries 0 and 2 joined by a comma, -1 gives an
        // empty string, and "2,5" gives the two data names.
        assertEquals(OtherUtil.getCooperationWays().get(0).getData() + "," + OtherUtil.getCooperationWays().get(2).getData(),
                OtherUtil.getCooperationWayByIndex("1,3"));
        assertEquals("", OtherUtil.getProjectTermByIndex(-1));
        assertEquals("招商服务", OtherUtil.getServiceNameByServiceType(5));
        assertEquals("商业计划书,其他", OtherUtil.getProvideDatas("2,5"));
    }

    @Test
    public void friendNamesSortByPinyin() {
        List<String> names = new ArrayList<>();
        for (String name : new String[]{"张三", "李四", "abc", "王五"}) {
            // Names become upper-case pinyin and Latin letters are upper-cased, so sorting the
            // results orders them alphabetically.
            names.add(PinYinUtils.getPinYin(name));
        }
        Collections.sort(names);
        assertEquals("[ABC, LISI, WANGWU, ZHANGSAN]", names.toString());
    }
}
