/*
 * Lets the user fill in an office-type site listing and hands it to the next step of a publish
 * flow. It holds one ProjectChoiceAddressResult record, either restored from the fragment
 * arguments or created empty, and always marks it as site type "3". Tapping a row opens a picker
 * or an input, area or price screen. Those screens send their values back as tag-51 events, which
 * onEventMainThread writes into both the record and the matching label. Photos are picked or
 * taken, downscaled, written to one fixed file on external storage and uploaded, and the server
 * path is added to the picture grid. next() checks the required fields, joins the picture paths
 * with commas and passes the record and service type to the contacts screen; initData must run
 * before any click or event, because it creates the record.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.login.bean.UploadPhotoBean;
import com.zentevex.zhizhao.service.newBean.ProjectChoiceAddressResultBean;
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 项目 选址 办公
 * */

public class OfficeFragment extends BaseFragment implements ChoicePhotoDf.OnChoicePhotoItemClickListener{

    @BindView(R.id.tv_project_choice_adress_office_area_detail)
    public TextView mTv_project_choice_adress_office_area_detail;

    @BindView(R.id.tv_project_choice_adress_office_rent_sale)
    public TextView mTv_project_choice_adress_office_rent_sale;

    @BindView(R.id.tv_project_choice_adress_office_price)
    public TextView mTv_project_choice_adress_office_price;

    @BindView(R.id.tv_project_choice_adress_office_acreage)
    public TextView mTv_project_choice_adress_office_acreage;

    @BindView(R.id.tv_project_choice_adress_office_property)
    public TextView mTv_project_choice_adress_office_property;

    @BindView(R.id.tv_project_choice_adress_office_layer)
    public TextView mTv_project_choice_adress_office_layer;

    @BindView(R.id.tv_project_choice_adress_office_matching_detail)
    public TextView mTv_project_choice_adress_office_matching_detail;

    @BindView(R.id.ll_project_choice_adress_office_matching_detail)
    public LinearLayout mLl_project_choice_adress_office_matching_detail;

    @BindView(R.id.tv_project_choice_adress_office_term_of_validity)
    public TextView mTv_project_choice_adress_office_term_of_validity;

    @BindView(R.id.ll_project_choice_adress_office_summary_detail)
    public LinearLayout mLl_project_choice_adress_office_summary_detail;

    @BindView(R.id.tv_project_choice_adress_office_summary_detail)
    public TextView mTv_project_choice_adress_office_summary_detail;

    /**
     * Backing list of the picture grid, shared with the adapter. After setData it ends with a null
     * placeholder, which next() leaves out when joining. Uploaded paths are inserted at index 0,
     * so the placeholder stays last.
     */
    private List<String> mProjectChoiceAddressPics = new ArrayList<>();

    @BindView(R.id.rv_project_choice_address_office_pic)
    public RecyclerView mRv_project_choice_address_office_pic;

    private ProjectChoiceAddressPicAdapter mProjectChoiceAddressPicAdapter;

    /**
     * Picker for rent or sale; its listener stores the chosen index plus one in the record's
     * isRent.
     */
    private OptionsPicker mProjectChoiceAddressRentSalePicker;

    /**
     * The record every click handler, picker and event reads or writes; it stays null until
     * initData runs.
     */
    private ProjectChoiceAddressResultBean.ProjectChoiceAddressResult mProjectChoiceAddressResult;

    @BindView(R.id.tv_project_choice_adress_office_title)
    public TextView mTv_project_choice_adress_office_title;

    /**
     * Service type read from the arguments; it is only passed on to the contacts screen in next().
     */
    private String mServiceType;

    private OptionsPicker mProjectTermOptionsPicker;

    /**
     * Dialog offering gallery or camera; it reports the choice back through
     * onChoicePhotoItemClick.
     */
    private ChoicePhotoDf mChoicePhotoDf;

    @Override
    public View initView() {
        View office_fragment_view = mLayoutInflater.inflate(R.layout.office_fragment_view,null);
        return office_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs here, not in initView, because initData reads the arguments and writes to the
        // bound views.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Pictures are laid out in a four-column grid.
        mProjectChoiceAddressPicAdapter = new ProjectChoiceAddressPicAdapter(mActivity,mProjectChoiceAddressPics);
        mRv_project_choice_address_office_pic.setLayoutManager(new GridLayoutManager(mActivity,4));
        mRv_project_choice_address_office_pic.setAdapter(mProjectChoiceAddressPicAdapter);
        mProjectChoiceAddressRentSalePicker = new OptionsPicker(mActivity,"租售");
        mProjectChoiceAddressRentSalePicker.setPicker(OtherUtil.getRentSaleTypes());
        mProjectChoiceAddressRentSalePicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Picker indexes are zero-based, while the record stores them one-based as
                // strings. Picking the second entry gives options1 = 1, which is stored as "2".
                String rentSaleType = OtherUtil.getRentSaleTypeByIndex(options1);
                mTv_project_choice_adress_office_rent_sale.setText(rentSaleType);
                //修改租售
                String isRent = mProjectChoiceAddressResult.getIsRent();
                // Price and isChat are cleared only when a type was already set and the new one
                // differs. The price screen and the price labels both depend on isRent, so a price
                // entered for rent would otherwise be shown with sale units.
                if((isRent != null) && !(String.valueOf(options1+1).equals(isRent))){
                    //清空以前选择的价格
                    mProjectChoiceAddressResult.setIsChat(null);
                    mProjectChoiceAddressResult.setPrice(null);
                    mTv_project_choice_adress_office_price.setText("");
                }
                mProjectChoiceAddressResult.setIsRent(String.valueOf(options1 + 1));
            }
        });
        mProjectTermOptionsPicker = new OptionsPicker(mActivity,"有效期");
        mProjectTermOptionsPicker.setPicker(OtherUtil.getProjectTerms());
        mProjectTermOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String projectTerm = OtherUtil.getProjectTermByIndex(options1);
                mTv_project_choice_adress_office_term_of_validity.setText(projectTerm);
                // Stored like the rent type: the first term is saved as "1". setData reverses this
                // with parseInt minus one.
                mProjectChoiceAddressResult.setProjectEffective(String.valueOf(options1+1));
            }
        });
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
        // Relies on the arguments Bundle set by getInstance.
        Bundle projectChoiceAddressBundle = getArguments();
        mServiceType = projectChoiceAddressBundle.getString("serviceType");
        ProjectChoiceAddressResultBean projectChoiceAddressResultBean = (ProjectChoiceAddressResultBean) projectChoiceAddressBundle.getSerializable("projectChoiceAddressResultBean");
        // With no bean passed in, the record starts blank and setData is skipped, so no labels are
        // pre-filled.
        if(projectChoiceAddressResultBean == null){
            projectChoiceAddressResultBean = new ProjectChoiceAddressResultBean();
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.new ProjectChoiceAddressResult();
        }else{
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.getResult();
            setData();
        }
        // Set after setData, so a loaded record is also forced to site type "3" before it is
        // passed on.
        mProjectChoiceAddressResult.setSiteType("3");
    }

    /**
     * Factory that puts the bean, which may be null, and the service type into the arguments read
     * by initData.
     */
    public static BaseFragment getInstance(ProjectChoiceAddressResultBean projectChoiceAddressResultBean,String serviceType){
        OfficeFragment officeFragment = new OfficeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serviceType",serviceType);
        bundle.putSerializable("projectChoiceAddressResultBean",projectChoiceAddressResultBean);
        officeFragment.setArguments(bundle);
        return officeFragment;
    }

    @OnClick({
            R.id.ll_project_choice_adress_office_title,
            R.id.ll_project_choice_adress_office_area,
            R.id.ll_project_choice_adress_office_rent_sale,
            R.id.ll_project_choice_adress_office_price,
            R.id.ll_project_choice_adress_office_acreage,
            R.id.ll_project_choice_adress_office_property,
            R.id.ll_project_choice_adress_office_layer,
            R.id.ll_project_choice_adress_office_matching,
            R.id.ll_project_choice_adress_office_term_of_validity,
            R.id.ll_project_choice_adress_office_summary})
    public void click(View v){
        // Each editor screen gets a fieldFlag. The result event carries the same flag back, and
        // onEventMainThread uses it to pick the field to update.
        switch(v.getId()){
            case R.id.ll_project_choice_adress_office_title:
                Bundle bundle = new Bundle();
                bundle.putInt("maxLength",50);
                bundle.putString("title","服务标题");
                bundle.putString("fieldFlag","officeTitle");
                bundle.putBoolean("isRequired",true);
                // The current value is sent as inputValue so the editor opens pre-filled; ckeckStr
                // is applied to the stored value first.
                bundle.putString("inputValue",OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTitle()));
                startActivity(ServiceInputActivity.class,bundle);
                break;
            case R.id.ll_project_choice_adress_office_area:
                Bundle areaBundle = new Bundle();
                areaBundle.putString("serviceAreaTitle","地区");
                areaBundle.putString("serviceAreaFlag","officeArea");
                areaBundle.putString("areaCodes",mProjectChoiceAddressResult.getAreaCodes());
                areaBundle.putString("areaNames",mProjectChoiceAddressResult.getAreaName());
                startActivity(ServiceAreaActivity.class,areaBundle);
                break;
            case R.id.ll_project_choice_adress_office_rent_sale:
                mProjectChoiceAddressRentSalePicker.show();
                break;
            case R.id.ll_project_choice_adress_office_price:
                String isRent = mProjectChoiceAddressResult.getIsRent();
                // Price needs the rent or sale type first, because the price screen receives it as
                // "rentSale" to choose its units.
                if(isRent == null){
                    showToast("请选择租售方式");
                    return;
                }
                Bundle priceBundle = new Bundle();
                priceBundle.putString("rentSale",isRent);
                priceBundle.putString("fieldFlag","projectChoiceAddressOfficePrice");
                priceBundle.putString("isChat",mProjectChoiceAddressResult.getIsChat());
                priceBundle.putString("price",mProjectChoiceAddressResult.getPrice());
                startActivity(ProjectChoiceAddressPriceActivity.class,priceBundle);
                break;
            case R.id.ll_project_choice_adress_office_acreage:
                Bundle acreageBundle = new Bundle();
                acreageBundle.putInt("maxLength",50);
                acreageBundle.putString("title","总面积");
                acreageBundle.putString("fieldFlag","projectChoiceAddressAcreage");
                acreageBundle.putBoolean("isRequired",true);
                // Limits the keyboard to numbers with a decimal point, for example "120.5".
                acreageBundle.putInt("inputType",InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                acreageBundle.putString("inputValue",OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTotalArea()));
                startActivity(ServiceInputActivity.class,acreageBundle);
                break;
            case R.id.ll_project_choice_adress_office_property:
                Bundle propertyBundle = new Bundle();
                // Opens the same activity as the price row, but with property keys. The result
                // comes back under the "projectChoiceAddressProperty" flag.
                propertyBundle.putString("fieldFlag","projectChoiceAddressProperty");
                propertyBundle.putString("isProperty",mProjectChoiceAddressResult.getIsProperty());
                propertyBundle.putString("property",mProjectChoiceAddressResult.getProperty());
                startActivity(ProjectChoiceAddressPriceActivity.class,propertyBundle);
                break;
            case R.id.ll_project_choice_adress_office_layer:
                Bundle layerBundle = new Bundle();
                layerBundle.putInt("maxLength",500);
                layerBundle.putString("title","楼层");
                layerBundle.putBoolean("isRequired",true);
                layerBundle.putString("fieldFlag","projectChoiceAdressLayer");
                layerBundle.putString("inputValue",OtherUtil.ckeckStr(mProjectChoiceAddressResult.getFloor()));
                startActivity(ServiceInputActivity.class,layerBundle);
                break;
            case R.id.ll_project_choice_adress_office_matching:
                Bundle matchingBundle = new Bundle();
                matchingBundle.putInt("maxLength",500);
                matchingBundle.putString("title","配套");
                matchingBundle.putString("fieldFlag","projectChoiceAdressMatching");
                matchingBundle.putString("inputValue",OtherUtil.ckeckStr(mProjectChoiceAddressResult.getAssort()));
                startActivity(ServiceInputActivity.class,matchingBundle);
                break;
            case R.id.ll_project_choice_adress_office_term_of_validity:
                mProjectTermOptionsPicker.show();
                break;
            case R.id.ll_project_choice_adress_office_summary:
                Bundle summaryBundle = new Bundle();
                summaryBundle.putInt("maxLength",500);
                summaryBundle.putString("title","概述");
                summaryBundle.putString("fieldFlag","projectChoiceAdressSummary");
                summaryBundle.putBoolean("isRequired",true);
                summaryBundle.putString("inputValue",OtherUtil.ckeckStr(mProjectChoiceAddressResult.getProjectDescription()));
                startActivity(ServiceInputActivity.class,summaryBundle);
                break;
        }
    }

    /**
     * Copies a loaded record into the labels and the picture list. isRent, projectEffective and
     * isChat are parsed or compared without null checks, so a loaded record must carry all three.
     */
    private void setData(){
        String title = mProjectChoiceAddressResult.getTitle();
        String areaName = mProjectChoiceAddressResult.getAreaName();
        String isRent = mProjectChoiceAddressResult.getIsRent();
        String isChat = mProjectChoiceAddressResult.getIsChat();
        String price = mProjectChoiceAddressResult.getPrice();
        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        String isProperty = mProjectChoiceAddressResult.getIsProperty();
        String property =  mProjectChoiceAddressResult.getProperty();
        String floor =  mProjectChoiceAddressResult.getFloor();
        String assort = mProjectChoiceAddressResult.getAssort();
        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        String imgUrl = mProjectChoiceAddressResult.getImgUrl();

        mTv_project_choice_adress_office_title.setText(OtherUtil.ckeckStr(title));
        mTv_project_choice_adress_office_area_detail.setText(OtherUtil.ckeckStr(areaName));
        // Converts the stored one-based code back into a picker index: isRent "2" gives index 1.
        mTv_project_choice_adress_office_rent_sale.setText(OtherUtil.getRentSaleTypeByIndex(Integer.parseInt(isRent)-1));
        mTv_project_choice_adress_office_acreage.setText(OtherUtil.ckeckStr(totalArea) + "平方米");
        // The property label is set only when isProperty is non-empty. "1" shows the fee per
        // square metre per month, and any other value shows the fixed "no" text.
        if(!OtherUtil.ckeckStr(isProperty).equals("")){
            if(isProperty.equals("1")){
                mTv_project_choice_adress_office_property.setText(property + "元/平方米.月");
            }else{
                mTv_project_choice_adress_office_property.setText("否");
            }
        }
        mTv_project_choice_adress_office_layer.setText(OtherUtil.ckeckStr(floor));
        // The matching detail row is shown only when there is text, but the summary row below is
        // always made visible.
        if(!OtherUtil.ckeckStr(assort).equals("")){
            mLl_project_choice_adress_office_matching_detail.setVisibility(View.VISIBLE);
            mTv_project_choice_adress_office_matching_detail.setText(OtherUtil.ckeckStr(assort));
        }
        mTv_project_choice_adress_office_term_of_validity.setText(OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective)-1));
        mLl_project_choice_adress_office_summary_detail.setVisibility(View.VISIBLE);
        mTv_project_choice_adress_office_summary_detail.setText(OtherUtil.ckeckStr(projectDescription));
        // The label unit depends on isChat and isRent. "1" shows the fixed negotiable text. "2"
        // shows a plain amount: per month for rent ("1"), in ten-thousands for sale ("2"). "3"
        // shows a per-square-metre amount, monthly for rent. For example, isChat "2" with isRent
        // "2" and price "300" gives "300万元".
        if(isChat.equals("1")){
            mTv_project_choice_adress_office_price.setText("面议");
        }else if(isChat.equals("2")){
            if(isRent.equals("1")){
                mTv_project_choice_adress_office_price.setText(price + "元/月");
            }else if(isRent.equals("2")){
                mTv_project_choice_adress_office_price.setText(price + "万元");
            }
        }else if(isChat.equals("3")){
            if(isRent.equals("1")){
                mTv_project_choice_adress_office_price.setText(price + "元/平方米.月");
            }else if(isRent.equals("2")){
                mTv_project_choice_adress_office_price.setText(price + "元/平方米");
            }
        }
        if(!OtherUtil.ckeckStr(imgUrl).equals("")){
            // Stored pictures are one comma-joined string, so "a.png,b.png" becomes two grid
            // entries.
            String[] imgUrlSplit = imgUrl.split(",");
            mProjectChoiceAddressPics.addAll(Arrays.asList(imgUrlSplit));
        }
        // A null entry is appended after the real pictures as the grid's last slot.
        mProjectChoiceAddressPics.add(null);
        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        // Only events tagged 51 are handled. Their payload is a PublishServiceOptionResultBean
        // whose fieldFlag matches one of the flags sent from click().
        switch(tag){
            case 51:
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if(fieldFlag.equals("officeTitle")){
                    mTv_project_choice_adress_office_title.setText(content);
                    mProjectChoiceAddressResult.setTitle(content);
                }else if(fieldFlag.equals("officeArea")){
                    // For the area, content carries the codes and fieldValue the display names.
                    // The names go to the label, and both go into the record.
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mTv_project_choice_adress_office_area_detail.setText(fieldValue);
                    mProjectChoiceAddressResult.setAreaName(fieldValue);
                    mProjectChoiceAddressResult.setAreaCodes(content);
                }else if(fieldFlag.equals("projectChoiceAddressAcreage")){
                    mTv_project_choice_adress_office_acreage.setText(content + "平方米");
                    mProjectChoiceAddressResult.setTotalArea(content);
                }else if(fieldFlag.equals("projectChoiceAdressSummary")){
                    mTv_project_choice_adress_office_summary_detail.setText(content);
                    mProjectChoiceAddressResult.setProjectDescription(content);
                    // An empty summary or matching text hides its detail row instead of showing an
                    // empty one.
                    if(TextUtils.isEmpty(content)){
                        mLl_project_choice_adress_office_summary_detail.setVisibility(View.GONE);
                    }else{
                        mLl_project_choice_adress_office_summary_detail.setVisibility(View.VISIBLE);
                    }
                }else if(fieldFlag.equals("projectChoiceAdressMatching")){
                    mTv_project_choice_adress_office_matching_detail.setText(content);
                    mProjectChoiceAddressResult.setAssort(content);
                    if(TextUtils.isEmpty(content)){
                        mLl_project_choice_adress_office_matching_detail.setVisibility(View.GONE);
                    }else{
                        mLl_project_choice_adress_office_matching_detail.setVisibility(View.VISIBLE);
                    }
                }else if(fieldFlag.equals("projectChoiceAdressLayer")){
                    mTv_project_choice_adress_office_layer.setText(content);
                    mProjectChoiceAddressResult.setFloor(content);
                }else if(fieldFlag.equals("projectChoiceAddressProperty")){
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    // fieldValue "1" means there is a fee, which is stored and shown per square
                    // metre per month. "2" clears the stored fee and shows the "no" text. Any
                    // other value only updates isProperty.
                    mProjectChoiceAddressResult.setIsProperty(fieldValue);
                    if(fieldValue.equals("1")){
                        mProjectChoiceAddressResult.setProperty(content);
                        mTv_project_choice_adress_office_property.setText(content + "元/平方米.月");
                    }else if(fieldValue.equals("2")){
                        mProjectChoiceAddressResult.setProperty(null);
                        mTv_project_choice_adress_office_property.setText("否");
                    }
                }else if(fieldFlag.equals("projectChoiceAddressOfficePrice")){
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mProjectChoiceAddressResult.setIsChat(fieldValue);
                    mProjectChoiceAddressResult.setPrice(content);
                    // An empty amount is shown as the negotiable text. Otherwise the units follow
                    // the same isChat and isRent table as setData. For example, fieldValue "3"
                    // with isRent "1" and content "45" gives "45元/平方米.月".
                    if(OtherUtil.ckeckStr(content).equals("")){
                        mTv_project_choice_adress_office_price.setText("面议");
                    }else{
                        String isRent = mProjectChoiceAddressResult.getIsRent();
                        if(fieldValue.equals("2")){
                            if(isRent.equals("1")){
                                mTv_project_choice_adress_office_price.setText(content + "元/月");
                            }else if(isRent.equals("2")){
                                mTv_project_choice_adress_office_price.setText(content + "万元");
                            }
                        }else if(fieldValue.equals("3")){
                            if(isRent.equals("1")){
                                mTv_project_choice_adress_office_price.setText(content + "元/平方米.月");
                            }else if(isRent.equals("2")){
                                mTv_project_choice_adress_office_price.setText(content + "元/平方米");
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void next() {
        super.next();
        //检查必填项
        //服务标题
        String title = mProjectChoiceAddressResult.getTitle();
        // Fields are checked in order, and only the first missing one is reported before
        // returning. Property and matching are not required.
        if(OtherUtil.ckeckStr(title).equals("")){
            showToast("请输入服务标题");
            return;
        }
        //地区
        String areaCodes = mProjectChoiceAddressResult.getAreaCodes();
        if(OtherUtil.ckeckStr(areaCodes).equals("")){
            showToast("请选择区域");
            return;
        }
        //租售
        String isRent = mProjectChoiceAddressResult.getIsRent();
        if(OtherUtil.ckeckStr(isRent).equals("")){
            showToast("请选择租售类型");
            return;
        }
        //价格
        String isChat = mProjectChoiceAddressResult.getIsChat();
        if(OtherUtil.ckeckStr(isChat).equals("")){
            showToast("请选择或输入价格");
            return;
        }
        //总面积
        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        if(OtherUtil.ckeckStr(totalArea).equals("")){
            showToast("请输入总面积");
            return;
        }
        //楼层
        String floor = mProjectChoiceAddressResult.getFloor();
        if(OtherUtil.ckeckStr(floor).equals("")){
            showToast("请输入楼层");
            return;
        }
        //有效期
        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        if(OtherUtil.ckeckStr(projectEffective).equals("")){
            showToast("请选择有效期");
            return;
        }
        //概述
        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        if(OtherUtil.ckeckStr(projectDescription).equals("")){
            showToast("请输入概述");
            return;
        }
        // The loop stops one short of the end to leave out the trailing placeholder. For ["a",
        // "b", null], i runs 0..1 and gives "a,b". A list holding only the placeholder gives an
        // empty string, not null.
        if(mProjectChoiceAddressPics.size() > 0){
            StringBuffer sb = new StringBuffer();
            for(int i = 0;i < mProjectChoiceAddressPics.size()-1;i++){
                String s = mProjectChoiceAddressPics.get(i);
                if(i == mProjectChoiceAddressPics.size()-2){
                    sb.append(s);
                }else{
                    sb.append(s + ",");
                }
            }
            mProjectChoiceAddressResult.setImgUrl(sb.toString());
        }else{
            mProjectChoiceAddressResult.setImgUrl(null);
        }
        Bundle bundle = new Bundle();
        // The whole record is passed as a Serializable, together with the service type, to the
        // contacts screen.
        bundle.putSerializable("baseServiceResultBean",mProjectChoiceAddressResult);
        bundle.putString("serviceType",mServiceType);
        startActivity(ServiceContactsInfoActivity.class,bundle);
    }

    /**
     * Opens the photo-source dialog only once storage permission is granted. Otherwise it asks for
     * it, and onRequestPermissionsResult opens the dialog on approval.
     */
    public void addProjectChoiceAddressPic(){
        if(PermissionUtil.checkPermission(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            mChoicePhotoDf.show(getChildFragmentManager(),"");
        }else{
            PermissionUtil.requestPermissionByFragment(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The position indexes mProjectChoiceAddressPics directly, so it must match the adapter's
     * position for that picture.
     */
    public void delProjectChoiceAddressPic(int position){
        mProjectChoiceAddressPics.remove(position);
        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which can happen when the request is interrupted, is ignored. Only the
        // first result is checked, and requestCode is not compared.
        if(grantResults.length == 0){
            return;
        }
        if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
            mChoicePhotoDf.show(getChildFragmentManager(),"");
        }else{
            // If the rationale should not be shown after a denial, the system will no longer ask,
            // so the user is sent to this app's settings page; otherwise permission is requested
            // again through the activity.
            if(!ActivityCompat.shouldShowRequestPermissionRationale(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                showToast("请开启示例应用存储权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            }else{
                PermissionUtil.requestPermissionByActivity(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch(itemType){
            // Gallery choice: its result comes back under request code 0x12 in onActivityResult.
            case 0x10:
                Intent photoIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 0x12);
                break;
            case 0x11:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(mActivity,"com.zentevex.zhizhao.fileProvider",
                                    new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg")));
                }else{
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg")));
                }
                // The camera writes the full image to the fixed file above, and onActivityResult
                // reads it back under request code 0x13.
                startActivityForResult(cameraIntent,0x13);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and gallery paths decode the image with a 750×750 sampling target, then
        // save and upload it. Any failure is only printed, so the grid simply stays unchanged.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == 0x13) {
                Bitmap projectChoiceAdressPic = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory()
                        + "/projectChoiceAdressPic.jpg", 750, 750);
                try {
                    saveLicensePic(projectChoiceAdressPic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 0x12) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = getRealPathFromURI(uri);
                        // If no file path can be resolved for the picked image, the result is
                        // dropped without feedback.
                        if (path == null) return;
                        Bitmap projectChoiceAdressPic = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                        try {
                            saveLicensePic(projectChoiceAdressPic);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * A content Uri is resolved by reading the media DATA column of its first row, and gives null
     * when the query returns no rows. Other schemes return the Uri path as is.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String picPath = null;
        mActivity.getContentResolver();
        String[] proj = { MediaStore.Images.Media.DATA };
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = mActivity.managedQuery(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(column_index);
            }
        } else {
            picPath = contentUri.getPath();
        }
        return picPath;
    }

    /**
     * Every photo overwrites the same fixed file before upload, so uploadPhoto always reads the
     * latest image. Deleting it first and creating its parent directory let the stream open a
     * fresh file.
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg");
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value of 100 has no effect; closing in finally
            // releases the file even if compress throws.
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        // Upload starts only after the stream is closed, so the file is complete when it is read.
        uploadPhoto();
    }

    private void uploadPhoto(){
        // With no connection, only a toast is shown, and the saved file stays on disk until the
        // next photo overwrites it.
        if(!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");
        }else{
            mLoadingDialogUtil.showLoading("正在上传...");
            OkHttpUtils.post()
                    .addFile("file",System.currentTimeMillis() + ".png",new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg"))
                    .url("http://api.sample.example:8087/app/upload/pic")
                    .build()
                    .execute(new HttpCallBack<UploadPhotoBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("图片上传，请求失败~~");
                        }

                        @Override
                        public void onResponse(UploadPhotoBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // On a 200 code the returned path is inserted at index 0, ahead of the
                            // trailing placeholder, and the grid is refreshed; other codes add
                            // nothing.
                            if(checkCode(response) == 200){
                                String path = response.getResult();
                                mProjectChoiceAddressPics.add(0,path);
                                mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
