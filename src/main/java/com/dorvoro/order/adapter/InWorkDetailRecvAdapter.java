/*
 * Lists orders with their VIN and vehicle name, showing the literal "空" when either is empty.
 * Installer users also see an action button. getButtonText picks its label from the mode and from
 * the online and GPS state of the order's devices.
 */
package com.dorvoro.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.entity.OrderDetailBean;

import java.util.List;

public class InWorkDetailRecvAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    private int mode;//2 拆除，其余安装

    public InWorkDetailRecvAdapter(List<OrderDetailBean> data, int mode) {
        super(R.layout.item_todo_detail_list, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

        helper.setText(R.id.todo_detail_vin_number_tv
                , TextUtils.isEmpty(item.getFrameNo()) ? "空" : item.getFrameNo());
        String vehicleName = item.getVehicleName();
        helper.setText(R.id.todo_detail_vehicle_number_tv,
                !TextUtils.isEmpty(vehicleName) ? vehicleName: "空");
        Button button = helper.getView(R.id.todo_detail_btn);
        // Users who are not installers get the button hidden and no click registered.
        if (UserManager.isInstallerType()) {
            helper.addOnClickListener(R.id.todo_detail_btn);
            // The label is looked up again by adapter position through getData, not taken from the
            // item passed in.
            button.setText(getButtonText(helper.getAdapterPosition()));
            button.setVisibility(View.VISIBLE);
        }
        else
            button.setVisibility(View.GONE);
    }

    public String getButtonText(int pos){

        OrderDetailBean.FormBean forms = getData().get(pos).getForm();
        // With no form or no device list, the label depends only on the mode.
        if (forms == null || forms.getList() == null)
            return mode == 2 ?  "拆除" : "安装";
        // In mode 2, any order that has a device list gets the same label, whatever its device
        // states.
        if (mode == 2)
            return "修改";
        // Example: two devices where the second is online but has no GPS give "等待激活". All devices
        // online with GPS, or an empty list where the loop never runs, give "修改".
        boolean allActivated = true;
        for (OrderDetailBean.FormBean.DeviceDetailBean b : forms.getList()) {
            if (!b.isIsOnline() || !b.isGps()) {
                allActivated = false;
                break;
            }
        }
        return allActivated ? "修改" : "等待激活";
    }
}
