/*
 * Drives the three-level region picker as a caller that sets "isSelectEnd" and "setUserTheArea".
 * Confirming with the title-bar right menu before a level is chosen gives a toast naming the
 * missing level. After the district is picked, the picker finishes with result code 22, carrying
 * the three level ids and a hyphen-joined label. The pick helper clicks the text view of a row in
 * one of the three level lists.
 */
package com.zentevex.zhizhao.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A region picked down to its district when the caller asks for a complete one. */
public class ChoiceTheAreaTest extends AppTestCase {

    /**
     * The position is a child index among laid-out rows, not an adapter position, so it only
     * reaches rows currently on screen.
     */
    private void pick(ChoiceTheAreaActivity picker, int list, int position) {
        click(((RecyclerView) picker.findViewById(list)).getChildAt(position).findViewById(R.id.tv_choice_the_area_item));
    }

    @Test
    public void aCompleteRegionIsAskedForLevelByLevel() {
        Bundle caller = new Bundle();
        caller.putBoolean("isSelectEnd", true);
        caller.putBoolean("setUserTheArea", true);
        ChoiceTheAreaActivity picker = start(ChoiceTheAreaActivity.class, caller);
        click(picker, R.id.tv_title_bar_right_menu);
        // With nothing chosen, confirming only shows the first-level prompt and does not finish.
        assertEquals("请选择区域~~", toast());

        pick(picker, R.id.rv_choice_the_area_first, 0);// 浙江省
        click(picker, R.id.tv_title_bar_right_menu);
        assertEquals("请选择二级区域~~", toast());
        pick(picker, R.id.rv_choice_the_area_second, 0);// 杭州市
        click(picker, R.id.tv_title_bar_right_menu);
        assertEquals("请选择三级区域~~", toast());
        pick(picker, R.id.rv_choice_the_area_third, 0);// 西湖区
        click(picker, R.id.tv_title_bar_right_menu);

        // Completing all three levels finishes the picker without any further tap.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(22, shadowOf(picker).getResultCode());
        assertEquals("330000", result.getStringExtra("choiceFirstTheAreaId"));
        assertEquals("330100", result.getStringExtra("choiceSecondTheAreaId"));
        assertEquals("330106", result.getStringExtra("choiceThirdTheAreaId"));
        // The label joins the province, city and district names with hyphens.
        assertEquals("浙江省-杭州市-西湖区", result.getStringExtra("choiceTheAreaDetail"));
    }
}
