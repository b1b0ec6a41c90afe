/*
 * Supplies a RecyclerView with friend rows, each showing a name, a round avatar and a delete
 * button revealed by swiping the row. Rows also get a section header with the first letter of the
 * name's pinyin, shown only when that letter differs from the previous row's, so the list must
 * already be ordered with matching initials next to each other. All row listeners share one field
 * holding the row that is currently swiped open, so starting to swipe a different row closes it. A
 * delete click closes the row and passes the row's position to the hosting GroupDetailActivity.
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
import com.zentevex.zhizhao.message.activity.GroupDetailActivity;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PinYinUtils;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.DragDeleteView;

import java.util.List;

public class GroupDetailAdapter extends RecyclerView.Adapter<GroupDetailAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<FriendListItemBean> mFriendListItemBeans;
    /**
     * When true, rows cannot be dragged open, so their delete button cannot be reached.
     */
    private boolean mIsNotGrouped;
    /**
     * The row currently swiped open, or null when none is open.
     */
    private DragDeleteView mDragDeleteView;

    /**
     * The activity must be a GroupDetailActivity, because delete clicks cast it to that type. The
     * list is kept by reference, so later changes to it by the caller are what the adapter shows.
     */
    public GroupDetailAdapter(BaseActivity activity, List<FriendListItemBean> friendListItemBeans, boolean isNotGrouped) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mFriendListItemBeans = friendListItemBeans;
        mIsNotGrouped = isNotGrouped;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent supplies the layout params, and
        // RecyclerView attaches the view itself.
        View my_friends_list_item_view = mLayoutInflater.inflate(R.layout.my_friends_list_item_view, parent, false);
        return new ViewHolder(my_friends_list_item_view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FriendListItemBean friendListItemBean = mFriendListItemBeans.get(position);
        final String userName = friendListItemBean.getUserName();
        String headPhotoUrl = friendListItemBean.getHeadPhotoUrl();
        String pinYin = PinYinUtils.getPinYin(OtherUtil.ckeckStr(userName));
        // The divider's params are cast to LinearLayout.LayoutParams, so in the row layout the
        // divider must sit inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_my_friends_list_item_divider.getLayoutParams();

        if (position == 0) {
            holder.ll_my_friends_item_head.setVisibility(View.VISIBLE);
            holder.tv_my_friends_item_head_letter.setText(pinYin.substring(0, 1));
            lp.setMargins(0, 0, 0, 0);
        } else {
            FriendListItemBean preFriendListItemBean = mFriendListItemBeans.get(position - 1);
            String preUserName = preFriendListItemBean.getUserName();
            String prePinyin = PinYinUtils.getPinYin(OtherUtil.ckeckStr(preUserName));
            // Example: after "zhang", a row for "zhao" also starts with "z", so its header is
            // hidden and its divider is inset 48 px; a following "li" shows the header "l" with no
            // inset.
            if (pinYin.substring(0, 1).equals(prePinyin.substring(0, 1))) {
                holder.ll_my_friends_item_head.setVisibility(View.GONE);
                lp.setMargins(48, 0, 0, 0);
            } else {
                // Visibility and margin are set in every branch because holders are reused, and a
                // recycled row may still carry the previous item's state.
                holder.ll_my_friends_item_head.setVisibility(View.VISIBLE);
                holder.tv_my_friends_item_head_letter.setText(pinYin.substring(0, 1));
                lp.setMargins(0, 0, 0, 0);
            }
        }
        // The changed margins take effect only once the params are set back on the view.
        holder.v_my_friends_list_item_divider.setLayoutParams(lp);

        holder.tv_my_friends_item_friend_name.setText(OtherUtil.ckeckStr(userName));

        if (null != headPhotoUrl) {
            // The full avatar address is a base path read from shared preferences, followed by the
            // item's relative URL.
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl,
                    holder.iv_my_friends_item_friend_headpic);
        } else {
            holder.iv_my_friends_item_friend_headpic.setImageResource(R.drawable.rc_default_portrait);
        }

        // Dragging is allowed only for grouped lists.
        holder.ddv_my_friends_item.setCanDrag(!mIsNotGrouped);
        holder.ddv_my_friends_item.setOnStatusChangeListener(new DragDeleteView.OnStatusChangeListener() {
            @Override
            public void onOpen(DragDeleteView swipeView) {
                mDragDeleteView = swipeView;
            }

            @Override
            public void onClose(DragDeleteView swipeView) {
                // Forgets the open row only when that same row closes, so a close event from
                // another row does not lose track of the one still open.
                if (swipeView == mDragDeleteView) {
                    mDragDeleteView = null;
                }
            }

            @Override
            public void onSwiping(DragDeleteView swipeView) {
                // Keeps at most one row open: as soon as a different row starts swiping, the
                // previously open row is closed.
                if (mDragDeleteView != null && mDragDeleteView != swipeView) {
                    mDragDeleteView.close();
                    mDragDeleteView = null;
                }
            }
        });
        holder.tv_my_friends_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This assumes the delete view's direct parent is the DragDeleteView; any other
                // parent would fail the cast.
                DragDeleteView dragDeleteView = (DragDeleteView) v.getParent();
                dragDeleteView.close();
                GroupDetailActivity groupDetailActivity = (GroupDetailActivity) mActivity;
                // Passes the position captured when this row was bound.
                groupDetailActivity.deleteFriend(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFriendListItemBeans.size();
    }

    /**
     * Returns the row that is swiped open, or null, so the caller can close it.
     */
    public DragDeleteView getDragDeleteView() {
        return mDragDeleteView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ddv_my_friends_item)
        public DragDeleteView ddv_my_friends_item;
        @BindView(R.id.ll_my_friends_item_head)
        public LinearLayout ll_my_friends_item_head;
        @BindView(R.id.tv_my_friends_item_head_letter)
        public TextView tv_my_friends_item_head_letter;
        @BindView(R.id.ll_my_friends_item_friend)
        public LinearLayout ll_my_friends_item_friend;
        @BindView(R.id.iv_my_friends_item_friend_headpic)
        public ImageView iv_my_friends_item_friend_headpic;
        @BindView(R.id.tv_my_friends_item_friend_name)
        public TextView tv_my_friends_item_friend_name;
        @BindView(R.id.v_my_friends_list_item_divider)
        public View v_my_friends_list_item_divider;
        @BindView(R.id.tv_my_friends_item_del)
        public TextView tv_my_friends_item_del;

        /**
         * ButterKnife.bind fills the annotated fields through the binding class for this holder,
         * then AutoUtils rescales the row's dimensions.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
