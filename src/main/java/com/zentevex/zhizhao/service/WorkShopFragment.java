/*
 * Edits the listing for a workshop site that will be published as a service, and lets the user
 * attach photos to it. Every edit lands in the shared mProjectChoiceAddressResult, and the
 * matching TextView is updated with it. Simple choices come from four option pickers. Text, area
 * and price fields open other activities, whose results come back as event bus events in
 * onEventMainThread. Photos are picked or shot, shrunk, written to one shared file and uploaded;
 * each returned server path is inserted before a trailing null entry in the picture list. next()
 * checks the required fields, joins the picture paths and passes the result on to the contact info
 * screen.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.content.ContentResolver;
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
 * Implements the photo dialog's listener so that the choice of gallery or camera comes back to
 * onChoicePhotoItemClick.
 */
public class WorkShopFragment extends BaseFragment implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.ll_project_choice_adress_work_shop_matching_detail)
    public LinearLayout mLl_project_choice_adress_work_shop_matching_detail;
    @BindView(R.id.ll_project_choice_adress_work_shop_summary_detail)
    public LinearLayout mLl_project_choice_adress_work_shop_summary_detail;
    @BindView(R.id.tv_project_choice_adress_work_shop_all_acreage)
    public TextView mTv_project_choice_adress_work_shop_all_acreage;
    @BindView(R.id.tv_project_choice_adress_work_shop_area_detail)
    public TextView mTv_project_choice_adress_work_shop_area_detail;
    @BindView(R.id.tv_project_choice_adress_work_shop_build)
    public TextView mTv_project_choice_adress_work_shop_build;
    @BindView(R.id.tv_project_choice_adress_work_shop_layer)
    public TextView mTv_project_choice_adress_work_shop_layer;
    @BindView(R.id.tv_project_choice_adress_work_shop_matching_detail)
    public TextView mTv_project_choice_adress_work_shop_matching_detail;
    @BindView(R.id.tv_project_choice_adress_work_shop_price)
    public TextView mTv_project_choice_adress_work_shop_price;
    @BindView(R.id.tv_project_choice_adress_work_shop_rent_sale)
    public TextView mTv_project_choice_adress_work_shop_rent_sale;
    @BindView(R.id.tv_project_choice_adress_work_shop_summary_detail)
    public TextView mTv_project_choice_adress_work_shop_summary_detail;
    @BindView(R.id.tv_project_choice_adress_work_shop_term_of_validity)
    public TextView mTv_project_choice_adress_work_shop_term_of_validity;
    @BindView(R.id.tv_project_choice_adress_work_shop_title)
    public TextView mTv_project_choice_adress_work_shop_title;
    @BindView(R.id.tv_project_choice_adress_work_shop_work_acreage)
    public TextView mTv_project_choice_adress_work_shop_work_acreage;
    @BindView(R.id.rv_project_choice_address_work_shop_pic)
    public RecyclerView mRv_project_choice_address_work_shop_pic;
    /**
     * Picture entries for the grid: server paths first, then one trailing null that the adapter is
     * handed as the last item, kept at the end because uploads insert at index 0 and next() skips
     * the last entry.
     */
    private List<String> mProjectChoiceAddressPics;
    private ProjectChoiceAddressPicAdapter mProjectChoiceAddressPicAdapter;
    /**
     * Each picker stores its chosen index plus one as a string code in the result, and setData
     * subtracts one to show the label again.
     */
    private OptionsPicker mProjectChoiceAddressRentSalePicker;
    private OptionsPicker mBuildStructureOptionsPicker;
    private OptionsPicker mProjectTermOptionsPicker;
    private OptionsPicker mLayerOptionsPicker;
    //选择照片对话框
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * The service type taken from the arguments, passed on unchanged to the next screen.
     */
    private String mServiceType;
    /**
     * The single record that all editors write into and that next() sends on; it is either a fresh
     * instance or the result carried by the bean in the arguments.
     */
    private ProjectChoiceAddressResultBean.ProjectChoiceAddressResult mProjectChoiceAddressResult;

    /**
     * The list is created here, before initData builds the adapter, so the adapter and this
     * fragment share one list instance.
     */
    public WorkShopFragment() {
        mProjectChoiceAddressPics = new ArrayList<>();
    }

    @Override
    public View initView() {
        View work_shop_fragment_view = mLayoutInflater.inflate(R.layout.work_shop_fragment_view, null);
        return work_shop_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs setup once the host activity exists, since the pickers and adapter are built with
        // mActivity.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must exist before the argument handling below, because both branches call
        // notifyDataSetChanged on it.
        mProjectChoiceAddressPicAdapter = new ProjectChoiceAddressPicAdapter(mActivity, mProjectChoiceAddressPics);
        // Shows the pictures in a grid of four columns.
        mRv_project_choice_address_work_shop_pic.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRv_project_choice_address_work_shop_pic.setAdapter(mProjectChoiceAddressPicAdapter);
        mProjectChoiceAddressRentSalePicker = new OptionsPicker(mActivity, "租售");
        mProjectChoiceAddressRentSalePicker.setPicker(OtherUtil.getRentSaleTypes());
        mProjectChoiceAddressRentSalePicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String rentSaleType = OtherUtil.getRentSaleTypeByIndex(option1);
                mTv_project_choice_adress_work_shop_rent_sale.setText(rentSaleType);
                // Stores the code rather than the label: picking the first entry (index 0) stores
                // "1" and the second stores "2", which are the values the price display and
                // setData compare against.
                mProjectChoiceAddressResult.setIsRent(String.valueOf(option1 + 1));
            }
        });
        mBuildStructureOptionsPicker = new OptionsPicker(mActivity, "建筑结构");
        mBuildStructureOptionsPicker.setPicker(OtherUtil.getBuildStructures());
        mBuildStructureOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String projectTerm = OtherUtil.getBuildStructureIndex(option1);
                mTv_project_choice_adress_work_shop_build.setText(projectTerm);
                // Same index-plus-one encoding as the rent/sale picker, read back by setData
                // through buildType.
                mProjectChoiceAddressResult.setBuildType(String.valueOf(option1 + 1));
            }
        });
        mProjectTermOptionsPicker = new OptionsPicker(mActivity, "有效期");
        mProjectTermOptionsPicker.setPicker(OtherUtil.getProjectTerms());
        mProjectTermOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String projectTerm = OtherUtil.getProjectTermByIndex(option1);
                mTv_project_choice_adress_work_shop_term_of_validity.setText(projectTerm);
                // Stored as projectEffective; setData parses it and subtracts one to look up the
                // label.
                mProjectChoiceAddressResult.setProjectEffective(String.valueOf(option1 + 1));
            }
        });
        mLayerOptionsPicker = new OptionsPicker(mActivity, "层数");
        mLayerOptionsPicker.setPicker(OtherUtil.getLayers());
        mLayerOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String projectTerm = OtherUtil.getLayerByIndex(option1);
                mTv_project_choice_adress_work_shop_layer.setText(projectTerm);
                // Stored as levelType and decoded the same way in setData.
                mProjectChoiceAddressResult.setLevelType(String.valueOf(option1 + 1));
            }
        });
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
        // Assumes the fragment was made through getInstance; without arguments this bundle is
        // null.
        Bundle projectChoiceAddressBundle = getArguments();
        mServiceType = projectChoiceAddressBundle.getString("serviceType");
        ProjectChoiceAddressResultBean projectChoiceAddressResultBean = (ProjectChoiceAddressResultBean) projectChoiceAddressBundle.getSerializable("projectChoiceAddressResultBean");
        // With no bean passed in, a new, empty record is created (an inner-class instance, so it
        // needs the outer bean) and the list gets only the null add slot.
        if (projectChoiceAddressResultBean == null) {
            projectChoiceAddressResultBean = new ProjectChoiceAddressResultBean();
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.new ProjectChoiceAddressResult();
            mProjectChoiceAddressPics.add(null);
            mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
        } else {
            // With a bean passed in, its result becomes the working record and setData fills the
            // views and the picture list from it.
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.getResult();
            setData();
        }
        // Set on both paths, so every record leaving this screen carries site type "2",
        // overwriting any value the passed bean held.
        mProjectChoiceAddressResult.setSiteType("2");
    }

    /**
     * Factory that packs the bean (it may be null for a new listing) and the service type into the
     * arguments read by initData.
     */
    public static BaseFragment getInstance(ProjectChoiceAddressResultBean projectChoiceAddressResultBean, String serviceType) {
        WorkShopFragment workShopFragment = new WorkShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serviceType", serviceType);
        bundle.putSerializable("projectChoiceAddressResultBean", projectChoiceAddressResultBean);
        workShopFragment.setArguments(bundle);
        return workShopFragment;
    }

    @OnClick({R.id.ll_project_choice_adress_work_shop_title, R.id.ll_project_choice_adress_work_shop_area,
            R.id.ll_project_choice_adress_work_shop_rent_sale, R.id.ll_project_choice_adress_work_shop_price,
            R.id.ll_project_choice_adress_work_shop_all_acreage, R.id.ll_project_choice_adress_work_shop_work_acreage,
            R.id.ll_project_choice_adress_work_shop_build, R.id.ll_project_choice_adress_work_shop_layer,
            R.id.ll_project_choice_adress_work_shop_term_of_validity, R.id.ll_project_choice_adress_work_shop_matching,
            R.id.ll_project_choice_adress_work_shop_summary
    })
    public void click(View v) {
        // Each row either opens a picker or starts an editor activity with a bundle. The fieldFlag
        // in that bundle comes back in the result event and tells onEventMainThread which field to
        // update.
        switch (v.getId()) {
            case R.id.ll_project_choice_adress_work_shop_title:
                Bundle bundle = new Bundle();
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "服务标题");
                bundle.putString("fieldFlag", "workShopTitle");
                bundle.putBoolean("isRequired", true);
                // Passes the current value, run through ckeckStr, so the editor opens with what
                // was already entered.
                bundle.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTitle()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_project_choice_adress_work_shop_area:
                Bundle bundle3 = new Bundle();
                bundle3.putString("serviceAreaTitle", "地区");
                bundle3.putString("serviceAreaFlag", "workShopArea");
                // Hands over both the stored codes and names; the area screen's result returns
                // codes as content and names as fieldValue.
                bundle3.putString("areaCodes", mProjectChoiceAddressResult.getAreaCodes());
                bundle3.putString("areaNames", mProjectChoiceAddressResult.getAreaName());
                startActivity(ServiceAreaActivity.class, bundle3);
                break;
            case R.id.ll_project_choice_adress_work_shop_rent_sale:
                mProjectChoiceAddressRentSalePicker.show();
                break;
            case R.id.ll_project_choice_adress_work_shop_price:
                // Price units depend on rent versus sale, so the price editor cannot open until a
                // rent/sale code has been chosen.
                String isRent = mProjectChoiceAddressResult.getIsRent();
                if (isRent == null) {
                    showToast("请选择租售方式");
                    return;
                }
                Bundle bu = new Bundle();
                bu.putString("rentSale", isRent);
                bu.putString("fieldFlag", "projectChoiceAddressWorkShopPrice");
                bu.putString("isChat", mProjectChoiceAddressResult.getIsChat());
                bu.putString("price", mProjectChoiceAddressResult.getPrice());
                startActivity(ProjectChoiceAddressPriceActivity.class, bu);
                break;
            case R.id.ll_project_choice_adress_work_shop_all_acreage:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("maxLength", 50);
                bundle1.putString("title", "总面积");
                bundle1.putString("fieldFlag", "projectChoiceAddressAcreage");
                bundle1.putBoolean("isRequired", true);
                // Numeric input with a decimal point allowed, so areas such as 120.5 can be typed.
                bundle1.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                bundle1.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTotalArea()));
                startActivity(ServiceInputActivity.class, bundle1);
                break;
            case R.id.ll_project_choice_adress_work_shop_work_acreage:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("maxLength", 50);
                bundle2.putString("title", "办公面积");
                bundle2.putString("fieldFlag", "projectChoiceAddressWorkAcreage");
                bundle2.putBoolean("isRequired", true);
                bundle2.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                bundle2.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getWorkArea()));
                startActivity(ServiceInputActivity.class, bundle2);
                break;
            case R.id.ll_project_choice_adress_work_shop_build:
                mBuildStructureOptionsPicker.show();
                break;
            case R.id.ll_project_choice_adress_work_shop_layer:
                mLayerOptionsPicker.show();
                break;
            case R.id.ll_project_choice_adress_work_shop_term_of_validity:
                mProjectTermOptionsPicker.show();
                break;
            case R.id.ll_project_choice_adress_work_shop_matching:
                Bundle bundle4 = new Bundle();
                // Matching and summary accept up to 500 characters, against 50 for the title.
                // Unlike the summary, matching is not marked isRequired, and next() does not check
                // it.
                bundle4.putInt("maxLength", 500);
                bundle4.putString("title", "配套");
                bundle4.putString("fieldFlag", "projectChoiceAdressMatching");
                bundle4.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getAssort()));
                startActivity(ServiceInputActivity.class, bundle4);
                break;
            case R.id.ll_project_choice_adress_work_shop_summary:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("maxLength", 500);
                bundle5.putString("title", "概述");
                bundle5.putString("fieldFlag", "projectChoiceAdressSummary");
                bundle5.putBoolean("isRequired", true);
                bundle5.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getProjectDescription()));
                startActivity(ServiceInputActivity.class, bundle5);
                break;
        }
    }

    /**
     * Copies an existing record into the views. It parses isRent and projectEffective without
     * checking them, while buildType and levelType are decoded only when they are non-empty.
     */
    private void setData() {
        String title = mProjectChoiceAddressResult.getTitle();
        String areaName = mProjectChoiceAddressResult.getAreaName();
        String isRent = mProjectChoiceAddressResult.getIsRent();
        String isChat = mProjectChoiceAddressResult.getIsChat();
        String price = mProjectChoiceAddressResult.getPrice();
        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        String workArea = mProjectChoiceAddressResult.getWorkArea();
        String buildType = mProjectChoiceAddressResult.getBuildType();
        String levelType = mProjectChoiceAddressResult.getLevelType();
        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        String imgUrl = mProjectChoiceAddressResult.getImgUrl();
        mTv_project_choice_adress_work_shop_title.setText(OtherUtil.ckeckStr(title));
        mTv_project_choice_adress_work_shop_area_detail.setText(areaName);
        // Turns the stored one-based code back into a picker index: "2" gives index 1, the second
        // rent/sale label.
        mTv_project_choice_adress_work_shop_rent_sale.setText(OtherUtil.getRentSaleTypeByIndex(Integer.parseInt(isRent) - 1));
        mTv_project_choice_adress_work_shop_all_acreage.setText(totalArea + "平方米");
        mTv_project_choice_adress_work_shop_work_acreage.setText(workArea + "平方米");
        if (!OtherUtil.ckeckStr(buildType).equals("")) {
            mTv_project_choice_adress_work_shop_build.setText(OtherUtil.getBuildStructureIndex(Integer.parseInt(buildType) - 1));
        }
        if (!OtherUtil.ckeckStr(levelType).equals("")) {
            mTv_project_choice_adress_work_shop_layer.setText(OtherUtil.getLayerByIndex(Integer.parseInt(levelType) - 1));
        }
        mTv_project_choice_adress_work_shop_term_of_validity.setText(OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1));
        mLl_project_choice_adress_work_shop_summary_detail.setVisibility(View.VISIBLE);
        mTv_project_choice_adress_work_shop_summary_detail.setText(OtherUtil.ckeckStr(projectDescription));
        // isChat selects the price form: "1" shows the negotiable text. "2" shows a fixed price,
        // per month for rent ("1") or in units of ten thousand yuan for sale ("2"). "3" shows a
        // price per square metre, again per month for rent. Any other code leaves the price view
        // as it was.
        if (isChat.equals("1")) {
            mTv_project_choice_adress_work_shop_price.setText("面议");
        } else if (isChat.equals("2")) {
            if (isRent.equals("1")) {
                mTv_project_choice_adress_work_shop_price.setText(price + "元/月");
            } else if (isRent.equals("2")) {
                mTv_project_choice_adress_work_shop_price.setText(price + "万元");
            }
        } else if (isChat.equals("3")) {
            if (isRent.equals("1")) {
                mTv_project_choice_adress_work_shop_price.setText(price + "元/平方米.月");
            } else if (isRent.equals("2")) {
                mTv_project_choice_adress_work_shop_price.setText(price + "元/平方米");
            }
        }
        // imgUrl holds comma-joined paths in the form next() builds, for example "a.png,b.png",
        // which splits into two entries.
        if (!OtherUtil.ckeckStr(imgUrl).equals("")) {
            String[] imgUrlSplit = imgUrl.split(",");
            mProjectChoiceAddressPics.addAll(Arrays.asList(imgUrlSplit));
        }
        // The add slot is appended after the loaded paths, keeping it last.
        mProjectChoiceAddressPics.add(null);
        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 51:
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if (fieldFlag.equals("workShopTitle")) {
                    mTv_project_choice_adress_work_shop_title.setText(content);
                    mProjectChoiceAddressResult.setTitle(content);
                } else if (fieldFlag.equals("workShopArea")) {
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mTv_project_choice_adress_work_shop_area_detail.setText(fieldValue);
                    mProjectChoiceAddressResult.setAreaName(fieldValue);
                    mProjectChoiceAddressResult.setAreaCodes(content);
                } else if (fieldFlag.equals("projectChoiceAddressAcreage")) {
                    mTv_project_choice_adress_work_shop_all_acreage.setText(content + "平方米");
                    mProjectChoiceAddressResult.setTotalArea(content);
                } else if (fieldFlag.equals("projectChoiceAddressWorkAcreage")) {
                    mTv_project_choice_adress_work_shop_work_acreage.setText(content + "平方米");
                    mProjectChoiceAddressResult.setWorkArea(content);
                } else if (fieldFlag.equals("projectChoiceAdressSummary")) {
                    mTv_project_choice_adress_work_shop_summary_detail.setText(content);
                    mProjectChoiceAddressResult.setProjectDescription(content);
                    // The summary and matching detail rows are hidden when the returned text is
                    // empty and shown otherwise.
                    if (TextUtils.isEmpty(content)) {
                        mLl_project_choice_adress_work_shop_summary_detail.setVisibility(View.GONE);
                    } else {
                        mLl_project_choice_adress_work_shop_summary_detail.setVisibility(View.VISIBLE);
                    }
                } else if (fieldFlag.equals("projectChoiceAddressWorkShopPrice")) {
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mProjectChoiceAddressResult.setIsChat(fieldValue);
                    mProjectChoiceAddressResult.setPrice(content);
                    // An empty price is shown as negotiable whatever isChat code came back.
                    // Otherwise the same isChat/isRent table as setData picks the unit.
                    if (OtherUtil.ckeckStr(content).equals("")) {
                        mTv_project_choice_adress_work_shop_price.setText("面议");
                    } else {
                        // Safe to read here because click() will not open the price editor until
                        // isRent is set.
                        String isRent = mProjectChoiceAddressResult.getIsRent();
                        if (fieldValue.equals("2")) {
                            if (isRent.equals("1")) {
                                mTv_project_choice_adress_work_shop_price.setText(content + "元/月");
                            } else if (isRent.equals("2")) {
                                mTv_project_choice_adress_work_shop_price.setText(content + "万元");
                            }
                        } else if (fieldValue.equals("3")) {
                            if (isRent.equals("1")) {
                                mTv_project_choice_adress_work_shop_price.setText(content + "元/平方米.月");
                            } else if (isRent.equals("2")) {
                                mTv_project_choice_adress_work_shop_price.setText(content + "元/平方米");
                            }
                        }
                    }
                } else if (fieldFlag.equals("projectChoiceAdressMatching")) {
                    mTv_project_choice_adress_work_shop_matching_detail.setText(content);
                    mProjectChoiceAddressResult.setAssort(content);
                    if (TextUtils.isEmpty(content)) {
                        mLl_project_choice_adress_work_shop_matching_detail.setVisibility(View.GONE);
                    } else {
                        mLl_project_choice_adress_work_shop_matching_detail.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void next() {
        super.next();
        String title = mProjectChoiceAddressResult.getTitle();
        if (OtherUtil.ckeckStr(title).equals("")) {
            showToast("请输入服务标题");
            return;
        }
        String areaCodes = mProjectChoiceAddressResult.getAreaCodes();
        if(OtherUtil.ckeckStr(areaCodes).equals("")) {
            showToast("请选择区域");
            return;
        }
        String isRent = mProjectChoiceAddressResult.getIsRent();
        if (OtherUtil.ckeckStr(isRent).equals("")) {
            showToast("请选择租售类型");
            return;
        }
        String isChat = mProjectChoiceAddressResult.getIsChat();
        if(OtherUtil.ckeckStr(isChat).equals("")) {
            showToast("请选择或输入价格");
            return;
        }
        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        if (OtherUtil.ckeckStr(totalArea).equals("")) {
            showToast("请输入总面积");
            return;
        }
        String workArea = mProjectChoiceAddressResult.getWorkArea();
        if (OtherUtil.ckeckStr(workArea).equals("")) {
            showToast("请输入办公面积");
            return;
        }
        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        if(OtherUtil.ckeckStr(projectEffective).equals("")) {
            showToast("请选择有效期");
            return;
        }
        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        if (OtherUtil.ckeckStr(projectDescription).equals("")) {
            showToast("请输入概述");
            return;
        }
        // Joins every entry except the last, which is the null add slot. For ["a","b",null], i
        // runs from 0 to 1 and i == 1 gets no comma, giving "a,b". With only [null] the loop does
        // not run and imgUrl becomes "".
        if (mProjectChoiceAddressPics.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mProjectChoiceAddressPics.size() - 1; i++) {
                String s = mProjectChoiceAddressPics.get(i);
                if (i == mProjectChoiceAddressPics.size() - 2) {
                    sb.append(s);
                } else {
                    sb.append(s + ",");
                }
            }
            mProjectChoiceAddressResult.setImgUrl(sb.toString());
        } else {
            mProjectChoiceAddressResult.setImgUrl(null);
        }
        // The record travels as a Serializable, so the next screen receives its own copy, not this
        // instance.
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseServiceResultBean", mProjectChoiceAddressResult);
        bundle.putString("serviceType", mServiceType);
        startActivity(ServiceContactsInfoActivity.class, bundle);
    }

    /**
     * 添加图片
     */
    public void addProjectChoiceAddressPic() {
        // The chooser is shown only with storage write permission. Otherwise permission is
        // requested, and onRequestPermissionsResult shows the chooser once it is granted.
        boolean isPermissionOk = PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isPermissionOk) {
            mChoicePhotoDf.show(getChildFragmentManager(), "");
        } else {
            PermissionUtil.requestPermissionByFragment(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /***
     * 删除图片
     *
     * @param position
     */
    public void delProjectChoiceAddressPic(int position) {
        // Removes by adapter position and refreshes the grid; position indexes the shared list
        // directly.
        mProjectChoiceAddressPics.remove(position);
        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, such as from a cancelled request, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is looked at, since a single permission is requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getChildFragmentManager(), "");
        } else {
            // When the system will no longer show the prompt, the user is sent to this app's
            // details page in Settings to grant storage access by hand. Otherwise the permission
            // is requested again.
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!shouldShowRequestPermissionRationale) {
                showToast("请开启示例应用存储权限~~");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                //继续询问用户获取权限
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // Item type 16 opens the gallery with request code 18, and 17 opens the camera with
        // request code 19. onActivityResult tells the two apart by these request codes.
        switch (itemType) {
            case 16:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            case 17:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg")));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg")));
                }
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed captures and picks do nothing.
        if (resultCode == -1) {
            if (requestCode == 19) {
                // The camera wrote the full photo to the fixed file; it is decoded with sampling
                // to a target of 750 by 750 to keep memory use down before it is saved again and
                // uploaded.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/" +
                        "projectChoiceAdressPic.jpg", 750, 750);
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // For a gallery pick, the returned URI is resolved to a file path. If it cannot be
            // resolved, nothing is uploaded.
            if (requestCode == 18) {
                if (data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        String path = getRealPathFromURI(originalUri);
                        if (path == null) return;
                        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                        try {
                            saveLicensePic(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Content URIs are resolved through the MediaStore DATA column. Any other scheme, such as
     * file, uses the URI path directly. The result is null when the query returns no row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String picPath = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        String scheme = contentUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // managedQuery ties the cursor to the activity, which manages its lifecycle, so it is
            // not closed here.
            Cursor cursor = mActivity.managedQuery(contentUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(columindex);
            }
        } else {
            picPath = contentUri.getPath();
        }
        return picPath;
    }

    /**
     * 保存图片
     *
     * @param licensePic
     * @throws Exception
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        // Every photo goes through this one file, which is deleted first so each save starts from
        // an empty file. Because of this the next photo must not be saved before the current
        // upload has read it.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "licensePic.jpg");
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The stream is closed in finally, so the file handle is released even if compress throws.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        // The upload starts only after the file has been fully written and closed.
        uploadPhoto();
    }

    /**
     * 上传照片
     */
    private void uploadPhoto() {
        // Without a network it stops with a toast, and the picture is neither added nor uploaded.
        boolean isNetConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if (!isNetConnected) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        // The part name is "file", and the file name sent is the current time in milliseconds plus
        // ".png", so repeated uploads get distinct names.
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/" + "licensePic.jpg"))
                .url("http://www.service.example:8087/app/upload/pic")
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
                        // checkCode reads the status from the response; only 200 adds the picture,
                        // and other codes leave the list unchanged.
                        int code = checkCode(response);
                        if (code == 200) {
                            String path = response.getResult();
                            // Inserting at index 0 keeps the null add slot last, which next() and
                            // the adapter rely on; the newest picture appears first.
                            mProjectChoiceAddressPics.add(0, path);
                            mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
