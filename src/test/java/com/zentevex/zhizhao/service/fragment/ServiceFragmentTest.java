package com.zentevex.zhizhao.service.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.ServiceListActivity;
import com.zentevex.zhizhao.service.activity.ServiceDetailActivity;

import org.junit.Test;

import static com.zentevex.zhizhao.service.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34: the Service tab lists every type's services, newest first; an item opens its labelled detail. */
public class ServiceFragmentTest extends AppTestCase {

    @Test
    public void serviceTabListsServicesAndOpensOne() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_service);
        RecyclerView list = main.findViewById(R.id.rv_service_fragment);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_service_item_title);
        assertEquals("寻求企业财税代理服务", title.getText().toString());

        click(list.getChildAt(0).findViewById(R.id.ll_service_item));
        ServiceDetailActivity detail = next(ServiceDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rv_service_detail);
        assertTrue(rows.getAdapter().getItemCount() > 8);
    }

    @Test
    public void legacyTabbedListOpensOnTheGivenType() {
        Bundle extras = new Bundle();
        extras.putInt("serviceType", 5);
        extras.putString("serviceName", "招商引资");
        ServiceListActivity tabs = start(ServiceListActivity.class, extras);
        ViewPager pager = tabs.findViewById(R.id.vp_service_list);
        assertEquals(5, pager.getCurrentItem());
        RecyclerView list = ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(5)).getView()
                .findViewById(R.id.rv_service_fragment);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("滨江高新区数字经济产业招商", text(list, 0, R.id.tv_service_item_title));
    }
}
