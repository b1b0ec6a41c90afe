/*
 * Tests SearchHisDao in one sequence against a database opened through a Robolectric activity
 * context. The asserts fix the rules: queryAll returns rows newest first, and a duplicate insert
 * becomes a separate row. query needs both the product name and the code to match, and delete
 * removes every row that matches both.
 */
package com.zentevex.zhizhao.dao;

import android.app.Activity;

import com.zentevex.zhizhao.my.bean.SearchHisBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The customer map's product search history rests on this table. */
@RunWith(RobolectricTestRunner.class)
public class SearchHisDaoTest {

    private SearchHisDao dao() {
        // A created Activity provides the Context that SearchHisDao is built with.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        return new SearchHisDao(activity);
    }

    @Test
    public void insertQueryDeleteAndClear() {
        SearchHisDao dao = dao();
        dao.insert(new SearchHisBean("锂电池", "CN", "C38", "电气机械", "1"));
        dao.insert(new SearchHisBean("光伏组件", "CN", "C38", "电气机械", "2"));
        // The same search is inserted twice, and the count of 3 below shows it is stored twice
        // rather than merged.
        dao.insert(new SearchHisBean("光伏组件", "CN", "C38", "电气机械", "2"));

        List<SearchHisBean> all = dao.queryAll();
        assertEquals(3, all.size());
        // Newest comes first: the last insert, 光伏组件, is at index 0 and the first, 锂电池, is at index
        // 2.
        assertEquals("光伏组件", all.get(0).getProductName());
        assertEquals("锂电池", all.get(2).getProductName());
        assertEquals("电气机械", dao.query("锂电池", "C38").getTradeName());
        // The product name matches but the code C39 does not, so query returns null.
        assertNull(dao.query("锂电池", "C39"));

        // This removes both duplicate rows at once, leaving only 锂电池.
        dao.delete("光伏组件", "C38");
        all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals("锂电池", all.get(0).getProductName());

        dao.insert(new SearchHisBean("硅片", "CN", "C39", "非金属", "1"));
        // A new insert goes straight to the top of the list.
        assertEquals("硅片", dao.queryAll().get(0).getProductName());
        dao.clear();
        assertEquals(0, dao.queryAll().size());
    }
}
