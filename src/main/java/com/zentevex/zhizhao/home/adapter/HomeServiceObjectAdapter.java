/*
 * Shows a list of service objects as rows, each a name plus an indicator view. The checked row is
 * drawn bold and larger, with its indicator visible. Tapping a row opens NewsListActivity for that
 * item's id and name. It then moves the check flag to the tapped position across the whole bean
 * list and redraws every row. The bean list is kept by reference, so the caller and the adapter
 * share the same check flags.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.bean.ServiceObjectBean;
import com.zentevex.zhizhao.information.activity.NewsListActivity;

import java.util.List;

public class HomeServiceObjectAdapter extends RecyclerView.Adapter<HomeServiceObjectAdapter.ViewHolder> {

    private LayoutInflater mLayoutinflater;
    /**
     * Must be a BaseActivity by the time a row is tapped, because the click listener casts it to
     * that type to start the next screen.
     */
    private Activity mActivity;
    private List<ServiceObjectBean> mServiceObjectBeans;

    public HomeServiceObjectAdapter(Activity activity, List<ServiceObjectBean> serviceObjectBeans) {
        this.mActivity = activity;
        this.mLayoutinflater = LayoutInflater.from(mActivity);
        this.mServiceObjectBeans = serviceObjectBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View service_object_item = mLayoutinflater.inflate(R.layout.home_service_object_item, parent, false);
        return new ViewHolder(service_object_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The selection state lives in the bean, not the holder. Each bind must therefore set both
        // the checked and the unchecked look, since a recycled holder keeps whatever styling it
        // last had.
        ServiceObjectBean serviceObjectBean = mServiceObjectBeans.get(position);

        final String name = serviceObjectBean.getName();
        final String id = serviceObjectBean.getId();
        boolean check = serviceObjectBean.isCheck();

        holder.tv_home_service_object_name.setText(name);
        TextPaint tp = holder.tv_home_service_object_name.getPaint();
        // Bold is switched off as well as on, so a holder reused from the checked row does not
        // stay bold.
        tp.setFakeBoldText(check);

        // Checked rows get 46sp text and a visible indicator, and unchecked rows get 30sp text.
        // INVISIBLE, unlike GONE, keeps the indicator's space, so row height does not jump when
        // the selection moves.
        if (check) {
            holder.tv_home_service_object_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 46);
            holder.v_home_service_object_indicator.setVisibility(View.VISIBLE);
        } else {
            holder.tv_home_service_object_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            holder.v_home_service_object_indicator.setVisibility(View.INVISIBLE);
        }

        // The listener captures this bind's name, id and position as finals. Each tap acts on the
        // row as it was when last bound.
        holder.ll_home_service_object_item.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) mActivity;

                Bundle bundle = new Bundle();
                // The extras carry the tapped item's id and name under the keys columnId and
                // columnName.
                bundle.putString("columnId", id);
                bundle.putString("columnName", name);
                baseActivity.startActivity(NewsListActivity.class, bundle);

                // Mark only the clicked item as selected
                for (int i = 0; i < mServiceObjectBeans.size(); i++) {
                    ServiceObjectBean serviceObjectBean1 = mServiceObjectBeans.get(i);
                    if (i == position) {
                        serviceObjectBean1.setCheck(true);
                    } else {
                        serviceObjectBean1.setCheck(false);
                    }
                }
                // All rows are redrawn because the previously checked row may be anywhere in the
                // list. Example: with three items and item 0 checked, tapping item 2 sets the
                // flags to false, false, true, and both row 0 and row 2 change look.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so positions captured in listeners refer to
        // indices in that same list.
        return mServiceObjectBeans.size();
    }

    /**
     * The fields are assigned by HomeServiceObjectAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind, so they must not be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_home_service_object_name)
        public TextView tv_home_service_object_name;
        @BindView(R.id.v_home_service_object_indicator)
        public View v_home_service_object_indicator;
        @BindView(R.id.ll_home_service_object_item)
        public LinearLayout ll_home_service_object_item;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs before autoSize, so the fields are already set when the row is resized
            // for the screen.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }

    }
}
