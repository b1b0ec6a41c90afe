/*
 * Builds a tabbed news screen in which each tab is an InformationItemFragment for one news column.
 * initData, run from onActivityCreated, first fills mTabs with column-id to display-name pairs,
 * then walks them in insertion order to create one page per entry. The pages go into a shared
 * pager adapter, and the tab strip is tied to the pager so tabs and pages stay in step.
 */
package com.zentevex.zhizhao.information.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InformationFragment extends BaseFragment {

    @BindView(R.id.xtl_information)
    public XTabLayout mXtl_information;
    @BindView(R.id.vp_information)
    public ViewPager mVp_information;
    private PublicVpAdapter mPublicVpAdapter;
    @BindView(R.id.rl_information_title_bar)
    public RelativeLayout mRl_information_title_bar;
    // keeps tabs in the order they are added
    private Map<String, String> mTabs = new LinkedHashMap<>();
    /**
     * Page list in the same order as mTabs; initData appends without clearing, so it relies on
     * running once per fragment instance.
     */
    private List<BaseFragment> mBaseFragments = new ArrayList<>();

    @Override
    public View initView() {
        // Inflated with no parent, so the returned view is attached by whatever adds it to the
        // container.
        View information_view = mLayoutInflater.inflate(R.layout.information_view, null);
        return information_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is created, so bound views such as the pager and tab layout are
        // available here.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Shifts the title bar below the status bar for immersive mode, using the host activity.
        ImmersionBar.setTitleBar(mActivity, mRl_information_title_bar);
        // Must come before the loop, since the loop reads mTabs.
        initTab();
        Set<String> tabEntries = mTabs.keySet();
        // Keys are column ids and values are tab titles; with 32 entries this creates 32 pages in
        // order.
        for (String key : tabEntries) {
            String columnName = mTabs.get(key);
            InformationItemFragment informationItemFragment = new InformationItemFragment();
            // The column id becomes the columnId query value each page sends when it loads its
            // news.
            informationItemFragment.setColumnId(key);
            informationItemFragment.setmFragmentTitle(columnName);
            mBaseFragments.add(informationItemFragment);
        }
        // Uses the child fragment manager because these pages live inside this fragment rather
        // than directly in the activity.
        mPublicVpAdapter = new PublicVpAdapter(getChildFragmentManager(), mBaseFragments);
        mVp_information.setAdapter(mPublicVpAdapter);
        // Builds the tabs from the pager's pages, so tab order follows mBaseFragments.
        mXtl_information.setupWithViewPager(mVp_information);
    }

    /**
     * Keys are opaque column identifiers passed through unchanged; putting an existing key again
     * would replace its title but keep its original position.
     */
    private void initTab() {

        mTabs.put("Xsmpaqpo2BFaF6aBdK71zT", "VR招商局");
        mTabs.put("5YuSycL2YztjSs3xL58LuW", "VR开发区");
        mTabs.put("Rgasn2dLeZeEsvsNu58cDn", "VR双创园");
        mTabs.put("UAQsxlYW7ZvvZ9jChTJs1PmXw", "VR乡镇");
        mTabs.put("4Cdn9D4L3S6STYytKmrsdt", "VR公司");
        mTabs.put("CFJ3cicMd6wCxqHbGJeuNM", "VR院校");
        mTabs.put("ArvFg2BsDsyNuUJLwiiobq", "VR商协会");
        mTabs.put("MppPV9hMEeoAXVz9vb8WRc", "VR工作室");

        mTabs.put("N3Vs3DAUHtPxZfTCyjjibk", "城市项目");
        mTabs.put("6jwQLEQoD53HGivXC9Fgvn", "行业项目");
        mTabs.put("H47MX6JPN7ibiMUyt5dB5Q", "土地项目");
        mTabs.put("9IFXTwrnHMETSGzarHu3V7P9Y", "名优特产");

        mTabs.put("VNxp2XWSFRULQKBsCh7oAv", "今日要闻");
        mTabs.put("Po2iswutMuG6QvcU8WZ3iH", "PPP专栏");
        mTabs.put("LVBqPichs4c7goHFf1BQwY", "产业基金");
        mTabs.put("8hvVhsH973yQVhG1RbTSc9", "政策资金");
        mTabs.put("DiviDcHMYxGENzNtsvzFC", "招商快讯");
        mTabs.put("9UkgdX14PbLn8XzV49nGrf", "节庆会展");
        mTabs.put("HW3QYRRnj5HuSweWspR6LQ", "优惠政策");
        mTabs.put("KADnqpumdca6G3Hmd1S6wt", "宏观经济");
        mTabs.put("KhHEwdeGXdDn3EBsNbAKu1", "公司播报");
        mTabs.put("3YSACCgNjPWxJzsVp26fWS", "行业动态");
        mTabs.put("H7qiZnjeqzFCZo35wRiPYQ", "高新科技");
        mTabs.put("AFNWjvkxPoGwqn82uSSo3R", "投资预警");
        mTabs.put("C5wM3bkaGYhgGyHsVoM6T7", "应届生园地");
        mTabs.put("tU9cbhQLtLJ6CJQEMXr9F", "实习机会");
        mTabs.put("VeAxDzpKBDu6W5fqd6pzbP", "国际交流");
        mTabs.put("QygHeaSaMabZBXDKBetjW5", "风云人生");
        mTabs.put("QS6R71tSi4cWWQ5PfDviC7", "招聘英才");
        mTabs.put("4k1syhgtcXBpC2sPHqmdHw", "招商宝典");
        mTabs.put("KqjMM8ydhb5oQppdfMHkKk", "投融资百科");
        mTabs.put("TZuNfhkigEsL5ESQKj7PZq", "财智讲堂");
    }
}
