/*
 * Lists incoming friend requests in a RecyclerView. Each row shows the requester's name, a round
 * head photo and a status label whose text and background depend on the request's status. Only
 * rows whose status is "checking" react to a tap on that label. The tap opens DetailDataActivity
 * with the requester's user id, the request id, the relation and the request message in a Bundle.
 * The request list is kept by reference, so changes to it need a notify call on the adapter.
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
import com.zentevex.zhizhao.message.bean.FriendRequestResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class FriendRequestAdapter extends RecyclerView.Adapter<FriendRequestAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<FriendRequestResultBean.FriendRequestBean> mFriendRequestBeans;

    public FriendRequestAdapter(BaseActivity activity, List<FriendRequestResultBean.FriendRequestBean> friendRequestBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);

        mFriendRequestBeans = friendRequestBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View friend_request_item_view = mLayoutInflater.inflate(R.layout.friend_request_item_view, parent, false);

        return new ViewHolder(friend_request_item_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FriendRequestResultBean.FriendRequestBean friendRequestBean = mFriendRequestBeans.get(position);
        String headPhotoUrl = friendRequestBean.getHeadPhotoUrl();
        final String id = friendRequestBean.getId();
        final String status = friendRequestBean.getStatus();
        String userName = friendRequestBean.getUserName();
        final String appointmentInfo = friendRequestBean.getAppointmentInfo();
        final String userId = friendRequestBean.getUserId();

        // Margins are set on every bind because holders are recycled. The last row's divider gets
        // no margin, and every other divider starts 48 in from the left. With three items,
        // positions 0 and 1 get 48 and position 2 gets 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_friend_request_list_item_divider.getLayoutParams();
        if (position == mFriendRequestBeans.size() - 1) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(48, 0, 0, 0);
        }

        // status must not be null, since equals is called on it. Any status other than these three
        // leaves the label's text and background as the recycled holder last had them.
        if (status.equals("checking")) {
            holder.tv_friend_request_pass_state.setBackgroundResource(R.drawable.white_solid_stroke_fillet);
            holder.tv_friend_request_pass_state.setText("查看");
        } else if (status.equals("agree")) {
            holder.tv_friend_request_pass_state.setText("已通过");
            holder.tv_friend_request_pass_state.setBackgroundResource(R.drawable.white_solid_fillet);
        } else if (status.equals("disagree")) {
            holder.tv_friend_request_pass_state.setText("已拒绝");
            holder.tv_friend_request_pass_state.setBackgroundResource(R.drawable.white_solid_fillet);
        }

        // The changed params are set back on the divider so that the new margins are applied.
        holder.v_friend_request_list_item_divider.setLayoutParams(lp);
        holder.tv_friend_request_item_friend_name.setText(OtherUtil.ckeckStr(userName));
        // The image URL is the base picture path read from SPUtil on each bind, followed by
        // headPhotoUrl. A null headPhotoUrl would be appended as the text "null".
        GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, holder.iv_friend_request_item_friend_headpic);

        holder.tv_friend_request_pass_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks the status captured at bind time, so taps on agreed or disagreed
                // rows do nothing. friendRelation is always the literal "checking" here.
                if (status.equals("checking")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("friendUserId", userId);
                    bundle.putString("friendRequestId", id);
                    bundle.putString("friendRelation", "checking");
                    bundle.putString("requestInfo", appointmentInfo);
                    mActivity.startActivity(DetailDataActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFriendRequestBeans.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class;
     * AutoUtils.autoSize then adjusts the row's sizes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_friend_request_list_item_divider)
        public View v_friend_request_list_item_divider;
        @BindView(R.id.ll_friend_request_item_friend)
        public LinearLayout ll_friend_request_item_friend;
        @BindView(R.id.iv_friend_request_item_friend_headpic)
        public ImageView iv_friend_request_item_friend_headpic;
        @BindView(R.id.tv_friend_request_item_friend_name)
        public TextView tv_friend_request_item_friend_name;
        @BindView(R.id.tv_friend_request_pass_state)
        public TextView tv_friend_request_pass_state;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
