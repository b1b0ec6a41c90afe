/*
 * Shows groups in a RecyclerView whose rows can be swiped open to reveal a delete button. A null
 * entry becomes an add-group row that cannot be dragged. mDragDeleteView tracks the one row
 * currently open: swiping another row closes it, and while a row is open a tap only closes it.
 * Otherwise a tap opens GroupDetailActivity, or in set-group mode posts the group on EventBus and
 * finishes the activity. A delete tap goes to the hosting GroupActivity with the row's position.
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
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.message.activity.GroupActivity;
import com.zentevex.zhizhao.message.activity.GroupDetailActivity;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.view.DragDeleteView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<GroupResultBean.GroupBean> mGroupBeans;

    /**
     * Holds the row swiped open, or null. onOpen sets it, and onClose or a swipe on another row
     * clears it.
     */
    private DragDeleteView mDragDeleteView;

    /**
     * When true, tapping a real group returns it through EventBus instead of opening its detail
     * screen.
     */
    private boolean mFromSetGroup;

    public GroupAdapter(BaseActivity activity, List<GroupResultBean.GroupBean> groupBeans, boolean fromSetGroup) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);

        mGroupBeans = groupBeans;
        mFromSetGroup = fromSetGroup;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View group_list_item = mLayoutInflater.inflate(R.layout.group_list_item, parent, false);

        return new ViewHolder(group_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GroupResultBean.GroupBean groupBean = mGroupBeans.get(position);

        // A null bean marks the add-group row, which shows no arrow, a fixed label and cannot be
        // dragged, so it has no delete action.
        if (groupBean == null) {
            holder.iv_group_list_item_next.setVisibility(View.GONE);
            holder.tv_group_list_item_name.setText("添加分组");
            holder.ddv_group_list_item.setCanDrag(false);
        } else {
            String name = groupBean.getName();
            int count = groupBean.getCount();
            String id = groupBean.getId();

            holder.iv_group_list_item_next.setVisibility(View.VISIBLE);
            // The name is followed by the count in full-width parentheses; for example, the name
            // Work with count 3 gives "Work （3）".
            holder.tv_group_list_item_name.setText(name + " （" + count + "）");
            // A group without an id cannot be swiped, so it cannot reveal the delete button.
            holder.ddv_group_list_item.setCanDrag(id != null);
        }

        // Margins are set on each bind because holders are recycled: the last row gets 0, and
        // every other row gets 48 on the left.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_group_list_item_divider.getLayoutParams();
        if (position == mGroupBeans.size() - 1) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_group_list_item_divider.setLayoutParams(lp);

        holder.ll_group_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a row is open, a tap on any row just closes it and does nothing else.
                if (mDragDeleteView != null) {
                    mDragDeleteView.close();
                } else {
                    Bundle bundle = new Bundle();
                    if (groupBean == null) {
                        bundle.putSerializable("groupBean", groupBean);
                        bundle.putBoolean("fromSetGroup", mFromSetGroup);
                        mActivity.startActivity(GroupDetailActivity.class, bundle);
                    } else {
                        if (mFromSetGroup) {
                            // The picked group is posted on the default EventBus in a
                            // BaseEventBean with the code 62, and the activity then finishes.
                            EventBus.getDefault().post(new BaseEventBean(62, groupBean));
                            mActivity.finish();
                        } else {
                            bundle.putSerializable("groupBean", groupBean);
                            mActivity.startActivity(GroupDetailActivity.class, bundle);
                        }
                    }
                }
            }
        });

        holder.ddv_group_list_item.setOnStatusChangeListener(new DragDeleteView.OnStatusChangeListener() {
            @Override
            public void onOpen(DragDeleteView swipeView) {
                mDragDeleteView = swipeView;
            }

            @Override
            public void onClose(DragDeleteView swipeView) {
                if (swipeView == mDragDeleteView) {
                    mDragDeleteView = null;
                }
            }

            @Override
            public void onSwiping(DragDeleteView swipeView) {
                // Starting to swipe a different row closes the one already open, so at most one
                // row stays open.
                if (mDragDeleteView != null && mDragDeleteView != swipeView) {
                    mDragDeleteView.close();
                    mDragDeleteView = null;
                }
            }
        });

        holder.tv_group_list_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button's parent must be the DragDeleteView, which is closed before
                // deleteGroup gets the position captured at bind time. mActivity must be a
                // GroupActivity.
                final DragDeleteView parent = (DragDeleteView) v.getParent();
                parent.close();

                GroupActivity groupActivity = (GroupActivity) mActivity;
                groupActivity.deleteGroup(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGroupBeans.size();
    }

    /**
     * Returns the row currently swiped open, or null if none is open.
     */
    public DragDeleteView getDragDeleteView() {
        return mDragDeleteView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_list_item_name)
        public TextView tv_group_list_item_name;
        @BindView(R.id.iv_group_list_item_next)
        public ImageView iv_group_list_item_next;
        @BindView(R.id.ll_group_list_item)
        public LinearLayout ll_group_list_item;
        @BindView(R.id.v_group_list_item_divider)
        public View v_group_list_item_divider;
        @BindView(R.id.tv_group_list_item_del)
        public TextView tv_group_list_item_del;
        @BindView(R.id.ddv_group_list_item)
        public DragDeleteView ddv_group_list_item;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
