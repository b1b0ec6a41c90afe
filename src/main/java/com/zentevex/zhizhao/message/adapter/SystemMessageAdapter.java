/*
 * Shows a list of received system messages, one row each with its time and text, and makes each
 * row's check-detail area open a user's details. Each message's content is read as a text message
 * whose extra field holds JSON. When that JSON parses, its fields decide which user and request
 * data the detail screen receives; when it does not, the row has no click action.
 */
package com.zentevex.zhizhao.message.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.bean.SystemMessageExtraBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>{

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Every element's content must be a TextMessage, since binding casts it without a check.
     */
    private List<Message> mSystemMessages;

    public SystemMessageAdapter(BaseActivity activity, List<Message> systemMessages){
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mSystemMessages = systemMessages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View system_message_list_item = mLayoutInflater.inflate(R.layout.system_message_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(system_message_list_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Message message = mSystemMessages.get(position);
        long receivedTime = message.getReceivedTime();
        TextMessage textMessage = (TextMessage) message.getContent();
        String content = textMessage.getContent();
        String extra = textMessage.getExtra();
        // The received time is shown as month-day hour:minute, for example 03-07 14:05.
        String formattedTime = DateFormatUtil.timeToString(receivedTime, "MM-dd HH:mm");

        holder.tv_system_message_content.setText(OtherUtil.ckeckStr(content));
        holder.tv_system_message_receiver_time.setText(formattedTime);

        SystemMessageExtraBean systemMessageExtraBean = parseExtra(extra);
        // Rows are recycled, so an unparseable extra must also remove any listener a previous
        // message set.
        if (systemMessageExtraBean == null) {
            holder.ll_system_message_check_detail.setOnClickListener(null);
            return;
        }
        // Values are copied into finals so the click listener uses this message's data, not
        // whatever the row shows later.
        final String appointId = systemMessageExtraBean.getAppointId();
        final String creator = systemMessageExtraBean.getCreator();
        final int type = systemMessageExtraBean.getType();
        final String ex = systemMessageExtraBean.getEx();
        final String id = systemMessageExtraBean.getId();

        holder.ll_system_message_check_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // type 1 is a friend request awaiting review
                if(type == 1){
                    // For a request, the creator is the user shown, marked as being checked, along
                    // with the request text and the request id.
                    bundle.putString("friendUserId", creator);
                    bundle.putString("friendRelation", "checking");
                    bundle.putString("requestInfo", ex);
                    bundle.putString("friendRequestId", id);
                }else{
                    // Any other type opens the details of the user in appointId.
                    bundle.putString("friendUserId", appointId);
                }
                mActivity.startActivity(DetailDataActivity.class, bundle);
            }
        });

    }

    /**
     * Returns null for malformed JSON, and Gson also returns null for a null extra, so callers
     * need only a null check.
     */
    private SystemMessageExtraBean parseExtra(String extra) {
        try {
            return new Gson().fromJson(extra, SystemMessageExtraBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // One row per message, with no header.
        return mSystemMessages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_system_message_receiver_time)
        public TextView tv_system_message_receiver_time;
        @BindView(R.id.tv_system_message_content)
        public TextView tv_system_message_content;
        @BindView(R.id.ll_system_message_check_detail)
        public LinearLayout ll_system_message_check_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }

    }
}
