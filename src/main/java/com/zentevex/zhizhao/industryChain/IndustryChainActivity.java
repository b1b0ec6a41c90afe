/*
 * Shows one of six fixed industry chains, each split into upstream, midstream and downstream name
 * lists, chosen with a radio group. At start it parses the stored user info, and the person name
 * decides which radio buttons become visible and which chain is shown first. Every later check
 * change rebuilds mIndustryChainBean through initIndustryChainData, then builds a new adapter from
 * it. The report entry is shown only for chain 3, and its button opens WebActivity on a fixed PDF
 * document.
 */
package com.zentevex.zhizhao.industryChain;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class IndustryChainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_industry)
    public AutoRadioGroup rg_industry;
    @BindView(R.id.rv_industry_chain)
    public RecyclerView mRv_industry_chain;
    @BindView(R.id.ll_industry_report)
    public LinearLayout mLl_industry_report;

    private IndustryChainAdapter mIndustryChainAdapter;
    /**
     * Current chain data; each initIndustryChainData call replaces it with a new object instead of
     * changing it, so the adapter must be rebuilt to show a new chain.
     */
    private IndustryChainBean mIndustryChainBean;

    @Override
    protected int initView() {
        initOrientation(true);
        return R.layout.activity_industry_chain;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //沉浸式
        Window window = getWindow();
        // Hides the status bar for a full-screen layout.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSwipeBackLayout().setEnableGesture(false); //禁止侧滑返回
        //按用户名决定可见的产业链
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
        String personName = userInfo.getPersonName();
        // Branches are tested in order and the first match wins, so a name holding two of the
        // markers gets the earlier branch. Each branch loads its chain and checks its button
        // before the listener is attached. The listed children are made visible; all others keep
        // their layout visibility. Example: a name matching no marker shows children 0 to 2 with
        // chain 0 checked.
        if (personName.contains("zzw") ) {
            initIndustryChainData(1);
            rg_industry.check(R.id.rb_industry_2);
            rg_industry.getChildAt(1).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(2).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(3).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(5).setVisibility(View.VISIBLE);
        } else if (personName.contains("眉山") ) {
            initIndustryChainData(1);
            rg_industry.check(R.id.rb_industry_2);
            rg_industry.getChildAt(1).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(3).setVisibility(View.VISIBLE);
        } else if (personName.contains("新疆")) {
            initIndustryChainData(4);
            rg_industry.check(R.id.rb_industry_5);
            rg_industry.getChildAt(4).setVisibility(View.VISIBLE);
        } else {
            initIndustryChainData(0);
            rg_industry.check(R.id.rb_industry_1);
            rg_industry.getChildAt(0).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(1).setVisibility(View.VISIBLE);
            rg_industry.getChildAt(2).setVisibility(View.VISIBLE);
        }
        // The adapter is built from whatever chain the branch above loaded.
        mRv_industry_chain.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mIndustryChainAdapter = new IndustryChainAdapter(mActivity, mIndustryChainBean);
        mRv_industry_chain.setAdapter(mIndustryChainAdapter);
        // Attached only after the first check, so that check does not run onCheckedChanged and
        // build the adapter a second time.
        rg_industry.setOnCheckedChangeListener(this);
    }

    /**
     * 展示产业链固定数据
     *
     * @param target 判断传递的产业链数据，0：智能手机  1：智能制造 2：电子电路 3：智能装备制造 4：谷物加工 5：农业生产
     */
    private void initIndustryChainData(int target) {

        List<String> upStream = new ArrayList<>();
        List<String> centerStream = new ArrayList<>();
        List<String> downStream = new ArrayList<>();

        if (target == 0) {

            upStream.add("锂离子电池");
            upStream.add("集成电路（芯片）");
            upStream.add("平板显示器件（FPD）生产设备");
            upStream.add("PCB板");
            upStream.add("手机零备件制造");

            centerStream.add("手机组装制造商");

            downStream.add("手机维修服务商");
            downStream.add("手机经销商");

            mIndustryChainBean = new IndustryChainBean("智能手机", upStream, centerStream, downStream);

        } else if (target == 1) {

            upStream.add("数控机床用电机");
            upStream.add("机床数控系统");

            centerStream.add("数控车床");
            centerStream.add("数控钻床");
            centerStream.add("数控镗床");
            centerStream.add("数控铣床");
            centerStream.add("数控螺纹加工机床");
            centerStream.add("数控磨床");
            centerStream.add("数控刨床");
            centerStream.add("数控插床、数控拉床");
            centerStream.add("数控齿轮加工机床");
            centerStream.add("数控锯床");

            downStream.add("加工中心（数控）");

            mIndustryChainBean = new IndustryChainBean("智能制造", upStream, centerStream, downStream);

        } else if (target == 2) {

            upStream.add("电子半导体材料");

            centerStream.add("集成电路封装系列");
            centerStream.add("智能卡芯片及电子标签芯片");
            centerStream.add("传感器电路");
            centerStream.add("集成电路圆片");

            downStream.add("微型计算机设备");
            downStream.add("可穿戴智能设备");
            downStream.add("专业用无人飞行器");
            downStream.add("服务消费机器人");
            downStream.add("智能手机");
            downStream.add("移动通信终端设备零件");

            mIndustryChainBean = new IndustryChainBean("电子电路", upStream, centerStream, downStream);

        } else if (target == 3) {

            upStream.add("工业软件");
            upStream.add("RFID（射频识别）");
            upStream.add("传感器");
            upStream.add("机器视觉");

            centerStream.add("人机交互设备");
            centerStream.add("工业机器人");
            centerStream.add("智能机床");
            centerStream.add("3D打印机");

            downStream.add("自动化生产线");
            downStream.add("智能工厂");

            mIndustryChainBean = new IndustryChainBean("智能装备制造", upStream, centerStream, downStream);

        } else if (target == 4) {

            upStream.add("糙米");
            upStream.add("稻壳");

            centerStream.add("优质大米");
            centerStream.add("米糠");
            centerStream.add("稻壳灰");

            downStream.add("米蛋白");
            downStream.add("米淀粉");
            downStream.add("色拉油");
            downStream.add("米糠粕");
            downStream.add("白炭黑");
            downStream.add("活性炭");
            downStream.add("膳食纤维");
            downStream.add("谷维素");

            mIndustryChainBean = new IndustryChainBean("谷物加工", upStream, centerStream, downStream);

        } else if (target == 5) {

            upStream.add("光敏传感器");
            upStream.add("声敏传感器");
            upStream.add("气敏传感器");
            upStream.add("化学传感器");
            upStream.add("力敏传感器");
            upStream.add("(电)压敏传感器");
            upStream.add("温体传感器");
            upStream.add("流体传感器");
            upStream.add("自控阀门");
            upStream.add("可编程序控制器");

            centerStream.add("自动化监控设备");
            centerStream.add("智能农业管理");

            downStream.add("农业种植专业合作社");

            mIndustryChainBean = new IndustryChainBean("农业生产", upStream, centerStream, downStream);

        }

    }

    /**
     * Both image buttons come here, and the view id decides between closing the screen and opening
     * the report.
     */
    @OnClick({R.id.iv_industry_chain_back, R.id.iv_industry_report})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_industry_chain_back:
                finish();
                break;
            case R.id.iv_industry_report:
                //产业链报告
                Bundle bundle = new Bundle();
                // WebActivity receives the title under picName, a viewer page wrapping the PDF
                // under picUrl, and the bare PDF address under shareUrl for sharing.
                bundle.putString("picName", "中国高端装备制造产业发展分析报告");
                bundle.putString("picUrl", "https://mozilla.github.io/pdf.js/web/viewer.html?file=http://pic.app-host.example/file/%E4%B8%AD%E5%9B%BD%E9%AB%98%E7%AB%AF%E8%A3%85%E5%A4%87%E5%88%B6%E9%80%A0%E4%BA%A7%E4%B8%9A%E5%8F%91%E5%B1%95%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A.pdf");
                bundle.putString("shareUrl", "http://pic.app-host.example/file/%E4%B8%AD%E5%9B%BD%E9%AB%98%E7%AB%AF%E8%A3%85%E5%A4%87%E5%88%B6%E9%80%A0%E4%BA%A7%E4%B8%9A%E5%8F%91%E5%B1%95%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A.pdf");
                startActivity(WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to the chain index one lower, so rb_industry_1 maps to 0 and
        // rb_industry_6 to 5. Only rb_industry_4 (chain 3) shows the report bar; every other case
        // hides it. An unknown id changes no data, but the adapter below is still rebuilt.
        switch (checkedId) {
            case R.id.rb_industry_1:
                initIndustryChainData(0);
                mLl_industry_report.setVisibility(View.GONE);
                break;
            case R.id.rb_industry_2:
                initIndustryChainData(1);
                mLl_industry_report.setVisibility(View.GONE);
                break;
            case R.id.rb_industry_3:
                initIndustryChainData(2);
                mLl_industry_report.setVisibility(View.GONE);
                break;
            case R.id.rb_industry_4:
                initIndustryChainData(3);
                mLl_industry_report.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_industry_5:
                initIndustryChainData(4);
                mLl_industry_report.setVisibility(View.GONE);
                break;
            case R.id.rb_industry_6:
                initIndustryChainData(5);
                mLl_industry_report.setVisibility(View.GONE);
                break;
        }
        // A new adapter is set instead of notifying the old one, because the adapter receives its
        // chain only through its constructor.
        mIndustryChainAdapter = new IndustryChainAdapter(mActivity, mIndustryChainBean);
        mRv_industry_chain.setAdapter(mIndustryChainAdapter);
    }
}
