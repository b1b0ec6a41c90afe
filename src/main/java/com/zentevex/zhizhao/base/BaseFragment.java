/*
 * Base fragment for tab pages and ViewPager pages. It attaches to a BaseActivity, stays registered
 * with EventBus from onCreate to onDestroy, builds its root view once and returns that same view
 * on later onCreateView calls, and tracks visibility through setUserVisibleHint. Events reach
 * subclasses through the same public-to-protected forwarding that BaseActivity uses. The helpers
 * for response codes, toasts, activity starts and the logged-in user id share BaseActivity's
 * logic.
 */
package com.zentevex.zhizhao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zentevex.zhizhao.utils.LoadingDialogUtil;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * @desc：Fragment 基类。首次 onCreateView 时 initView() 并绑定控件，此后 ViewPager 再要视图时仍给同一个
 * （页面只设置一次列表）；页面可见状态记在 mIsVisibleToUser，
 * 在 ViewPager 中切换到可见时调用 initData()（子类自己判断是否已加载过）。
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity mActivity;
    public LayoutInflater mLayoutInflater;
    public LoadingDialogUtil mLoadingDialogUtil;
    /**
     * Set by setUserVisibleHint, which can run before attach; MainActivity sets it to true before
     * adding a tab.
     */
    public boolean mIsVisibleToUser;

    private String mFragmentTitle;
    /**
     * Survives onDestroyView, so binding happens once per fragment instance rather than once per
     * view creation.
     */
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; mActivity is null until this runs, so getUserId and
        // showToast need an attached fragment.
        mActivity = (BaseActivity) context;
        mLoadingDialogUtil = new LoadingDialogUtil(mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration outlasts the view, so a handler can run while getView() returns null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        // Example: a ViewPager page that moves out of range has its view destroyed; when it comes
        // back, the cached root and its bound views are returned without being inflated or bound
        // again.
        if (mRootView == null) {
            mRootView = initView();
            ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // 视图已创建后切换到可见才加载；首次创建时由子类在 onActivityCreated 中调用 initData()
        if (isVisibleToUser && getView() != null) {
            // Example: a ViewPager page that becomes current after its view exists loads here,
            // while a tab marked visible before MainActivity adds it has no view yet and only
            // stores the flag.
            initData();
        }
    }

    /**
     * @return 页面的根视图（通常 mLayoutInflater.inflate(R.layout.xxx, null)）
     */
    public abstract View initView();

    public void initData() {
    }

    /**
     * 分步填写页面的“下一步”，由所在的 Activity 调用
     */
    public void next() {
    }

    /**
     * EventBus 事件，子类覆写处理
     */
    protected void onEventMainThread(BaseEventBean eventBean) {
    }

    /**
     * 同 BaseActivity：把 EventBus 事件转交给（多为 protected 的）onEventMainThread(BaseEventBean)
     */
    public void onEventMainThread(Object event) {
        // Uses BaseActivity's check, so a subclass with a public onEventMainThread(BaseEventBean)
        // does not get the event twice.
        if (event instanceof BaseEventBean && !BaseActivity.subscribesDirectly(getClass())) {
            onEventMainThread((BaseEventBean) event);
        }
    }

    public void setmFragmentTitle(String mFragmentTitle) {
        this.mFragmentTitle = mFragmentTitle;
    }

    public String getmFragmentTitle() {
        return mFragmentTitle;
    }

    /**
     * @return 当前登录用户的 id，未登录为 null
     */
    public String getUserId() {
        // Reads the same cached user info as BaseActivity.getUserId_2.
        return BaseActivity.getLoginUserId(mActivity);
    }

    public int checkCode(BaseResultBean resultBean) {
        // The same rule as BaseActivity.checkCode: any code other than 200 shows msg as a toast.
        int code = resultBean.getCode();
        if (code != 200) {
            showToast(resultBean.getMsg());
        }
        return code;
    }

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
