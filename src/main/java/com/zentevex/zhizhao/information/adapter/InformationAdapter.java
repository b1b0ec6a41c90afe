/*
 * Shows a list of rows, each built from one group of column beans: a four-column grid of column
 * names on top and, below it, the news titles of the selected column. onBindViewHolder creates a
 * new classify adapter and a new title adapter every time a row is bound. The beans' check flag
 * holds the selection and is shared with InformationClassifyAdapter. On a click that adapter
 * rewrites the flags and calls notifyDataSetChanged here, so the row rebinds and the title list
 * follows the new choice.
 */
package com.zentevex.zhizhao.information.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.information.bean.InformationBean.InformationDetailBean;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    /**
     * One inner list per row. Each inner list is handed to the classify adapter as the same list
     * object, so flags set there are read here on the next bind.
     */
    private List<List<InformationDetailBean>> mInformationDetailBeans;

    public InformationAdapter(Activity activity, List<List<InformationDetailBean>> InformationDetailBeans) {
        this.mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.mInformationDetailBeans = InformationDetailBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _information_item = mLayoutInflater.inflate(R.layout.information_item, parent, false);
        return new ViewHolder(_information_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        List<InformationDetailBean> InformationDetailBeans = mInformationDetailBeans.get(position);

        InformationClassifyAdapter informationClassifyAdapter = new InformationClassifyAdapter(mActivity,
                InformationDetailBeans, this);
        // Four columns per grid row, so eight column names fill two rows.
        holder.rv_information_classify.setLayoutManager(new GridLayoutManager(mActivity, 4));
        holder.rv_information_classify.setAdapter(informationClassifyAdapter);

        // When no bean is flagged this yields 0 and the next line marks the first column checked,
        // giving a default selection. The group must not be empty, since get on index 0 of an
        // empty list throws IndexOutOfBoundsException.
        int checkPosition = this.getCheckPosition(InformationDetailBeans);
        InformationDetailBeans.get(checkPosition).setCheck(true);

        InformationDetailBean InformationDetailBean = InformationDetailBeans.get(checkPosition);

        // The title list gets only the checked bean, so it shows that one column's news.
        InformationTitleAdapter informationTitleAdapter = new InformationTitleAdapter(mActivity, InformationDetailBean);
        holder.rv_information_title.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false));
        holder.rv_information_title.setAdapter(informationTitleAdapter);

    }

    @Override
    public int getItemCount() {
        return mInformationDetailBeans.size();
    }

    /**
     * Returns the index of the last bean whose check flag is set, or 0 if none is. Example: flags
     * false, true, false, true give 3.
     */
    private int getCheckPosition(List<InformationDetailBean> InformationDetailBeans) {

        int checkPosition = 0;

        for (int i = 0; i < InformationDetailBeans.size(); i++) {
            InformationDetailBean InformationDetailBean = InformationDetailBeans.get(i);
            if (InformationDetailBean.isCheck()) {
                checkPosition = i;
            }
        }

        return checkPosition;

    }

    /**
     * Holds the row's two nested lists. ButterKnife fills the fields, then AutoUtils scales the
     * item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_information_classify)
        public RecyclerView rv_information_classify;

        @BindView(R.id.rv_information_title)
        public RecyclerView rv_information_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
