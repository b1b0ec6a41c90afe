/*
 * Lists the key/value rows of a personal information screen in a RecyclerView. Each
 * PersonalInfoItemBean supplies a label, a value, a field name and a clickable flag. The flag
 * decides whether the arrow shows. It also decides whether a tap is reported to
 * PersonalInfoActivity.setClickPosition with the row position and the bean. The bean list is held
 * by reference, so changes to it appear once the adapter is notified.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.PersonalInfoActivity;
import com.zentevex.zhizhao.my.bean.PersonalInfoItemBean;

import java.util.List;

public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoAdapter.ViewHolder> {

    /**
     * Cast to PersonalInfoActivity when a row is tapped, so clickable rows require that activity
     * as host.
     */
    private Activity mActivity;
    private List<PersonalInfoItemBean> mPersonalInfoItemBeans;
    private LayoutInflater mLayoutInflater;

    public PersonalInfoAdapter(Activity activity, List<PersonalInfoItemBean> personalInfoItemBeans) {
        mActivity = activity;
        mPersonalInfoItemBeans = personalInfoItemBeans;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View personal_info_item = mLayoutInflater.inflate(R.layout.personal_info_item, parent, false);
        return new ViewHolder(personal_info_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PersonalInfoItemBean personalInfoItemBean = mPersonalInfoItemBeans.get(position);
        String key = personalInfoItemBean.getKey();
        String value = personalInfoItemBean.getValue();
        String fieldName = personalInfoItemBean.getFieldName();
        final boolean canClick = personalInfoItemBean.isCanClick();
        // Visibility is set in both directions on every bind, so a recycled row does not carry
        // over the arrow state of the row it showed before.
        holder.iv_personal_info_item_next.setVisibility(canClick ? View.VISIBLE : View.GONE);
        holder.tv_personal_info_key.setText(key);
        // A divider appears only below the rows whose fieldName is creditCode or industryCategory,
        // and fieldName must be non-null. For example, a row with fieldName "creditCode" shows the
        // divider and a row with any other name hides it.
        if(fieldName.equals("creditCode") || fieldName.equals("industryCategory")) {
            holder.v_personal_info_item_divider.setVisibility(View.VISIBLE);
        }else {
            holder.v_personal_info_item_divider.setVisibility(View.GONE);
        }
        holder.tv_personal_info_value.setText(value);
        // The listener is attached to every row, including rows that cannot be clicked. It does
        // nothing unless canClick was true at bind time.
        holder.ll_personal_info_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(canClick) {
                    PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity)mActivity;
                    personalInfoActivity.setClickPosition(position, personalInfoItemBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPersonalInfoItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_personal_info_item)
        public LinearLayout ll_personal_info_item;
        @BindView(R.id.tv_personal_info_key)
        public TextView tv_personal_info_key;
        @BindView(R.id.tv_personal_info_value)
        public TextView tv_personal_info_value;
        @BindView(R.id.v_personal_info_item_divider)
        public View v_personal_info_item_divider;
        @BindView(R.id.iv_personal_info_item_next)
        public ImageView iv_personal_info_item_next;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
