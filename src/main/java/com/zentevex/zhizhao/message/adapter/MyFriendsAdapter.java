/*
 * Feeds a RecyclerView with a fixed header row followed by one row per friend, in the order of the
 * list it is given. The header links to the friend-request and group screens and shows a notice
 * when the list is empty. Each friend row shows a letter heading when the first pinyin letter of
 * its name differs from the row above, opens the friend's details on click, and can be swiped open
 * to reveal a delete button. The adapter tracks the swiped-open row in a shared field, so clicks
 * and swipes on other rows close that row first. Deletion is handed back to the hosting
 * MyFriendsActivity by list index.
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
import com.zentevex.zhizhao.message.activity.FriendRequestActivity;
import com.zentevex.zhizhao.message.activity.GroupActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PinYinUtils;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.DragDeleteView;

import java.util.List;

public class MyFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Host activity, used to inflate rows, start screens and receive delete requests.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The list passed in is kept as is, so item count and binding read its current contents
     * directly.
     */
    private List<FriendListItemBean> mFriendListItemBeans;
    /**
     * Row currently swiped open, or null when none is; the status listener bound to each row sets
     * and clears it.
     */
    private DragDeleteView mDragDeleteView;

    public MyFriendsAdapter(BaseActivity activity, List<FriendListItemBean> friendListItemBeans){
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mFriendListItemBeans = friendListItemBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType yields 31 only for position 0, so that position gets the header layout
        // and every other position gets a friend row.
        if(viewType == 31){
            View my_friends_top_view = mLayoutInflater.inflate(R.layout.my_friends_top_view, parent, false);
            viewHolder = new MyFriendsTopViewHolder(my_friends_top_view);
        }else if(viewType == 32){
            View my_friends_list_item_view = mLayoutInflater.inflate(R.layout.my_friends_list_item_view, parent, false);
            viewHolder = new MyFriendsListViewHoldder(my_friends_list_item_view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof MyFriendsTopViewHolder){
            ((MyFriendsTopViewHolder)holder).ll_my_friends_friend_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(FriendRequestActivity.class);
                }
            });
            ((MyFriendsTopViewHolder)holder).ll_my_friends_my_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(GroupActivity.class);
                }
            });
            ((MyFriendsTopViewHolder)holder).ll_my_friends_no_friend.setVisibility(mFriendListItemBeans.size() == 0?View.VISIBLE:View.GONE);
        }else if(holder instanceof MyFriendsListViewHoldder){
            // position 0 is the header, so list items are shifted by one
            FriendListItemBean friendListItemBean = mFriendListItemBeans.get(position - 1);
            final String id = friendListItemBean.getId();
            String userName = friendListItemBean.getUserName();
            final String friendId = friendListItemBean.getFriendId();
            String headPhotoUrl = friendListItemBean.getHeadPhotoUrl();
            final String groupId = friendListItemBean.getGroupId();
            final String groupName = friendListItemBean.getGroupName();
            String pinyin = PinYinUtils.getPinYin(OtherUtil.ckeckStr(userName));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((MyFriendsListViewHoldder)holder).v_my_friends_list_item_divider.getLayoutParams();
            // The first friend row always starts a letter group, so it shows its heading and a
            // full-width divider.
            if(position == 1){
                ((MyFriendsListViewHoldder)holder).ll_my_friends_item_head.setVisibility(View.VISIBLE);
                ((MyFriendsListViewHoldder)holder).tv_my_friends_item_head_letter.setText(pinyin.substring(0, 1));
                lp.setMargins(0, 0, 0, 0);
            }else{
                // Compares with the friend above, at list index position - 2. For names whose
                // pinyin starts A, A, B at positions 1, 2, 3, position 2 hides its heading and
                // indents its divider by 48, while position 3 shows heading B.
                FriendListItemBean preFriendListItemBean = mFriendListItemBeans.get(position - 2);
                String preUserName = preFriendListItemBean.getUserName();
                String prePinyin = PinYinUtils.getPinYin(OtherUtil.ckeckStr(preUserName));
                if(pinyin.substring(0, 1).equals(prePinyin.substring(0, 1))){
                    ((MyFriendsListViewHoldder)holder).ll_my_friends_item_head.setVisibility(View.GONE);
                    lp.setMargins(48, 0, 0, 0);
                }else{
                    ((MyFriendsListViewHoldder)holder).ll_my_friends_item_head.setVisibility(View.VISIBLE);
                    ((MyFriendsListViewHoldder)holder).tv_my_friends_item_head_letter.setText(pinyin.substring(0, 1));
                    lp.setMargins(0, 0, 0, 0);
                }
            }
            ((MyFriendsListViewHoldder)holder).v_my_friends_list_item_divider.setLayoutParams(lp);

            ((MyFriendsListViewHoldder)holder).tv_my_friends_item_friend_name.setText(userName);
            // A recycled row may still show an earlier friend's picture, so a missing url sets the
            // default portrait explicitly.
            if(headPhotoUrl != null){
                // The url on the bean is appended to the base picture path kept in shared
                // preferences under BASE_PIC_PATH.
                GlideUtil.displayCirclrImage(
                        mActivity,
                        SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl,
                        ((MyFriendsListViewHoldder)holder).iv_my_friends_item_friend_headpic
                );
            }else{
                ((MyFriendsListViewHoldder)holder).iv_my_friends_item_friend_headpic.setImageResource(R.drawable.rc_default_portrait);
            }

            ((MyFriendsListViewHoldder)holder).ll_my_friends_item_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While any row is swiped open, a tap on a friend only closes that row instead
                    // of opening details.
                    if(mDragDeleteView != null){
                        mDragDeleteView.close();
                    }else{
                        // These keys are what DetailDataActivity is started with; friendListId
                        // carries the bean's own id rather than the friend's user id.
                        Bundle bundle = new Bundle();
                        bundle.putString("friendUserId", friendId);
                        bundle.putString("groupId", groupId);
                        bundle.putString("groupName", groupName);
                        bundle.putString("friendListId", id);
                        mActivity.startActivity(DetailDataActivity.class, bundle);
                    }
                }
            });

            ((MyFriendsListViewHoldder)holder).ddv_my_friends_item.setCanDrag(true);
            ((MyFriendsListViewHoldder)holder).ddv_my_friends_item.setOnStatusChangeListener(new DragDeleteView.OnStatusChangeListener() {
                @Override
                public void onOpen(DragDeleteView swipeView) {
                    // Opening a row records it as the open row.
                    mDragDeleteView = swipeView;
                }

                @Override
                public void onClose(DragDeleteView swipeView) {
                    // Clears the record only if the closing row is the recorded one, so closing an
                    // older row does not forget a newer open one.
                    if (swipeView == mDragDeleteView) mDragDeleteView = null;
                }

                @Override
                public void onSwiping(DragDeleteView swipeView) {
                    // Starting to swipe a different row closes the one already open, so the two
                    // are not left open together.
                    if (mDragDeleteView!= null && mDragDeleteView != swipeView){
                        mDragDeleteView.close();
                        mDragDeleteView = null;
                    }
                }
            });

            ((MyFriendsListViewHoldder)holder).tv_my_friends_item_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on the delete button being a direct child of the DragDeleteView in
                    // the row layout.
                    DragDeleteView dragDeleteView = (DragDeleteView) v.getParent();
                    dragDeleteView.close();
                    // Throws ClassCastException unless the adapter was created with a
                    // MyFriendsActivity.
                    MyFriendsActivity myFriendsActivity = (MyFriendsActivity) mActivity;
                    // The index passed is the position at bind time minus the header row.
                    myFriendsActivity.deleteFriend(position - 1);
                }

            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Two types only: 31 for the header at position 0, 32 for every friend row.
        return position == 0 ? 31 : 32;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header with its
        // no-friends notice.
        return mFriendListItemBeans.size() + 1;
    }


    /**
     * Holder for the header row; ButterKnife.bind fills its fields through the matching
     * _ViewBinding class.
     */
    class MyFriendsTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_my_friends_friend_request)
        public LinearLayout ll_my_friends_friend_request;
        @BindView(R.id.ll_my_friends_my_group)
        public LinearLayout ll_my_friends_my_group;
        @BindView(R.id.ll_my_friends_no_friend)
        public LinearLayout ll_my_friends_no_friend;

        public MyFriendsTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Passes the inflated row to the autolayout library's AutoUtils.autoSize so its sizes
            // are adjusted for the screen.
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Holder for one friend row: heading, clickable friend area, avatar, name, divider, swipe
     * container and delete button.
     */
    class MyFriendsListViewHoldder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.ddv_my_friends_item)
        public DragDeleteView ddv_my_friends_item;

        public MyFriendsListViewHoldder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }

    }

    /**
     * Returns the row currently swiped open, or null when no row is open.
     */
    public DragDeleteView getDragDeleteView(){
        return mDragDeleteView;
    }
}
