/*
 * Collects the fields of an invitation-meeting service into one InviteMeetResult. The record
 * starts blank, or is restored from a bean passed in the intent and shown through setData(). Two
 * option pickers fill the invite object and invite way directly. The title, location and content
 * are edited in ServiceInputActivity, and each value comes back as an event with tag 51 carrying
 * the same fieldFlag that click() sent out. The title-bar right menu runs next(), which checks all
 * five fields in order and then forwards the record and serviceType to
 * ServiceContactsInfoActivity.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.service.newBean.InviteMeetResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

public class InviteMeetActivity extends BaseActivity{

    @BindView(R.id.tv_invite_meet_title)
    public TextView mTv_invite_meet_title;
    @BindView(R.id.tv_invite_meet_invite_object)
    public TextView mTv_invite_meet_invite_object;
    @BindView(R.id.tv_invite_meet_invite_way)
    public TextView mTv_invite_meet_invite_way;
    @BindView(R.id.tv_invite_meet_invite_address)
    public TextView mTv_invite_meet_invite_address;
    @BindView(R.id.ll_invite_meet_invite_content_detail)
    public LinearLayout mLl_invite_meet_invite_content_detail;
    @BindView(R.id.tv_invite_meet_invite_content_detail)
    public TextView mTv_invite_meet_invite_content_detail;

    private OptionsPicker mInviteObjectOptionsPicker;
    private OptionsPicker mInviteWayOptionsPicker;

    /**
     * The one record that every picker callback, input event, setData() and next() reads or
     * writes. It is the object serialized to the next screen, so each edit updates both the
     * visible TextView and this record.
     */
    private InviteMeetResultBean.InviteMeetResult mInviteMeetResult;

    /**
     * Read from the incoming intent and passed on unchanged in next(); it is null when the extra
     * is absent.
     */
    private String mServiceType;

    @Override
    protected int initView() {
        return R.layout.activity_invite_meet2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Registers this screen through myApplication.addPartActivity, as
        // ProjectChoiceAddressActivity also does.
        myApplication.addPartActivity(this);
        Intent inviteMeetIntent = getIntent();
        mServiceType = inviteMeetIntent.getStringExtra("serviceType");
        // A null bean means a fresh entry; a non-null bean means existing values are being edited
        // and must be shown.
        InviteMeetResultBean inviteMeetResultBean = (InviteMeetResultBean) inviteMeetIntent.getSerializableExtra("inviteMeetResultBean");
        initStatusBar(R.color.white);
        initTitleBarName("邀约会面");
        initTitleBarRightMenu("下一页");
        //对象选择器
        mInviteObjectOptionsPicker = new OptionsPicker(mActivity, "邀约对象");
        // The rows come from OtherUtil.getInviteObject(), and the label for a chosen row is looked
        // up again by index through getInviteObjectByIndex.
        mInviteObjectOptionsPicker.setPicker(OtherUtil.getInviteObject());
        mInviteObjectOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String inviteObject = OtherUtil.getInviteObjectByIndex((options1));
                mTv_invite_meet_invite_object.setText(inviteObject);
                // The code is stored 1-based: picking the first row (options1 = 0) stores "1".
                // setData() subtracts 1 to turn the code back into a row index.
                mInviteMeetResult.setInvitationObject(String.valueOf(options1+1));
            }
        });
        //方式选择器
        mInviteWayOptionsPicker = new OptionsPicker(mActivity,"邀约方式");
        mInviteWayOptionsPicker.setPicker(OtherUtil.getInviteWay());
        mInviteWayOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String inviteWay = OtherUtil.getInviteWayByIndex((options1));
                mTv_invite_meet_invite_way.setText(inviteWay);
                // Same 1-based code as the object picker, for example options1 = 2 stores "3".
                mInviteMeetResult.setInvitationWay(String.valueOf(options1+1));
            }
        });
        // Both listeners read the field mInviteMeetResult when they fire, not when they are
        // created, so they use the record assigned in this branch.
        if (inviteMeetResultBean == null) {
            inviteMeetResultBean = new InviteMeetResultBean();
            // InviteMeetResult is an inner class, so creating it needs an enclosing
            // InviteMeetResultBean instance; only the inner result is kept afterwards.
            mInviteMeetResult = inviteMeetResultBean.new InviteMeetResult();
        }else {
            mInviteMeetResult = inviteMeetResultBean.getResult();
            // Both pickers are already built at this point, so the restored codes can be turned
            // into labels.
            setData();
        }
    }

    @OnClick({R.id.ll_invite_meet_title, R.id.ll_invite_meet_invite_object, R.id.ll_invite_meet_invite_way,
            R.id.ll_invite_meet_invite_address, R.id.ll_invite_meet_invite_content, R.id.iv_title_bar_back,
            R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()){
            //标题
            case R.id.ll_invite_meet_title:
                // Each text field opens ServiceInputActivity with a length limit, a screen title,
                // a fieldFlag, a required flag and the current value. The flag string must match
                // the one checked in onEventMainThread, or the returned text is dropped.
                Bundle bundle_title = new Bundle();
                bundle_title.putInt("maxLength",50);
                bundle_title.putString("title","服务标题");
                bundle_title.putString("fieldFlag","inviteMeetTitle");
                bundle_title.putBoolean("isRequired",true);
                // Pre-fills the input with the current title, passed through OtherUtil.ckeckStr as
                // the other fields are.
                bundle_title.putString("inputValue",OtherUtil.ckeckStr(mInviteMeetResult.getTitle()));
                startActivity(ServiceInputActivity.class,bundle_title);
                break;
            //邀约对象
            case R.id.ll_invite_meet_invite_object:
                mInviteObjectOptionsPicker.show();
                break;
            //邀约方式
            case R.id.ll_invite_meet_invite_way:
                mInviteWayOptionsPicker.show();
                break;
            //邀约地点
            case R.id.ll_invite_meet_invite_address:
                Bundle bundle_address = new Bundle();
                bundle_address.putInt("maxLength",50);
                bundle_address.putString("title","邀约地点");
                bundle_address.putString("fieldFlag","inviteMeetAddress");
                bundle_address.putBoolean("isRequired",true);
                bundle_address.putString("inputValue",OtherUtil.ckeckStr(mInviteMeetResult.getInvitationLocation()));
                startActivity(ServiceInputActivity.class,bundle_address);
                break;
            //邀约内容
            case R.id.ll_invite_meet_invite_content:
                Bundle bundle_content = new Bundle();
                // Content allows 500 characters, while the title and address allow 50.
                bundle_content.putInt("maxLength",500);
                bundle_content.putString("title","邀约内容");
                bundle_content.putString("fieldFlag","inviteMeetContent");
                bundle_content.putBoolean("isRequired",true);
                bundle_content.putString("inputValue",OtherUtil.ckeckStr(mInviteMeetResult.getInvitationContent()));
                startActivity(ServiceInputActivity.class,bundle_content);
                break;
            case R.id.iv_title_bar_back:
                // Leaves without validating or saving anything.
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                next();
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag){
            // Tag 51 carries a PublishServiceOptionResultBean from the input screen. Its fieldFlag
            // selects the field to update, and any other flag is ignored. Example: the flag
            // "inviteMeetAddress" with content "Room 3" sets both the address label and the
            // invitationLocation.
            case 51:
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if (fieldFlag.equals("inviteMeetTitle")) {
                    mTv_invite_meet_title.setText(content);
                    mInviteMeetResult.setTitle(content);
                }else if (fieldFlag.equals("inviteMeetAddress")){
                    mTv_invite_meet_invite_address.setText(content);
                    mInviteMeetResult.setInvitationLocation(content);
                }else if (fieldFlag.equals("inviteMeetContent")){
                    // The detail row is made visible when content is entered here or restored in setData().
                    mLl_invite_meet_invite_content_detail.setVisibility(View.VISIBLE);
                    mTv_invite_meet_invite_content_detail.setText(content);
                    mInviteMeetResult.setInvitationContent(content);
                }
                break;
        }
    }

    /**
     * Shows every field of a restored record. The object and way codes are parsed as 1-based
     * integers, so a stored "2" displays the label at index 1.
     */
    private void setData(){
        String title = mInviteMeetResult.getTitle();
        String invitationObject = mInviteMeetResult.getInvitationObject();
        String invitationWay = mInviteMeetResult.getInvitationWay();
        String invitationLocation = mInviteMeetResult.getInvitationLocation();
        String invitationContent = mInviteMeetResult.getInvitationContent();
        mTv_invite_meet_title.setText(OtherUtil.ckeckStr(title));
        mTv_invite_meet_invite_object.setText(OtherUtil.getInviteObjectByIndex(Integer.parseInt(invitationObject)-1));
        mTv_invite_meet_invite_way.setText(OtherUtil.getInviteWayByIndex(Integer.parseInt(invitationWay)-1));
        mTv_invite_meet_invite_address.setText(OtherUtil.ckeckStr(invitationLocation));
        // On restore the content detail row is shown even when the content is empty.
        mLl_invite_meet_invite_content_detail.setVisibility(View.VISIBLE);
        mTv_invite_meet_invite_content_detail.setText(OtherUtil.ckeckStr(invitationContent));
    }

    /**
     * Validates the fields in display order and stops at the first one that is empty after
     * OtherUtil.ckeckStr, showing a toast for it. For example, if a title is entered but no object
     * is picked, only the object toast appears and no screen is started.
     */
    private void next(){
        String title = mInviteMeetResult.getTitle();
        if (OtherUtil.ckeckStr(title).equals("")){
            showToast("请输入服务标题");
            return;
        }
        String invitationObject = mInviteMeetResult.getInvitationObject();
        if (OtherUtil.ckeckStr(invitationObject).equals("")){
            showToast("请选择邀约对象");
            return;
        }
        String invitationWay = mInviteMeetResult.getInvitationWay();
        if (OtherUtil.ckeckStr(invitationWay).equals("")){
            showToast("请选择邀约方式");
            return;
        }
        String invitationLocation = mInviteMeetResult.getInvitationLocation();
        if (OtherUtil.ckeckStr(invitationLocation).equals("")){
            showToast("请输入邀约地点");
            return;
        }
        String invitationContent = mInviteMeetResult.getInvitationContent();
        if (OtherUtil.ckeckStr(invitationContent).equals("")){
            showToast("请输入邀约内容");
            return;
        }
        Bundle bundle = new Bundle();
        // The record itself goes into the bundle under "baseServiceResultBean"; putSerializable
        // requires InviteMeetResult to be Serializable.
        bundle.putSerializable("baseServiceResultBean",mInviteMeetResult);
        bundle.putString("serviceType",mServiceType);
        startActivity(ServiceContactsInfoActivity.class,bundle);
    }
}
