/*
 * Drives the my-services fragment on top of a started main screen for a logged-in account, giving
 * it a title and type through its setters before it is added. The test then reads its list, taps a
 * row's edit icon and then its delete icon. Edit is checked through the next started intent and
 * the detail object it carries as a serializable extra. Delete is confirmed in the latest dialog
 * and checked both in the fake server's store and in the adapter's count.
 */
package com.zentevex.zhizhao.my.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.BusinessServiceActivity;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.zentevex.zhizhao.service.Lists.row;
import static com.zentevex.zhizhao.service.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy "my services" page (nothing in the app hosts it; here it is put on the running main screen
 * the way a ViewPager page is shown): my legacy services, edit loads the detail, delete after confirming.
 */
public class MyServiceFragmentTest extends AppTestCase {

    @Test
    public void listsMyLegacyServicesToEditOrDelete() {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        MyServiceFragment page = new MyServiceFragment();
        page.setmFragmentTitle("全部");
        page.setmServiceType("12");
        // Set before the commit so the page is already marked visible when it attaches, as a
        // pager's current page would be.
        page.setUserVisibleHint(true);
        // commitNow attaches the page synchronously, so its view can be looked up once the looper
        // has been idled.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        RecyclerView list = page.getView().findViewById(R.id.rv_my_service);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("园区招商代理服务", text(list, 0, R.id.tv_content_list_title));

        click(row(list, 0).findViewById(R.id.iv_content_list_edit));
        // The edit tap starts the form as a plain activity, so it is read from the application's
        // queue of started intents.
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessServiceActivity.class.getName(), form.getComponent().getClassName());
        ServiceDetailBean.ServiceDetail detail = (ServiceDetailBean.ServiceDetail) form.getSerializableExtra("serviceDetail");
        assertEquals("园区招商代理服务", detail.getTitle());

        click(row(list, 0).findViewById(R.id.iv_content_list_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit_hint_dialog_commit));
        // The confirm button removes the listing on the server and also empties the list that is
        // already shown, so both the store and the adapter are checked.
        assertNull(server.store().find("service", "id", "80007"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
