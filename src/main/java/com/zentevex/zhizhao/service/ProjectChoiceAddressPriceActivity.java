/*
 * Lets the user pick one pricing option for a project site field and, where the option needs it,
 * type an amount, then reports the choice back over EventBus. initMyView reads the fieldFlag and
 * rentSale extras, fills mProvideDataBeans with the options for that field, restores any earlier
 * selection, and hands the same list to ProjectChoiceAddressPriceAdapter. Row taps come back from
 * the adapter through onItemClick, which keeps mCheckPosition, the check flags and the price
 * input's visibility in step. Tapping the title bar's right menu checks the selection and posts a
 * BaseEventBean with code 51 carrying a PublishServiceOptionResultBean, then closes the screen.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ProjectChoiceAddressPriceActivity extends BaseActivity {

    @BindView(R.id.rv_project_choice_address_price) public RecyclerView mRv_project_choice_address_price;
    @BindView(R.id.et_project_choice_address_price) public EditText mEt_project_choice_address_price;

    /**
     * Built once in initMyView over mProvideDataBeans, so the adapter and this activity work on
     * the same bean objects.
     */
    private ProjectChoiceAddressPriceAdapter mProjectChoiceAddressPriceAdapter;
    /**
     * Option rows shown in the list; filled only in initMyView and after that changed only through
     * their check flags.
     */
    private ArrayList<ProvideDataBean> mProvideDataBeans = new ArrayList<>();

    // 租售类型（1:租赁 2:出售）
    private String mRentSaleType;

    // 字段标识
    private String mFieldFlag;

    // 选中的position
    private int mCheckPosition = -1;

    @Override
    protected int initView() {
        return R.layout.activity_project_choice_address_price;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarName("价格");
        initTitleBarRightMenu("完成");

        Intent projectChoiceAddressPriceIntent = getIntent();
        // Both extras are read with getStringExtra and compared with equals below, so the caller
        // must supply them; a rentSale other than "1" or "2" leaves the land and office/workshop
        // lists empty.
        mRentSaleType = projectChoiceAddressPriceIntent.getStringExtra("rentSale");
        mFieldFlag = projectChoiceAddressPriceIntent.getStringExtra("fieldFlag");

        // 根据mFieldFlag和mRentSaleType加载对应的Item数据
        if (mFieldFlag.equals("projectChoiceAddressLandPrice")) {
            if (mRentSaleType.equals("1")) {
                mProvideDataBeans.add(new ProvideDataBean("1", "面议", false));
                mProvideDataBeans.add(new ProvideDataBean("2", "元/月", false));
                mProvideDataBeans.add(new ProvideDataBean("3", "元/亩.月", false));
            } else if (mRentSaleType.equals("2")) {
                mProvideDataBeans.add(new ProvideDataBean("1", "面议", false));
                mProvideDataBeans.add(new ProvideDataBean("2", "万元", false));
                mProvideDataBeans.add(new ProvideDataBean("3", "元/亩", false));
            }

            // 判断是否有默认数据,获取默认数据
            String isChat = projectChoiceAddressPriceIntent.getStringExtra("isChat");
            if (!OtherUtil.ckeckStr(isChat).equals("")) {
                // isChat holds the 1-based index of the earlier choice, so "3" maps to
                // mCheckPosition 2, the third row.
                mCheckPosition = Integer.parseInt(isChat) - 1;
                mProvideDataBeans.get(mCheckPosition).setCheck(true);

                // Every option except the first (面议) needs an amount, so the input is shown and
                // refilled with the earlier price.
                if (!isChat.equals("1")) {
                    mEt_project_choice_address_price.setVisibility(View.VISIBLE);
                    String price = projectChoiceAddressPriceIntent.getStringExtra("price");
                    mEt_project_choice_address_price.setText(price);
                }
            }

        } else if (mFieldFlag.equals("projectChoiceAddressProperty")) {
            mProvideDataBeans.add(new ProvideDataBean("1", "是（元/平方米.月）", false));
            mProvideDataBeans.add(new ProvideDataBean("2", "否", false));

            // 判断是否有默认数据,获取默认数据
            String isProperty = projectChoiceAddressPriceIntent.getStringExtra("isProperty");
            if (!OtherUtil.ckeckStr(isProperty).equals("")) {
                mCheckPosition = Integer.parseInt(isProperty) - 1;
                mProvideDataBeans.get(mCheckPosition).setCheck(true);

                // For the property field the rule is reversed: only the first option, "是", takes
                // an amount.
                if (isProperty.equals("1")) {
                    String property = projectChoiceAddressPriceIntent.getStringExtra("property");
                    mEt_project_choice_address_price.setVisibility(View.VISIBLE);
                   mEt_project_choice_address_price.setText(property);
                }
            }

        } else if (mFieldFlag.equals("projectChoiceAddressOfficePrice") || mFieldFlag.equals("projectChoiceAddressWorkShopPrice")) {
            if (mRentSaleType.equals("1")) {
                mProvideDataBeans.add(new ProvideDataBean("1", "面议", false));
                mProvideDataBeans.add(new ProvideDataBean("2", "元/月", false));
                mProvideDataBeans.add(new ProvideDataBean("3", "元/平方米.月", false));
            } else if (mRentSaleType.equals("2")) {
                mProvideDataBeans.add(new ProvideDataBean("1", "面议", false));
                mProvideDataBeans.add(new ProvideDataBean("2", "万元", false));
                mProvideDataBeans.add(new ProvideDataBean("3", "元/平方米", false));
            }

            // 判断是否有默认数据,获取默认数据
            String isChat = projectChoiceAddressPriceIntent.getStringExtra("isChat");
            if (!OtherUtil.ckeckStr(isChat).equals("")) {
                mCheckPosition = Integer.parseInt(isChat) - 1;
                mProvideDataBeans.get(mCheckPosition).setCheck(true);

                if (!isChat.equals("1")) {
                    mEt_project_choice_address_price.setVisibility(View.VISIBLE);
                    String price = projectChoiceAddressPriceIntent.getStringExtra("price");
                    mEt_project_choice_address_price.setText(price);
                }
            }
        }


        // The adapter gets mActivity so its row clicks can call back into onItemClick.
        mProjectChoiceAddressPriceAdapter = new ProjectChoiceAddressPriceAdapter(mActivity, mProvideDataBeans);
        mRv_project_choice_address_price.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_project_choice_address_price.setAdapter(mProjectChoiceAddressPriceAdapter);
    }

    @OnClick({
            R.id.iv_title_bar_back,
            R.id.tv_title_bar_right_menu
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // The must-select check applies on every screen.
                if (mCheckPosition == -1) {
                    showToast("请选择租售价格方式");
                    return;
                }

                // Hides the soft keyboard before a possible toast or the finish below.
                OtherUtil.hideKeyBoard(mActivity, mEt_project_choice_address_price);

                ProvideDataBean provideDataBean = this.mProvideDataBeans.get(mCheckPosition);
                // The event carries the option's dataIndex, not its list position; in these lists
                // the two differ by one, so position 2 sends "3".
                String dataIndex = provideDataBean.getDataIndex();

                // 输入框可见时,要传递输入框中的值
                if (mEt_project_choice_address_price.getVisibility() == View.VISIBLE) {
                    String price = mEt_project_choice_address_price.getText().toString().trim();

                    // The trimmed text is tested, so an input of only spaces is rejected like an
                    // empty one.
                    if (TextUtils.isEmpty(price)) {
                        showToast("请输入价格");
                        return;
                    }
                    // Example: office rent, third row chosen and "35" typed posts fieldFlag
                    // "projectChoiceAddressOfficePrice", price "35" and index "3".
                    EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, price, dataIndex)));
                } else {
                    // No amount applies here, so the price slot is null and receivers must accept
                    // that.
                    EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, null, dataIndex)));
                }

                finish();
                break;
        }
    }

    /**
     * Called by ProjectChoiceAddressPriceAdapter with the tapped row's position; it enforces
     * single selection and updates the input's visibility.
     */
    public void onItemClick(int position) {
        mCheckPosition = position;

        if (position == 0) {
            // 物业费用选中“是”,输入框展示;其他价格选中面议,输入框隐藏
            if (mFieldFlag.equals("projectChoiceAddressProperty")) {
                mEt_project_choice_address_price.setVisibility(View.VISIBLE);
            } else {
                mEt_project_choice_address_price.setVisibility(View.GONE);
            }
        } else {

            // Mirror of the branch above: any later row hides the input for the property field and
            // shows it for the price fields.
            if (mFieldFlag.equals("projectChoiceAddressProperty")) {
                mEt_project_choice_address_price.setVisibility(View.GONE);
            } else {
                mEt_project_choice_address_price.setVisibility(View.VISIBLE);
            }
        }

        // Clears every other row so at most one bean is checked; tapping row 1 after row 2 leaves
        // only row 1 set.
        for (int i = 0; i < this.mProvideDataBeans.size(); i++) {
            ProvideDataBean provideDataBean = this.mProvideDataBeans.get(i);
            provideDataBean.setCheck(i == position);
        }

        // The whole list is rebound because both the old and the new checked rows change their
        // icons.
        mProjectChoiceAddressPriceAdapter.notifyDataSetChanged();
    }
}
