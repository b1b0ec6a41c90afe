/*
 * Lists friends under letter headers so that group members can be picked. A row shows a header
 * with the first pinyin character only when that character differs from the previous row's, so
 * consecutive rows that share a letter share one header. Friends whose groupId matches the current
 * group's id are disabled. Other rows show a checked or unchecked icon. A tap reports the old
 * state to the hosting AddGroupMemberActivity, flips the bean's check flag and rebinds every row.
 */
package com.zentevex.zhizhao.message.adapter;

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
import com.zentevex.zhizhao.message.activity.AddGroupMemberActivity;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PinYinUtils;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class AddGroupMemberAdapter extends RecyclerView.Adapter<AddGroupMemberAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<FriendListItemBean> mFriendListItemBeans;
    /**
     * May be null, in which case no row is disabled. When set, friends with a matching groupId are
     * disabled.
     */
    private GroupResultBean.GroupBean mGroupBean;

    public AddGroupMemberAdapter(BaseActivity activity, List<FriendListItemBean> friendListItemBeans, GroupResultBean.GroupBean groupBean) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mFriendListItemBeans = friendListItemBeans;
        mGroupBean = groupBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View add_group_member_list_item_view = mLayoutInflater.inflate(R.layout.add_group_member_list_item_view, parent, false);
        return new ViewHolder(add_group_member_list_item_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FriendListItemBean friendListItemBean = mFriendListItemBeans.get(position);
        final String userName = friendListItemBean.getUserName();
        String groupId = friendListItemBean.getGroupId();
        String headPhotoUrl = friendListItemBean.getHeadPhotoUrl();
        // The first character of this pinyin is the section letter, so the code relies on the
        // pinyin being non-empty.
        String pinyin = PinYinUtils.getPinYin(friendListItemBean.getUserName());

        /**
         * 是否选中
         */
        final boolean isCheck = friendListItemBean.isCheck();

        // Header visibility and divider margin are set in every branch because holders are
        // recycled. For example, pinyin "li", "liu", "wang" at positions 0 to 2 work like this:
        // position 0 shows header "l" with a zero margin, position 1 matches "l", so it hides the
        // header and insets the divider by 48 px, and position 2 starts with "w", so it shows a
        // new header with a zero margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_add_group_member_list_item_divider.getLayoutParams();
        if (position == 0) {
            holder.ll_add_group_member_item_head.setVisibility(View.VISIBLE);
            holder.tv_add_group_member_item_head_letter.setText(pinyin.substring(0, 1));
            lp.setMargins(0, 0, 0, 0);
        } else {
            FriendListItemBean preFriendListItemBean = mFriendListItemBeans.get(position - 1);
            String prePinyin = PinYinUtils.getPinYin(preFriendListItemBean.getUserName());
            if (pinyin.substring(0, 1).equals(prePinyin.substring(0, 1))) {
                holder.ll_add_group_member_item_head.setVisibility(View.GONE);
                lp.setMargins(48, 0, 0, 0);
            } else {
                holder.ll_add_group_member_item_head.setVisibility(View.VISIBLE);
                holder.tv_add_group_member_item_head_letter.setText(pinyin.substring(0, 1));
                lp.setMargins(0, 0, 0, 0);
            }
        }

        /**
         * 处理激活按钮状态
         */
        if (mGroupBean != null && OtherUtil.ckeckStr(mGroupBean.getId()).equals(OtherUtil.ckeckStr(groupId))) {
            // A disabled row does not fire the click listener set below, so a friend already in
            // this group cannot be toggled.
            holder.ll_add_group_member_item_friend.setEnabled(false);
            holder.iv_add_group_member_item_state.setImageResource(R.drawable.icon_option_enable_false_bg);
        } else {
            holder.ll_add_group_member_item_friend.setEnabled(true);
            // For selectable rows, the icon follows the bean's current check flag.
            holder.iv_add_group_member_item_state.setImageResource(isCheck ? R.drawable.icon_provide_data_item_check : R.drawable.icon_provide_data_item_normal);
        }

        holder.v_add_group_member_list_item_divider.setLayoutParams(lp);
        holder.tv_add_group_member_item_friend_name.setText(userName);
        if (headPhotoUrl != null) {
            // The photo path is appended to the base path stored under SPUtil.BASE_PIC_PATH, or
            // used alone when no base is stored.
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, holder.iv_add_group_member_item_friend_headpic);
        } else {
            // A null photo path shows the default portrait, which also replaces a recycled row's
            // image.
            holder.iv_add_group_member_item_friend_headpic.setImageResource(R.drawable.rc_default_portrait);
        }

        holder.ll_add_group_member_item_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hosting activity must be an AddGroupMemberActivity, or this cast throws
                // ClassCastException on the first tap.
                AddGroupMemberActivity addGroupMemberActivity = ((AddGroupMemberActivity) mActivity);
                // The host receives the state before the flip. For example, tapping an unchecked
                // row calls changeChoiceState(position, false) and then sets check to true.
                addGroupMemberActivity.changeChoiceState(position, isCheck);
                friendListItemBean.setCheck(!isCheck);
                // Rebinding all rows redraws the icon and lets each listener capture the new
                // isCheck and position, so the next tap reports the right state.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFriendListItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_add_group_member_item_head)
        public LinearLayout ll_add_group_member_item_head;
        @BindView(R.id.tv_add_group_member_item_head_letter)
        public TextView tv_add_group_member_item_head_letter;
        @BindView(R.id.ll_add_group_member_item_friend)
        public LinearLayout ll_add_group_member_item_friend;
        @BindView(R.id.iv_add_group_member_item_friend_headpic)
        public ImageView iv_add_group_member_item_friend_headpic;
        @BindView(R.id.tv_add_group_member_item_friend_name)
        public TextView tv_add_group_member_item_friend_name;
        @BindView(R.id.iv_add_group_member_item_state)
        public ImageView iv_add_group_member_item_state;
        @BindView(R.id.v_add_group_member_list_item_divider)
        public View v_add_group_member_list_item_divider;

        /**
         * Binds the annotated fields to this row's views, then scales the row with AutoUtils.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
