/*
 * Shows a list of user entries, each with a name and a round photo, as RecyclerView rows, and
 * opens DetailDataActivity for a tapped entry. The list passed to the constructor is used
 * directly, so the row count and contents follow it. onBindViewHolder reads one entry per
 * position, sets the divider inset by whether the row is last, and fills the ViewHolder.
 * ButterKnife binds the ViewHolder's views, and AutoUtils resizes them.
 */
package com.zentevex.zhizhao.message.adapter;

import android.os.Bundle;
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
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.bean.AddFriendResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class AddFriendAdapter extends RecyclerView.Adapter<AddFriendAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Backs every row. Its size is the item count, and its last index gets the full-width divider.
     */
    private List<AddFriendResultBean.AddFriendBean> mAddFriendBeans;

    public AddFriendAdapter(BaseActivity activity, List<AddFriendResultBean.AddFriendBean> addFriendBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mAddFriendBeans = addFriendBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View add_friend_list_item = mLayoutInflater.inflate(R.layout.add_friend_list_item, parent, false);
        return new ViewHolder(add_friend_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddFriendResultBean.AddFriendBean addFriendBean = mAddFriendBeans.get(position);
        String userName = addFriendBean.getUserName();
        String headPhotoUrl = addFriendBean.getHeadPhotoUrl();
        final String userId = addFriendBean.getUserId();

        // The divider must sit in a LinearLayout for this cast to work. Margins are set in both
        // branches because recycled holders keep the previous row's params. For example, with 5
        // entries, position 4 gets a zero margin and positions 0 to 3 get a 48 px left inset.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_add_friend_list_item_divider.getLayoutParams();
        if (position == (mAddFriendBeans.size() - 1)) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_add_friend_list_item_divider.setLayoutParams(lp);

        /**
         * 用户姓名
         */
        holder.tv_add_friend_item_friend_name.setText(OtherUtil.ckeckStr(userName));

        /**
         * 头像
         */
        if (headPhotoUrl != null) {
            // The photo path is appended to a base path stored under SPUtil.BASE_PIC_PATH, or used
            // alone when none is stored. For example, base "/pics/" and "u7.jpg" give
            // "/pics/u7.jpg".
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, holder.iv_add_friend_item_friend_headpic);
        } else {
            // A null photo path falls back to the default portrait, which also replaces any image
            // left from a recycled row.
            holder.iv_add_friend_item_friend_headpic.setImageResource(R.drawable.rc_default_portrait);
        }


        // userId is final so the listener can capture it. The tapped entry's id goes to
        // DetailDataActivity under the "friendUserId" key.
        holder.ll_add_friend_item_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("friendUserId", userId);
                mActivity.startActivity(DetailDataActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddFriendBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_add_friend_item_friend)
        public LinearLayout ll_add_friend_item_friend;
        @BindView(R.id.iv_add_friend_item_friend_headpic)
        public ImageView iv_add_friend_item_friend_headpic;
        @BindView(R.id.tv_add_friend_item_friend_name)
        public TextView tv_add_friend_item_friend_name;
        @BindView(R.id.v_add_friend_list_item_divider)
        public View v_add_friend_list_item_divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
