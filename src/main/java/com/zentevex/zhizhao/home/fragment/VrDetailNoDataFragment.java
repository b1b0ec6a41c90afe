package com.zentevex.zhizhao.home.fragment;

import android.view.View;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;

/**
 * vr详情，栏目没有内容时显示的页面
 */
public class VrDetailNoDataFragment extends BaseFragment {

    @Override
    public View initView() {
        View vr_detail_no_data_view = mLayoutInflater.inflate(R.layout.vr_detail_no_data_view, null);
        return vr_detail_no_data_view;
    }
}
