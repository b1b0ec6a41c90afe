/*
 * Shows the user's collected VR items as RecyclerView rows with a cover picture and a name, and
 * offers an edit mode that gives each row a check area. The constructor reads the image base path
 * from shared preferences once and prefixes it to every cover URL. A tap on a row opens the VR
 * detail screen unless the item is treated as deleted. A tap on the check area flips the item's
 * flag, redraws all rows and then tells the registered listener.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.my.bean.MyCollectionVrResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * 我的收藏，收藏VR适配器
 * 
 */
public class CollectionVrAdapter extends RecyclerView.Adapter<CollectionVrAdapter.ViewHolder> {

	/**
	 * Declared as Activity, but a row tap casts it to BaseActivity, so a host of any other type
	 * fails with ClassCastException on the tap.
	 */
	private Activity mActivity;
	private LayoutInflater mLayoutInflater;
	private List<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems;
	private boolean mIsEdit;
	/**
	 * Read only at construction, so a base path stored later does not reach this adapter.
	 */
	private String mBasePicPath;

	public CollectionVrAdapter(Activity activity, List<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems) {
		this.mActivity = activity;
		this.mLayoutInflater = LayoutInflater.from(mActivity);
		this.myCollectionVrItems = myCollectionVrItems;
		mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
	}

	//创建ViewHolder
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View my_collection_vr_item = mLayoutInflater.inflate(R.layout.my_collection_vr_item, parent, false);
		ViewHolder viewHolder = new ViewHolder(my_collection_vr_item);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final MyCollectionVrResultBean.MyCollectionVrItem myCollectionVrItem = myCollectionVrItems.get(position);

		//图片地址
		String coverUrl = myCollectionVrItem.getCoverUrl();
		final String panoId = myCollectionVrItem.getPanoId();
		final String security = myCollectionVrItem.getSecurity();

		//vr名字
		final String vrName = myCollectionVrItem.getVrName();
		final boolean check = myCollectionVrItem.isCheck();

		//显示图片
		GlideUtil.displayRoundImage(mActivity, mBasePicPath + coverUrl, 0, holder.iv_my_collection_vr_pic);
		// The picture set just above loads from mBasePicPath joined to coverUrl; for example, a
		// base "p/" and a cover "a.jpg" give "p/a.jpg".
		holder.tv_my_collection_vr_name.setText(vrName);

		/************** 设置被选中的样式 *****************/
		holder.iv_my_collection_check_state.setSelected(check);
		// Visibility follows mIsEdit on every bind, while the selected state above is set whatever
		// the mode.
		if (mIsEdit) {
			holder.rl_my_collection_check_state.setVisibility(View.VISIBLE);
		} else {
			holder.rl_my_collection_check_state.setVisibility(View.GONE);
		}

		/**
		 * Item 的点击事件，跳转到VR详情页
		 */
		holder.ll_my_collection_vr_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseActivity baseActivity = (BaseActivity) mActivity;
				// When ckeckStr of security yields an empty string, only the deleted-VR toast
				// appears and no screen opens.
				if (OtherUtil.ckeckStr(security).equals("")) {
					baseActivity.showToast("该VR已删除");
				} else {
					// security is passed under the key "userId", and coverUrl is passed without
					// the base path that the list image uses.
					Bundle bundle = new Bundle();
					bundle.putString("panoName", vrName);
					bundle.putString("panoId", panoId);
					bundle.putString("userId", security);
					bundle.putString("vrPic", coverUrl);
					baseActivity.startActivity(VrDetailActivity2.class, bundle);
				}
			}
		});

		/**
		 * 打勾的点击事件
		 */
		holder.rl_my_collection_check_state.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the item again at the bound position when the tap happens, so the flag
				// that flips belongs to whatever item holds that index then.
				MyCollectionVrResultBean.MyCollectionVrItem myCollectionVrItem = myCollectionVrItems.get(position);
				//取相反数
				myCollectionVrItem.setCheck(!myCollectionVrItem.isCheck());
				// Rows are redrawn before the listener runs, and the listener still receives the
				// flag after the toggle.
				notifyDataSetChanged();
				if (onChangeVrAllCheckStateListener != null) {
					onChangeVrAllCheckStateListener.onChangeVrAllCheckState(myCollectionVrItem.isCheck(), myCollectionVrItem);
				}

			}
		});
	}

	//总条目数
	@Override
	public int getItemCount() {
		return myCollectionVrItems.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ll_my_collection_vr_item)
		public LinearLayout ll_my_collection_vr_item;
		@BindView(R.id.iv_my_collection_vr_pic)
		public ImageView iv_my_collection_vr_pic;
		@BindView(R.id.tv_my_collection_vr_name)
		public TextView tv_my_collection_vr_name;

		@BindView(R.id.rl_my_collection_check_state)
		public RelativeLayout rl_my_collection_check_state;
		@BindView(R.id.iv_my_collection_check_state)
		public ImageView iv_my_collection_check_state;

		public ViewHolder(View itemView) {
			super(itemView);
			// Sizes the row with AutoUtils before binding the annotated fields.
			AutoUtils.autoSize(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Takes effect on the next bind; callers refresh the adapter themselves.
	 */
	public void setmIsEdit(boolean mIsEdit) {
		this.mIsEdit = mIsEdit;
	}

	public interface OnChangeVrAllCheckStateListener {
		void onChangeVrAllCheckState(boolean isCheck, MyCollectionVrResultBean.MyCollectionVrItem item);
	}

	private OnChangeVrAllCheckStateListener onChangeVrAllCheckStateListener;

	public void setOnChangeVrAllCheckStateListener(OnChangeVrAllCheckStateListener onChangeVrAllCheckStateListener) {
		this.onChangeVrAllCheckStateListener = onChangeVrAllCheckStateListener;
	}
}
