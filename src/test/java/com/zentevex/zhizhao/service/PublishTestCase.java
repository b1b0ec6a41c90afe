package com.zentevex.zhizhao.service;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Publishing a listing: the form is opened from "发布服务" (MoreServiceActivity, way 7) and filled through its editors. */
public abstract class PublishTestCase extends AppTestCase {

    /** Logs in as 张伟 and opens the publish form of the named service type. */
    protected <T extends Activity> T openForm(String serviceName, Class<T> form) {
        loginAs("13800000000");
        Bundle way = new Bundle();
        way.putInt("toMoreServiceWay", 7);
        RecyclerView types = start(MoreServiceActivity.class, way).findViewById(R.id.rv_more_service);
        for (int i = 0; i < types.getChildCount(); i++) {
            View item = types.getChildAt(i);
            if (serviceName.equals(((android.widget.TextView) item.findViewById(R.id.tv_more_service_item_name)).getText().toString())) {
                click(item.findViewById(R.id.ll_more_service_item));
                return next(form);
            }
        }
        throw new AssertionError("no service type " + serviceName);
    }

    /** Opens the text editor of a form row, types the text and confirms. */
    protected void input(Activity form, int rowId, String text) {
        click(form, rowId);
        ServiceInputActivity editor = next(ServiceInputActivity.class);
        type(editor, R.id.et_service_input, text);
        click(editor, R.id.tv_title_bar_right_menu);
    }

    /** Opens a form row's option picker and submits the option at the index. */
    protected void pick(Activity form, int rowId, int index) {
        click(form, rowId);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView wheel = picker.getWindow().getDecorView().findViewWithTag(OptionsPickerView.TAG_WHEEL);
        wheel.performItemClick(null, index, index);
        click(picker.getWindow().getDecorView().findViewWithTag(OptionsPickerView.TAG_SUBMIT));
    }

    /** Adds the first region of the area picker (J76) in the form row's area editor. */
    protected void area(Activity form, int rowId) {
        click(form, rowId);
        ServiceAreaActivity areas = next(ServiceAreaActivity.class);
        click(((ViewGroup) areas.findViewById(R.id.tfl_service_area)).getChildAt(0));
        ShadowActivity.IntentForResult started = shadowOf(areas).getNextStartedActivityForResult();
        ChoiceTheAreaActivity picker = Robolectric.buildActivity(ChoiceTheAreaActivity.class, started.intent).setup().get();
        idle();
        click(((RecyclerView) picker.findViewById(R.id.rv_choice_the_area_first)).getChildAt(0).findViewById(R.id.tv_choice_the_area_item));
        click(picker, R.id.tv_title_bar_right_menu);
        shadowOf(areas).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(areas, R.id.tv_title_bar_right_menu);
    }

    /** Adds the first top-level industry (J77) in the form row's industry editor. */
    protected void industry(Activity form, int rowId) {
        click(form, rowId);
        ServiceIndustryActivity trades = next(ServiceIndustryActivity.class);
        click(((ViewGroup) trades.findViewById(R.id.tfl_service_industry)).getChildAt(0));
        IndustryCategoryActivity top = next(IndustryCategoryActivity.class);
        click(((RecyclerView) top.findViewById(R.id.rv_industry_category)).getChildAt(0).findViewById(R.id.tv_industry_category_content));
        ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
        IndustryCategoryActivity detail = Robolectric.buildActivity(IndustryCategoryActivity.class, started.intent).setup().get();
        idle();
        click(detail, R.id.tv_title_bar_right_menu);
        click(trades, R.id.tv_title_bar_right_menu);
    }

    /** Ticks the options at the positions in a form row's multiple-choice editor and confirms. */
    protected void choose(Activity form, int rowId, Class<? extends Activity> editor, int listId, int... positions) {
        click(form, rowId);
        Activity options = next(editor);
        for (int position : positions) {
            click(((RecyclerView) options.findViewById(listId)).getChildAt(position).findViewById(R.id.ll_provide_data_item));
        }
        click(options, R.id.tv_title_bar_right_menu);
    }

    /** Types an amount range into a form row's quota editor and confirms. */
    protected void quota(Activity form, int rowId, String min, String max) {
        click(form, rowId);
        QuotaRangeActivity range = next(QuotaRangeActivity.class);
        type(range, R.id.et_quota_range_min_quota, min);
        type(range, R.id.et_quota_range_max_quota, max);
        click(range, R.id.tv_title_bar_right_menu);
    }

    /** "下一页" to the contact step (J48), fills the required contact fields and publishes or saves. */
    protected void contactAndSubmit(Activity form, boolean publish) {
        click(form, R.id.tv_title_bar_right_menu);
        ServiceContactsInfoActivity contacts = next(ServiceContactsInfoActivity.class);
        click(contacts, R.id.ll_service_contacts_info_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_sex_men));
        input(contacts, R.id.ll_service_contacts_info_name, "张伟");
        input(contacts, R.id.ll_service_contacts_info_phone, "13800000000");
        input(contacts, R.id.ll_service_contacts_info_address, "杭州市西湖区文三路90号");
        click(contacts, R.id.tv_title_bar_right_menu);
        click(ShadowDialog.getLatestDialog().findViewById(publish ? R.id.tv_commit_hint_dialog_commit : R.id.tv_commit_hint_dialog_cancel));
        waitUntil(contacts::isFinishing);
    }

    /** The listing the server stored last. */
    protected JsonObject stored() {
        List<JsonObject> rows = server.store().table("service");
        return rows.get(rows.size() - 1);
    }
}
