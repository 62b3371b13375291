/*
 * Lists the vehicles of one order detail, each row showing the frame number and vehicle name plus
 * an action button whose label follows how far that vehicle's form has got. The order status and
 * the read-only flag are fixed at construction and apply to every row. convert calls getFormStatus
 * for the row's adapter position to choose the button label.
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

public class TodoDetailRecvAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    private String status;
    private boolean readOnly;

    public TodoDetailRecvAdapter(List<OrderDetailBean> data, String status, boolean readOnly) {
        super(R.layout.item_todo_detail_list, data);
        this.status = status;
        this.readOnly = readOnly;
    }

    /**
     * Returns -1 when the item has no form or the form has no device list, and 0 when any device
     * is offline. With all devices online it returns 1 if no photo name is set and 2 if one is. An
     * empty device list counts as all online, so it yields 1 or 2.
     */
    public int getFormStatus(int position) {
        OrderDetailBean item = getData().get(position);
        OrderDetailBean.FormBean form = item.getForm();
        if (form != null && form.getList() != null) {
            boolean isAllOnline = true;
            for (OrderDetailBean.FormBean.DeviceDetailBean e : form.getList()) {
                if (!e.isIsOnline()) {
                    isAllOnline = false;
                    break;
                }
            }
            if (!isAllOnline) {
                return 0;
            } else {
                if (TextUtils.isEmpty(form.getPhotoName())) {
                    return 1;
                } else {
                    return 2;
                }
            }
        } else {
            return -1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {
        // An empty or null value shows the placeholder 空 instead of a blank.
        helper.setText(R.id.todo_detail_vin_number_tv, TextUtils.isEmpty(item.getFrameNo()) ? "空" : item.getFrameNo());
        helper.setText(R.id.todo_detail_vehicle_number_tv, TextUtils.isEmpty(item.getVehicleName()) ? "空" : item.getVehicleName());
        Button btn = helper.getView(R.id.todo_detail_btn);
        if (status.equals("3") || status.equals("9")) {
            helper.setVisible(R.id.todo_detail_iv, true);
        }

        boolean visible = false;
        // The button appears only for an editable adapter, an installer user and status "2". In
        // every other case it ends up GONE below, which also resets a recycled row.
        if (!readOnly && UserManager.isInstallerType() && !TextUtils.isEmpty(status) && status.equals("2")) {
            visible = true;
            // Registers the button with BaseQuickAdapter's child-click handling, so the screen's
            // item child listener receives the taps.
            helper.addOnClickListener(R.id.todo_detail_btn);

            int formStatus = getFormStatus(helper.getAdapterPosition());
            switch (formStatus) {
                case 0:
                    btn.setText(R.string.device_wait_life);
                    break;
                case 1:
                    btn.setText(R.string.device_wait_photo);
                    break;
                case 2:
                    btn.setText(R.string.update);
                    break;
                case -1:
                    btn.setText(R.string.device_wait_install);
                    break;
            }
        }
        btn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
