/*
 * Shows service tiles, each an image with a name, and routes a tap by the tile's service type.
 * When the adapter was built with way 6, every handled type opens ServiceListActivity with the
 * type and name. With any other way, types 2 to 10 each open their own service screen if a user
 * info string is stored, and LoginActivity if not. The login check reads SPUtil at tap time, so
 * logging in or out takes effect on the next tap without a rebind. Tiles whose type is outside 2
 * to 10 do nothing when tapped.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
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
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.service.BusinessServiceActivity;
import com.zentevex.zhizhao.service.ConsultancyExpertActivity;
import com.zentevex.zhizhao.service.FinancingServiceActivity;
import com.zentevex.zhizhao.service.InvestmentServiceActivity;
import com.zentevex.zhizhao.service.InviteMeetActivity;
import com.zentevex.zhizhao.service.MerchantsServiceActivity;
import com.zentevex.zhizhao.service.ProjectChoiceAddressTypeActivity;
import com.zentevex.zhizhao.service.ServiceListActivity;
import com.zentevex.zhizhao.service.TechnicalServiceActivity;
import com.zentevex.zhizhao.service.TrainRecruitStudentsActivity;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreServiceAdapter extends RecyclerView.Adapter<MoreServiceAdapter.ViewHolder> {

    /**
     * The activity is cast in the constructor, so passing an activity that is not a BaseActivity
     * fails at construction rather than on the first tap.
     */
    private BaseActivity mBaseActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list replaces this initial value in the constructor and is kept by reference.
     * Changes the caller makes to it appear once the adapter is notified.
     */
    private List<ServiceItemBean> mServiceItemBeans = new ArrayList<>();
    /**
     * This value is only ever compared with 6. Every other value selects the per-type route.
     */
    private int mToMoreServiceWay;

    public MoreServiceAdapter(Activity activity, int toMoreServiceWay, List<ServiceItemBean> serviceItemBeans) {
        this.mBaseActivity = (BaseActivity) activity;
        this.mLayoutInflater = LayoutInflater.from(mBaseActivity);

        this.mToMoreServiceWay = toMoreServiceWay;
        this.mServiceItemBeans = serviceItemBeans;
    }

    @Override
    public MoreServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View home_service_item = mLayoutInflater.inflate(R.layout.more_service_item, parent, false);
        return new MoreServiceAdapter.ViewHolder(home_service_item);
    }

    @Override
    public void onBindViewHolder(MoreServiceAdapter.ViewHolder holder,int position) {
        ServiceItemBean serviceItemBean = mServiceItemBeans.get(position);

        // The service type is held as a final for the listener. The picture value is passed
        // directly to setImageResource, so it must be a drawable resource id.
        final int serviceType = serviceItemBean.getServiceType();
        int servicePicResources = serviceItemBean.getServicePicResources();
        final String serviceName = serviceItemBean.getServiceName();

        holder.iv_more_service_item_pic.setImageResource(servicePicResources);
        holder.tv_more_service_item_name.setText(serviceName);

        holder.ll_more_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result is treated as not logged in.
                String userInfoStr = SPUtil.getSPUtils(mBaseActivity).getString(SPUtil.USER_INFO, null);
                Bundle bundle = new Bundle();
                // Every screen opened with this bundle receives the type as a string. For example,
                // type 7 becomes "7". LoginActivity is started without the bundle.
                bundle.putString("serviceType", String.valueOf(serviceType));
                // Way 6 opens the service list; otherwise the type's own page opens, after login if needed
                switch (serviceType) {
                    // Example for type 2: with way 6, ServiceListActivity opens with serviceType
                    // "2" and the tile's name. With way 0 and user info present,
                    // TechnicalServiceActivity opens with serviceType "2". With way 0 and no user
                    // info, LoginActivity opens.
                    case 2:
                        if (mToMoreServiceWay == 6) {
                            // The service name is added only on the way-6 route. The per-type
                            // screens receive just the type.
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(TechnicalServiceActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 3 goes to FinancingServiceActivity outside way 6.
                    case 3:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(FinancingServiceActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 4 goes to InvestmentServiceActivity outside way 6.
                    case 4:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(InvestmentServiceActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 5 goes to MerchantsServiceActivity outside way 6.
                    case 5:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(MerchantsServiceActivity.class, bundle);
                            }
                        }
                        break;
                    // The tile type and the way are separate checks. A type-6 tile still goes to
                    // ServiceListActivity under way 6, and to ProjectChoiceAddressTypeActivity
                    // otherwise, when user info exists.
                    case 6:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(ProjectChoiceAddressTypeActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 7 goes to BusinessServiceActivity outside way 6.
                    case 7:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(BusinessServiceActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 8 goes to TrainRecruitStudentsActivity outside way 6.
                    case 8:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(TrainRecruitStudentsActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 9 goes to InviteMeetActivity outside way 6.
                    case 9:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(InviteMeetActivity.class, bundle);
                            }
                        }
                        break;
                    // Type 10 goes to ConsultancyExpertActivity outside way 6.
                    case 10:
                        if (mToMoreServiceWay == 6) {
                            bundle.putString("serviceName", serviceName);
                            mBaseActivity.startActivity(ServiceListActivity.class, bundle);
                        } else {
                            if (userInfoStr == null) {
                                mBaseActivity.startActivity(LoginActivity.class);
                            } else {
                                mBaseActivity.startActivity(ConsultancyExpertActivity.class, bundle);
                            }
                        }
                        break;
                    // Types below 2 or above 10 land here. The prepared bundle is dropped and no
                    // screen opens, whatever the way or login state.
                    default:

                        break;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The tile count follows the list passed to the constructor.
        return mServiceItemBeans.size();
    }

    /**
     * The fields are assigned by MoreServiceAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind, so they must not be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more_service_item_pic)
        public ImageView iv_more_service_item_pic;
        @BindView(R.id.tv_more_service_item_name)
        public TextView tv_more_service_item_name;
        @BindView(R.id.ll_more_service_item)
        public LinearLayout ll_more_service_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row is resized with AutoUtils only after its fields are bound.
            AutoUtils.autoSize(itemView);
        }
    }
}
