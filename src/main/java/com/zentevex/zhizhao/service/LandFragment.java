/*
 * Runs a form screen for a land listing: picker choices, text-entry screens and uploaded photos
 * fill one result bean, which is then checked and passed on. initData builds the three option
 * pickers and the photo grid, reads the arguments written by getInstance, and either starts an
 * empty bean or restores a saved one through setData. Text values come back as tag-51 events in
 * onEventMainThread, matched by the fieldFlag string that click() put into the launch bundle. A
 * photo goes from the choice dialog through onActivityResult, saveLicensePic and uploadPhoto, and
 * the returned path is inserted at the front of the picture list. That list keeps a null slot at
 * its end for the add button. next() checks each required field in order, joins the picture paths
 * and opens the contacts screen.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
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
import android.util.Log;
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
 * Implements the photo-choice dialog listener so that onChoicePhotoItemClick receives the album or
 * camera choice made in mChoicePhotoDf.
 */
public class LandFragment extends BaseFragment implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.tv_project_choice_adress_land_title)//服务标题
    public TextView mTv_project_choice_adress_land_title;
    @BindView(R.id.tv_project_choice_adress_land_area_detail)//区域
    public TextView mTv_project_choice_adress_land_area_detail;
    @BindView(R.id.tv_project_choice_adress_land_rent_sale)//租售
    public TextView mTv_project_choice_adress_land_rent_sale;
    @BindView(R.id.tv_project_choice_adress_land_price)//价格
    public TextView mTv_project_choice_adress_land_price;
    @BindView(R.id.tv_project_choice_adress_land_acreage)//总面积
    public TextView mTv_project_choice_adress_land_acreage;
    @BindView(R.id.tv_project_choice_adress_land_type)//土地性质
    public TextView mTv_project_choice_adress_land_type;
    @BindView(R.id.tv_project_choice_adress_land_surplus_year)//剩余年限
    public TextView mTv_project_choice_adress_land_surplus_year;
    @BindView(R.id.tv_project_choice_adress_land_term_of_validity)//有效期
    public TextView mTv_project_choice_adress_land_term_of_validity;
    @BindView(R.id.ll_project_choice_adress_land_summary_detail)//概述外部控件
    public LinearLayout mLl_project_choice_adress_land_summary_detail;
    @BindView(R.id.tv_project_choice_adress_land_summary_detail)//概述
    public TextView mTv_project_choice_adress_land_summary_detail;
    @BindView(R.id.rv_project_choice_address_land_pic)
    public RecyclerView mRv_project_choice_address_land_pic;
    /**
     * The bean that every picker listener, event branch and next() reads and writes in place; it
     * is assigned in initData, and all click and event handlers rely on that having run.
     */
    private ProjectChoiceAddressResultBean.ProjectChoiceAddressResult mProjectChoiceAddressResult;//布局bean
    /**
     * Shared with the adapter: uploaded picture paths followed by one trailing null that serves as
     * the add-button slot; next() leaves out the last element when it joins the paths.
     */
    private List<String> mProjectChoiceAddressPics = new ArrayList<>();
    private OptionsPicker mProjectChoiceAddressRentSalePicker;
    private OptionsPicker mProjectChoiceAddressLandTypePicker;
    private OptionsPicker mProjectTermOptionsPicker;
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * Category read from the arguments; it is not used here and is passed unchanged to the
     * contacts screen in next().
     */
    private String mServiceType;

    @Override
    public View initView() {
        // Inflated without a parent; the hosting base class attaches the returned view.
        View land_fragment_view = mLayoutInflater.inflate(R.layout.land_fragment_view, null);
        return land_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the pickers and loads the bean once the hosting activity exists, after the
        // annotated views have been bound.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        //初始化adapter布局
        mProjectChoiceAddressPicAdapter = new ProjectChoiceAddressPicAdapter(mActivity, mProjectChoiceAddressPics);
        // Four pictures per row.
        mRv_project_choice_address_land_pic.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRv_project_choice_address_land_pic.setAdapter(mProjectChoiceAddressPicAdapter);

        //租售
        mProjectChoiceAddressRentSalePicker = new OptionsPicker(mActivity, "租售");
        mProjectChoiceAddressRentSalePicker.setPicker(OtherUtil.getRentSaleTypes());
        mProjectChoiceAddressRentSalePicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {

                // option1 is a zero-based index, while the bean stores option1 + 1, so the first
                // entry is stored as "1" and setData subtracts 1 to get the label back.
                String rentSaleType = OtherUtil.getRentSaleTypeByIndex(option1);
                mTv_project_choice_adress_land_rent_sale.setText(rentSaleType);

                String isRent = mProjectChoiceAddressResult.getIsRent();
                // When a type was already set and the new choice differs, the stored price and its
                // mode are cleared, because the price units depend on rent versus sale; e.g.
                // isRent "1" and picking index 1 gives "2", which differs, so the price text is
                // blanked.
                if (isRent != null) {
                    if (!String.valueOf(option1 + 1).equals(isRent)) {
                        mProjectChoiceAddressResult.setIsChat(null);
                        mProjectChoiceAddressResult.setPrice(null);
                        mTv_project_choice_adress_land_price.setText("");
                    }
                }

                // Stored only after the comparison above, which needs the old value.
                mProjectChoiceAddressResult.setIsRent(String.valueOf(option1 + 1));

            }
        });

        //土地性质
        mProjectChoiceAddressLandTypePicker = new OptionsPicker(mActivity, "土地性质");
        mProjectChoiceAddressLandTypePicker.setPicker(OtherUtil.getLandTypes());
        mProjectChoiceAddressLandTypePicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String rentSaleType = OtherUtil.getLandTypeByIndex(option1);
                mTv_project_choice_adress_land_type.setText(rentSaleType);
                // Stored as a one-based code, the same scheme as the rent/sale picker.
                mProjectChoiceAddressResult.setLandType(String.valueOf(option1 + 1));
            }
        });

        //有效期
        mProjectTermOptionsPicker = new OptionsPicker(mActivity, "有效期");
        mProjectTermOptionsPicker.setPicker(OtherUtil.getProjectTerms());
        mProjectTermOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String projectTerm = OtherUtil.getProjectTermByIndex(option1);
                mTv_project_choice_adress_land_term_of_validity.setText(projectTerm);
                // One-based code, read back in setData as projectEffective - 1.
                mProjectChoiceAddressResult.setProjectEffective(String.valueOf(option1 + 1));
            }
        });

        //照片框
        mChoicePhotoDf = new ChoicePhotoDf();
        // This fragment handles the dialog's item clicks in onChoicePhotoItemClick.
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);

        //获取地址bean
        Bundle projectChoiceAddressBundle = getArguments();

        //品类
        mServiceType = projectChoiceAddressBundle.getString("serviceType");

        //获取数据bean
        ProjectChoiceAddressResultBean projectChoiceAddressResultBean = (ProjectChoiceAddressResultBean) projectChoiceAddressBundle.getSerializable("projectChoiceAddressResultBean");

        // A null bean means a new listing: an empty result is created and the grid only shows the
        // add slot.
        if (projectChoiceAddressResultBean == null) {

            projectChoiceAddressResultBean = new ProjectChoiceAddressResultBean();
            // ProjectChoiceAddressResult is an inner class, so it is created through an outer bean
            // instance.
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.new ProjectChoiceAddressResult();

            //添加图片添加按钮
            mProjectChoiceAddressPics.add(null);
            // Redraws the grid so that it shows only the add slot.
            mProjectChoiceAddressPicAdapter.notifyDataSetChanged();

        } else {

            // Editing an existing listing: setData fills every view from the bean and adds its
            // saved pictures plus the add slot.
            mProjectChoiceAddressResult = projectChoiceAddressResultBean.getResult();
            setData();
        }

        // The site type is set to "1" in both branches, replacing any restored value.
        mProjectChoiceAddressResult.setSiteType("1");

    }

    /**
     * Factory that passes both values through the argument bundle; the bean may be null, and
     * initData then starts a new listing.
     */
    public static BaseFragment getInstance(ProjectChoiceAddressResultBean projectChoiceAddressResultBean,String serviceType) {
        LandFragment landFragment = new LandFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serviceType", serviceType);
        bundle.putSerializable("projectChoiceAddressResultBean", projectChoiceAddressResultBean);
        landFragment.setArguments(bundle);
        return landFragment;
    }

    @OnClick({R.id.ll_project_choice_adress_land_title, R.id.ll_project_choice_adress_land_area,
            R.id.ll_project_choice_adress_land_rent_sale, R.id.ll_project_choice_adress_land_price,
            R.id.ll_project_choice_adress_land_acreage, R.id.ll_project_choice_adress_land_type,
            R.id.ll_project_choice_adress_land_surplus_year, R.id.ll_project_choice_adress_land_term_of_validity,
            R.id.ll_project_choice_adress_land_summary
    })
    public void click(View v) {
        // Rows for text values open an input screen with a fieldFlag, and the result comes back as
        // a tag-51 event matched on that flag in onEventMainThread; picker rows only show their
        // picker, whose listener writes the bean.
        switch (v.getId()) {
            //服务标题
            case R.id.ll_project_choice_adress_land_title:
                Bundle bundle = new Bundle();
                // Title is limited to 50 characters and is required.
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "服务标题");
                bundle.putString("fieldFlag", "landTitle");
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTitle()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            //区域
            case R.id.ll_project_choice_adress_land_area:
                Bundle bundle1 = new Bundle();
                bundle1.putString("serviceAreaTitle", "地区");
                bundle1.putString("serviceAreaFlag", "landArea");
                // The current codes and names are passed so that the area screen can show the
                // existing selection; its result comes back under the "landArea" flag.
                bundle1.putString("areaCodes", mProjectChoiceAddressResult.getAreaCodes());
                bundle1.putString("areaNames", mProjectChoiceAddressResult.getAreaName());
                startActivity(ServiceAreaActivity.class, bundle1);
                break;

            //租售
            case R.id.ll_project_choice_adress_land_rent_sale:
                mProjectChoiceAddressRentSalePicker.show();
                break;

            //价格
            case R.id.ll_project_choice_adress_land_price:

                // The price screen needs the rent/sale code, because its units depend on it, so it
                // is not opened until a type is chosen.
                String isRent = mProjectChoiceAddressResult.getIsRent();
                if(isRent == null) {
                    showToast("请选择租售方式");
                    break;
                }

                Bundle bundle2 = new Bundle();
                bundle2.putString("rentSale", isRent);
                bundle2.putString("fieldFlag", "projectChoiceAddressLandPrice");
                bundle2.putString("isChat", mProjectChoiceAddressResult.getIsChat());
                bundle2.putString("price", mProjectChoiceAddressResult.getPrice());
                startActivity(ProjectChoiceAddressPriceActivity.class, bundle2);
                break;

            //总面积
            case R.id.ll_project_choice_adress_land_acreage:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("maxLength", 50);
                bundle3.putString("title", "总面积");
                bundle3.putString("fieldFlag", "projectChoiceAddressAcreage");
                bundle3.putBoolean("isRequired", true);
                // Allows decimal numbers for the area, which is shown with a square-metre suffix.
                bundle3.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                bundle3.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getTotalArea()));
                startActivity(ServiceInputActivity.class, bundle3);
                break;

            //土地性质
            case R.id.ll_project_choice_adress_land_type:
                mProjectChoiceAddressLandTypePicker.show();
                break;

            //剩余年限
            case R.id.ll_project_choice_adress_land_surplus_year:
                Bundle bundle4 = new Bundle();
                // At most three digits, so the remaining term can go up to 999 years.
                bundle4.putInt("maxLength", 3);
                bundle4.putString("title", "剩余年限");
                bundle4.putInt("inputType", InputType.TYPE_CLASS_NUMBER);
                bundle4.putString("fieldFlag", "surplusYear");
                bundle4.putBoolean("isRequired", true);
                bundle4.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getSurplusAge()));
                startActivity(ServiceInputActivity.class, bundle4);
                break;

            //有效期
            case R.id.ll_project_choice_adress_land_term_of_validity:
                mProjectTermOptionsPicker.show();
                break;

            //概述
            case R.id.ll_project_choice_adress_land_summary:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("maxLength", 500);
                bundle5.putString("title", "概述");
                bundle5.putString("fieldFlag", "projectChoiceAdressSummary");
                bundle5.putBoolean("isRequired", true);
                // The current description is passed in, with ckeckStr applied, so the input screen
                // opens on the existing text.
                bundle5.putString("inputValue", OtherUtil.ckeckStr(mProjectChoiceAddressResult.getProjectDescription()));
                startActivity(ServiceInputActivity.class, bundle5);
                break;
        }
    }

    /**
     * Fills the views from a restored bean. isRent, landType and projectEffective must be numeric
     * one-based codes and isChat must be non-null, because they go through parseInt or equals
     * without checks; e.g. landType "2" becomes index 1 of the land-type labels.
     */
    private void setData() {

        String title = mProjectChoiceAddressResult.getTitle();
        String areaName = mProjectChoiceAddressResult.getAreaName();
        String isRent = mProjectChoiceAddressResult.getIsRent();
        String isChat = mProjectChoiceAddressResult.getIsChat();
        String price = mProjectChoiceAddressResult.getPrice();
        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        String landType = mProjectChoiceAddressResult.getLandType();
        String surplusAge = mProjectChoiceAddressResult.getSurplusAge();
        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        String imgUrl = mProjectChoiceAddressResult.getImgUrl();

        mTv_project_choice_adress_land_title.setText(OtherUtil.ckeckStr(title));
        mTv_project_choice_adress_land_area_detail.setText(OtherUtil.ckeckStr(areaName));
        mTv_project_choice_adress_land_rent_sale.setText(OtherUtil.getRentSaleTypeByIndex(Integer.parseInt(isRent) - 1));
        // Area and remaining years are shown with their unit suffixes appended to the raw stored
        // strings.
        mTv_project_choice_adress_land_acreage.setText(totalArea + "平方米");
        mTv_project_choice_adress_land_type.setText(OtherUtil.getLandTypeByIndex(Integer.parseInt(landType) - 1));
        mTv_project_choice_adress_land_surplus_year.setText(surplusAge + "年");
        mTv_project_choice_adress_land_term_of_validity.setText(OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1));
        // The summary block is always shown here; the event handler hides it again when the
        // summary is cleared.
        mLl_project_choice_adress_land_summary_detail.setVisibility(View.VISIBLE);
        mTv_project_choice_adress_land_summary_detail.setText(OtherUtil.ckeckStr(projectDescription));

        // isChat "1" shows the negotiable text. "2" and "3" each pick a unit by rent/sale, e.g.
        // isChat "2" with isRent "1" gives price + "元/月", and isChat "3" with isRent "2" gives
        // price + "元/亩".
        if (isChat.equals("1")) {
            mTv_project_choice_adress_land_price.setText("面议");
        } else if (isChat.equals("2")) {
            if (isRent.equals("1")) {
                mTv_project_choice_adress_land_price.setText(price + "元/月");
            } else if (isRent.equals("2")) {
                mTv_project_choice_adress_land_price.setText(price + "万元");
            }
        } else if (isChat.equals("3")) {
            if (isRent.equals("1")) {
                mTv_project_choice_adress_land_price.setText(price + "元/亩.月");
            } else if (isRent.equals("2")) {
                mTv_project_choice_adress_land_price.setText(price + "元/亩");
            }
        }

        // Saved pictures are one comma-separated string; e.g. "a.png,b.png" gives two entries,
        // then the null slot makes the list size 3.
        if (!OtherUtil.ckeckStr(imgUrl).equals("")) {
            String[] imgUrlSplit = imgUrl.split(",");
            mProjectChoiceAddressPics.addAll(Arrays.asList(imgUrlSplit));
        }
        // The add-button slot is appended after the saved pictures, so it stays last.
        mProjectChoiceAddressPics.add(null);

        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Only tag 51 is handled here; any other tag is left to the base class.
        int tag = eventBean.getTag();
        switch (tag) {
            case 51:
                // For tag 51 the event object is expected to be a PublishServiceOptionResultBean;
                // fieldFlag says which row the result belongs to.
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();

                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if (fieldFlag.equals("landTitle")) {
                    mTv_project_choice_adress_land_title.setText(content);
                    mProjectChoiceAddressResult.setTitle(content);
                } else if (fieldFlag.equals("landArea")) {
                    // For areas, content carries the codes and fieldValue carries the display
                    // names.
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mTv_project_choice_adress_land_area_detail.setText(fieldValue);
                    mProjectChoiceAddressResult.setAreaCodes(content);
                    mProjectChoiceAddressResult.setAreaName(fieldValue);
                } else if (fieldFlag.equals("projectChoiceAddressAcreage")) {
                    mTv_project_choice_adress_land_acreage.setText(content + "平方米");
                    mProjectChoiceAddressResult.setTotalArea(content);
                } else if (fieldFlag.equals("surplusYear")) {
                    mTv_project_choice_adress_land_surplus_year.setText(content + "年");
                    mProjectChoiceAddressResult.setSurplusAge(content);
                } else if (fieldFlag.equals("projectChoiceAdressSummary")) {
                    mTv_project_choice_adress_land_summary_detail.setText(content);
                    mProjectChoiceAddressResult.setProjectDescription(content);

                    // An empty summary hides the whole summary block instead of showing an empty
                    // row.
                    if (TextUtils.isEmpty(content)) {
                        mLl_project_choice_adress_land_summary_detail.setVisibility(View.GONE);
                    } else {
                        mLl_project_choice_adress_land_summary_detail.setVisibility(View.VISIBLE);
                    }
                } else if (fieldFlag.equals("projectChoiceAddressLandPrice")) {

                    // For the price, fieldValue carries the isChat mode and content carries the
                    // amount; both are stored before display.
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mProjectChoiceAddressResult.setIsChat(fieldValue);
                    mProjectChoiceAddressResult.setPrice(content);

                    // An empty amount is shown as negotiable; the return ends the handler, which
                    // has nothing left to do.
                    if(OtherUtil.ckeckStr(content).equals("")) {
                        mTv_project_choice_adress_land_price.setText("面议");
                        return;
                    }

                    // isRent was set before the price screen could open, because click() refuses
                    // to open it while the code is null.
                    String isRent = mProjectChoiceAddressResult.getIsRent();
                    if (fieldValue.equals("2")) {
                        if (isRent.equals("1")) {
                            mTv_project_choice_adress_land_price.setText(content + "元/月");
                        } else if (isRent.equals("2")) {
                            mTv_project_choice_adress_land_price.setText(content + "万元");
                        }
                    } else if (fieldValue.equals("3")) {
                        if (isRent.equals("1")) {
                            mTv_project_choice_adress_land_price.setText(content + "元/亩.月");
                        } else if (isRent.equals("2")) {
                            mTv_project_choice_adress_land_price.setText(content + "元/亩");
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void next() {
        // The base class's next() runs before the checks.
        super.next();

        // Required fields are checked in screen order; the first empty one shows its toast and
        // stops, so the user sees one message at a time.
        String title = mProjectChoiceAddressResult.getTitle();
        if(OtherUtil.ckeckStr(title).equals("")) {
            showToast("请输入服务标题");
            return;
        }

        String areaCodes = mProjectChoiceAddressResult.getAreaCodes();
        if(OtherUtil.ckeckStr(areaCodes).equals("")) {
            showToast("请选择区域");
            return;
        }

        String isRent = mProjectChoiceAddressResult.getIsRent();
        if(OtherUtil.ckeckStr(isRent).equals("")) {
            showToast("请选择租售类型");
            return;
        }

        // The price is checked through its mode, so a negotiable price with an empty amount still
        // passes.
        String isChat = mProjectChoiceAddressResult.getIsChat();
        if(OtherUtil.ckeckStr(isChat).equals("")) {
            showToast("请选择或输入价格");
            return;
        }

        String totalArea = mProjectChoiceAddressResult.getTotalArea();
        if(OtherUtil.ckeckStr(totalArea).equals("")) {
            showToast("请输入总面积");
            return;
        }

        String landType = mProjectChoiceAddressResult.getLandType();
        if(OtherUtil.ckeckStr(landType).equals("")) {
            showToast("请选择土地性质");
            return;
        }

        String surplusAge = mProjectChoiceAddressResult.getSurplusAge();
        if(OtherUtil.ckeckStr(surplusAge).equals("")) {
            showToast("请输入剩余年限");
            return;
        }

        String projectEffective = mProjectChoiceAddressResult.getProjectEffective();
        if(OtherUtil.ckeckStr(projectEffective).equals("")) {
            showToast("请选择有效期");
            return;
        }

        String projectDescription = mProjectChoiceAddressResult.getProjectDescription();
        if(OtherUtil.ckeckStr(projectDescription).equals("")) {
            showToast("请输入概述");
            return;
        }

        // TODO: 图片没有检测

        if(mProjectChoiceAddressPics.size() > 0) {
            // Joins every entry except the last (the add slot) with commas; e.g. ["p1","p2",null]
            // gives "p1," at i=0 and "p2" at i=1, which is size - 2, so the result is "p1,p2",
            // while [null] alone runs zero times and gives "".
            StringBuffer sb = new StringBuffer();
            for(int i = 0;i < mProjectChoiceAddressPics.size() - 1 ;i++) {
                String s = mProjectChoiceAddressPics.get(i);
                if(i == mProjectChoiceAddressPics.size() - 2) {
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
        // The edited bean goes to the contacts screen as a Serializable, together with the
        // category.
        bundle.putSerializable("baseServiceResultBean", mProjectChoiceAddressResult);
        bundle.putString("serviceType", mServiceType);
        startActivity(ServiceContactsInfoActivity.class, bundle);
    }

    /**
     * Adapter for the picture grid; it is created in initData, before any list change notifies it.
     */
    private ProjectChoiceAddressPicAdapter mProjectChoiceAddressPicAdapter;

    /**
     * 添加图片
     */
    public void addProjectChoiceAddressPic() {
        // With storage permission the photo dialog opens right away; without it, a request is made
        // and onRequestPermissionsResult opens the dialog once it is granted.
        boolean isPermission = PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isPermission) {
            mChoicePhotoDf.show(getChildFragmentManager(), "");
        } else {
            PermissionUtil.requestPermissionByFragment(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void delProjectChoiceAddressPic(int position) {
        Log.e("devtag", "position==" + position);
        // Removes by index, so position must point at a picture and not at the trailing add slot,
        // which next() expects to stay last.
        mProjectChoiceAddressPics.remove(position);
        mProjectChoiceAddressPicAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as with a cancelled request, leaves the state unchanged.
        if (grantResults.length == 0) {
            return;
        }

        // Only the first result is read, since a single permission was requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getChildFragmentManager(), "");
        } else {
            // After a denial, a false rationale result means the system will not ask again, so the
            // user is sent to this app's settings page; otherwise the permission is requested
            // again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启示例网存储权限~~");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with the app's package name is what the app-details settings
                // action expects.
                Uri uri = Uri.fromParts("package", this.mActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // 16 opens the gallery and 17 the camera; their request codes 18 and 19 are matched in
        // onActivityResult.
        switch (itemType) {
            //相册
            case 16:
                Intent photoAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoAlbumIntent, 18);

                break;
            //拍照
            case 17:
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    Uri uri = FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg"));
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    // The same fixed file as above, which onActivityResult reads back after the
                    // capture.
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "projectChoiceAdressPic.jpg")));
                }
                startActivityForResult(camera, 19);

                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 19) {
                // The camera writes to the EXTRA_OUTPUT file and returns no image in data, so the
                // fixed path is decoded, sampled toward 750 by 750.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/projectChoiceAdressPic.jpg", 750, 750);

                try {
                    // Save and upload failures are only printed; the picture list stays unchanged.
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A gallery pick returns the chosen image's URI in data.
            if (requestCode == 18 && data != null) {
                Uri originalUri = data.getData();  //获得图片的uri

                if (null != originalUri) {
                    String path = getRealPathFromURI(originalUri);
                    // If no file path can be resolved, the pick is dropped without a message.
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

    public String getRealPathFromURI(Uri contentUri) {
        String picPath = null;

        mActivity.getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        if (ContentResolver.SCHEME_CONTENT.equals(contentUri.getScheme())) {
            Cursor cursor = mActivity.managedQuery(contentUri, projection, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(column_index);
            }
        } else {
            picPath = contentUri.getPath();
        }
        return picPath;
    }

    /**
     * 照片保存到本地
     *
     * @param bitmap
     */
    private void saveLicensePic(Bitmap bitmap) throws Exception {

        // Every photo reuses one cache file, deleted first, so each upload sends only the latest
        // image.
        File f = new File(mActivity.getCacheDir(), "licensePic.jpg");
        if (f.exists()) {
            f.delete();
        }
        File parentFile = f.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        // The stream is closed in finally even if compress throws, and the upload starts only
        // after close, so the file is complete; PNG ignores the quality value of 100.
        FileOutputStream fos = new FileOutputStream(f);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        uploadPhoto();
    }

    /**
     * 上传图片
     */
    private void uploadPhoto() {
        //1.判断网络
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The loading dialog is hidden again in both the error and the response callback.
        mLoadingDialogUtil.showLoading("正在上传...");
        //2.请求
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + ".png", new File(mActivity.getCacheDir(), "licensePic.jpg"))
                .url("http://upload.example:8087/app/upload/pic")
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
                        // Only a 200 code adds the picture; other codes are handled by checkCode.
                        if (checkCode(response) == 200) {
                            String path = response.getResult();
                            // Inserting at index 0 keeps the null add slot at the end of the list,
                            // which next() and the grid depend on.
                            mProjectChoiceAddressPics.add(0, path);
                            mProjectChoiceAddressPicAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
