package com.zentevex.zhizhao.service;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.zentevex.zhizhao.R.id.*;
import static org.robolectric.Shadows.shadowOf;

/** Publishing: forms opened from "发布服务" (MoreServiceActivity way 7), filled through their editors. */
public abstract class PublishTestCase extends AppTestCase {

    /** Logs in as 张伟 and opens the publish form of the service type at the grid position (0 技术服务 ... 8 专家咨询). */
    protected <T extends Activity> T openForm(int position, Class<T> form) {
        loginAs("13800000000");
        Bundle way = new Bundle();
        way.putInt("toMoreServiceWay", 7);
        click(row(start(MoreServiceActivity.class, way), rv_more_service, position, ll_more_service_item));
        return next(form);
    }

    /** A view of the list's row at the position. */
    protected View row(Activity a, int listId, int position, int viewId) {
        return ((ViewGroup) a.findViewById(listId)).getChildAt(position).findViewById(viewId);
    }

    /** Starts what the host started for a result; done() hands its result back. */
    protected <T extends Activity> T forResult(Activity host, Class<T> cls) {
        mStarted = shadowOf(host).getNextStartedActivityForResult();
        T activity = Robolectric.buildActivity(cls, mStarted.intent).setup().get();
        idle();
        return activity;
    }

    protected void done(Activity host, Activity started) {
        shadowOf(host).receiveResult(mStarted.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    private IntentForResult mStarted;

    protected void input(Activity form, int rowId, String text) {
        click(form, rowId);
        ServiceInputActivity editor = next(ServiceInputActivity.class);
        type(editor, et_service_input, text);
        click(editor, tv_title_bar_right_menu);
    }

    /** Submits the option at the index in the row's picker. */
    protected void pick(Activity form, int rowId, int index) {
        click(form, rowId);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.getWindow().getDecorView().findViewWithTag(OptionsPickerView.TAG_WHEEL)).performItemClick(null, index, index);
        click(picker.getWindow().getDecorView().findViewWithTag(OptionsPickerView.TAG_SUBMIT));
    }

    /** Adds the first region of the area picker. */
    protected void area(Activity form, int rowId) {
        click(form, rowId);
        ServiceAreaActivity areas = next(ServiceAreaActivity.class);
        click(((ViewGroup) areas.findViewById(tfl_service_area)).getChildAt(0));
        ChoiceTheAreaActivity picker = forResult(areas, ChoiceTheAreaActivity.class);
        click(row(picker, rv_choice_the_area_first, 0, tv_choice_the_area_item));
        click(picker, tv_title_bar_right_menu);
        done(areas, picker);
        click(areas, tv_title_bar_right_menu);
    }

    /** Adds the first top-level industry. */
    protected void industry(Activity form, int rowId) {
        click(form, rowId);
        ServiceIndustryActivity trades = next(ServiceIndustryActivity.class);
        click(((ViewGroup) trades.findViewById(tfl_service_industry)).getChildAt(0));
        IndustryCategoryActivity top = next(IndustryCategoryActivity.class);
        click(row(top, rv_industry_category, 0, tv_industry_category_content));
        click(forResult(top, IndustryCategoryActivity.class), tv_title_bar_right_menu);
        click(trades, tv_title_bar_right_menu);
    }

    /** Ticks the options at the positions in a multiple-choice or documents editor. */
    protected void choose(Activity form, int rowId, Class<? extends Activity> editor, int listId, int... positions) {
        click(form, rowId);
        Activity options = next(editor);
        for (int position : positions) {
            click(row(options, listId, position, ll_provide_data_item));
        }
        click(options, tv_title_bar_right_menu);
    }

    protected void quota(Activity form, int rowId, String min, String max) {
        click(form, rowId);
        QuotaRangeActivity range = next(QuotaRangeActivity.class);
        type(range, et_quota_range_min_quota, min);
        type(range, et_quota_range_max_quota, max);
        click(range, tv_title_bar_right_menu);
    }

    /** "下一页" to the contact step with the required fields filled. */
    protected ServiceContactsInfoActivity contacts(Activity form) {
        click(form, tv_title_bar_right_menu);
        ServiceContactsInfoActivity contacts = next(ServiceContactsInfoActivity.class);
        click(contacts, ll_service_contacts_info_sex);
        click(ShadowDialog.getLatestDialog().findViewById(tv_choice_sex_men));
        input(contacts, ll_service_contacts_info_name, "张伟");
        input(contacts, ll_service_contacts_info_phone, "13800000000");
        input(contacts, ll_service_contacts_info_address, "杭州市西湖区文三路90号");
        return contacts;
    }

    /** "提交", then "发布" or "保存" in the confirm dialog. */
    protected void submit(ServiceContactsInfoActivity contacts, boolean publish) {
        click(contacts, tv_title_bar_right_menu);
        click(ShadowDialog.getLatestDialog().findViewById(publish ? tv_commit_hint_dialog_commit : tv_commit_hint_dialog_cancel));
    }

    protected void publish(Activity form, boolean publish) {
        ServiceContactsInfoActivity contacts = contacts(form);
        submit(contacts, publish);
        waitUntil(contacts::isFinishing);
    }

    /** The row of the table the server stored last. */
    protected JsonObject stored(String table) {
        List<JsonObject> rows = server.store().table(table);
        return rows.get(rows.size() - 1);
    }

    /** The last listing is of the type and holds the value. */
    protected void assertStored(String type, String key, String value) {
        org.junit.Assert.assertEquals(type, stored("housekeeper").get("type").getAsString());
        org.junit.Assert.assertEquals(value, stored("housekeeper").get(key).getAsString());
    }
}
