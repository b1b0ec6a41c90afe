/*
 * Lets the user filter VR columns by content type (news, website or card) and by position (top or
 * bottom), pick one, and go on to the publish screen for that column. The two filter fields drive
 * getVrColumn, which reloads the shared column list that the adapter shows. The picked column
 * comes in through setCheckColumn, and every successful reload clears it, so a column must be
 * picked again after a filter changes. next then opens the publish screen chosen by the picked
 * column's own type and passes on its id and name in a Bundle.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.ContentPublishColumnAdapter;
import com.zentevex.zhizhao.my.bean.ContentPublishVrColumnBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ContentPublishActivity extends BaseActivity {

    @BindView(R.id.content_publish_top_view)
    public View mContent_publish_top_view;
    @BindView(R.id.arg_content_publish)
    public AutoRadioGroup mArg_content_publish;
    private int mColumnContentType = 3;//栏目类型（1，名片；2，网站；3，新闻）
    @BindView(R.id.arg_content_publish_column_type)
    public AutoRadioGroup mArg_content_publish_column_type;
    private String mColumnLocation = "1";//栏目位置(1头部，2尾部)
    /**
     * Shared by reference with the adapter and refilled in place on each reload.
     */
    private List<ContentPublishVrColumnBean.ContentPublishVrColumn> mContentPublishVrColumns = new ArrayList<>();
    @BindView(R.id.rv_content_publish_column)
    public RecyclerView mRv_content_publish_column;
    private ContentPublishColumnAdapter mContentPublishColumnAdapter;
    private ContentPublishVrColumnBean.SecondLevelColumn mCheckColumn;//选中的栏目

    @Override
    protected int initView() {
        return R.layout.activity_content_publish;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar();
        // The initial radio choices match the field defaults, type 3 and location "1", so the
        // screen agrees with the first request.
        mArg_content_publish.check(R.id.rb_content_publish_news);
        mArg_content_publish_column_type.check(R.id.rb_content_publish_top_column);

        mContentPublishColumnAdapter = new ContentPublishColumnAdapter(mActivity, mContentPublishVrColumns);
        mRv_content_publish_column.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        mRv_content_publish_column.setAdapter(mContentPublishColumnAdapter);
        // First load uses the default filters.
        getVrColumn();
    }

    /**
     * 设置沉浸式状态栏
     */
    protected void initStatusBar() {
        mImmersionBar
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .statusBarView(mContent_publish_top_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.iv_content_publish_title_bar_back, R.id.rb_content_publish_news,
            R.id.rb_content_publish_website, R.id.rb_content_publish_card,R.id.tv_content_publish_title_bar_right_menu,
            R.id.rb_content_publish_top_column,R.id.rb_content_publish_bottom_column})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_content_publish_title_bar_back:
                finish();
                break;
            case R.id.rb_content_publish_news:
                //新闻类型
                if (mColumnContentType != 3) {
                    mColumnContentType=3;
                    getVrColumn();
                }
                break;
            case R.id.rb_content_publish_website:
                //网站类型
                if (mColumnContentType!=2) {
                    mColumnContentType=2;
                    getVrColumn();
                }
                break;
            case R.id.rb_content_publish_card:
                //名片类型
                if (mColumnContentType != 1) {
                    mColumnContentType = 1;
                    getVrColumn();
                }
                break;
            case R.id.tv_content_publish_title_bar_right_menu:
                //下一步
                next();
                break;
            case R.id.rb_content_publish_top_column:
                //头部栏目
                if (!mColumnLocation.equals("1")) {
                    mColumnLocation="1";
                    getVrColumn();
                }
                break;
            case R.id.rb_content_publish_bottom_column:
                //尾部栏目
                if (!mColumnLocation.equals("2")) {
                    mColumnLocation="2";
                    getVrColumn();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取VR栏目
     */
    private void getVrColumn() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://www.app.example:8087/app/ftpano/columncontent/list?typeStr=" + mColumnContentType + "&position=" + mColumnLocation + "&creator=" + getUserId_2())
                    .build()
                    .execute(new HttpCallBack<ContentPublishVrColumnBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(ContentPublishVrColumnBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                // The old selection may not exist in the new list, so it is
                                // dropped and next will ask for a new pick.
                                mCheckColumn=null;
                                mContentPublishVrColumns.clear();
                                List<ContentPublishVrColumnBean.ContentPublishVrColumn> result = response.getResult();
                                mContentPublishVrColumns.addAll(result);
                                mContentPublishColumnAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * 设置选中的栏目
     */
    public void setCheckColumn(ContentPublishVrColumnBean.SecondLevelColumn secondLevelColumn) {
        // Public setter for the picked second-level column; passing null makes next show the
        // "select column" toast.
        mCheckColumn = secondLevelColumn;
    }

    /**
     * 点击下一步
     */
    private void next() {
        // Without a picked column, nothing opens.
        if (mCheckColumn == null) {
            showToast("请选择栏目~~");
        } else {
            String id = mCheckColumn.getId();
            String columnName = mCheckColumn.getColumnName();
            Bundle bundle = new Bundle();
            bundle.putString("columnId", id);
            bundle.putString("columnName", columnName);
            // The target screen follows the picked column's own type, not mColumnContentType; a
            // type outside 1 to 3 opens nothing.
            int type = mCheckColumn.getType();
            switch (type) {
                case 1:
                    //名片类型
                    startActivity(CardPublishActivity.class, bundle);
                    break;
                case 2:
                    //网站类型
                    startActivity(WebsitePublishActivity.class, bundle);
                    break;
                case 3:
                    //新闻类型
                    startActivity(NewsPublishActivity.class, bundle);
                    break;
            }
        }
    }
}
