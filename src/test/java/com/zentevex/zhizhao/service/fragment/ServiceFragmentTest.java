/*
 * Opens the main screen and switches to the service tab. It checks that the first listed service
 * has the expected title and that tapping it opens a detail screen with more than eight rows.
 */
package com.zentevex.zhizhao.service.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.activity.ServiceDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Service tab lists every type's services, newest first; an item opens its labelled detail. */
public class ServiceFragmentTest extends AppTestCase {

    @Test
    public void serviceTabListsServicesAndOpensOne() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_service);
        RecyclerView list = main.findViewById(R.id.rv_service_fragment);
        // The list fills only after loading, so the test waits until the adapter exists and holds
        // 7 items.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        // A RecyclerView has no child views before a layout pass; measuring and laying it out at
        // 1080×1920 creates the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_service_item_title);
        assertEquals("寻求企业财税代理服务", title.getText().toString());

        click(list.getChildAt(0).findViewById(R.id.ll_service_item));
        ServiceDetailActivity detail = next(ServiceDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rv_service_detail);
        assertTrue(rows.getAdapter().getItemCount() > 8);
    }
}
