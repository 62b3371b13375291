/*
 * Edits three unit prices kept in shared preferences under one key as a single comma-joined
 * string. The stored value is loaded into the three fields on start, and saved again when the save
 * view is tapped, but only once all three fields are non-empty.
 */
package com.dorvoro.order.ui.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.dorvoro.order.common.ToastUtils;

public class PriceSettingActivity extends BaseActivity {
    @BindView(R.id.price1_edit)
    EditText mPrice1Et;
    @BindView(R.id.price2_edit)
    EditText mPrice2Et;
    @BindView(R.id.price3_edit)
    EditText mPrice3Et;
    @BindView(R.id.save)
    TextView mSaveTv;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String unitPrice = DataHelper.getStringSF(this, "UNIT_PRICE");
        // The stored value must have three comma-separated parts, as the save handler writes it;
        // for example, "100,50,80" fills the fields with 100, 50 and 80.
        if(!TextUtils.isEmpty(unitPrice)){
            String[] price = unitPrice.split(",");
            mPrice1Et.setText(price[0]);
            mPrice2Et.setText(price[1]);
            mPrice3Et.setText(price[2]);
        }
        mSaveTv.setOnClickListener(view -> {
            String price1 = mPrice1Et.getText().toString();
            String price2 = mPrice2Et.getText().toString();
            String price3 = mPrice3Et.getText().toString();
            // The fields are checked in order and only the first empty one is reported; nothing is
            // saved until all three have text.
            if (TextUtils.isEmpty(price1)) {
                ArmsUtils.snackbarText("请输入新装工单价格");
                return;
            }
            if (TextUtils.isEmpty(price2)) {
                ArmsUtils.snackbarText("请输入拆除工单价格");
                return;
            }
            if (TextUtils.isEmpty(price3)) {
                ArmsUtils.snackbarText("请输入检修工单价格");
                return;
            }
            // Values are stored as typed, with no number parsing; for example, 100, 50 and 80
            // become "100,50,80".
            DataHelper.setStringSF(getBaseContext(),"UNIT_PRICE",price1+","+price2+","+price3);
            ToastUtils.showToast("保存成功");
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_price_setting;
    }
}
