/*
 * Renders one row per month with totals, pass counts, one-pass rate and money, each next to a
 * change value. The colours and the two arrow drawables are read once in the constructor and
 * shared by all rows. Only the money change also gets a currency icon, which is loaded on each
 * bind.
 */
package com.dorvoro.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jry.order.R;
import com.dorvoro.order.entity.HistoryPerfBean;

import java.util.List;

/**
 * Each delta gets a colour and arrow by its sign: positive uses up, negative uses down, zero uses
 * the normal colour and no arrow.
 */
public class HistoryPerfAdapter extends BaseQuickAdapter<HistoryPerfBean, BaseViewHolder> {
    /**
     * Colours are resolved once from resources so binding does not look them up again for every
     * row.
     */
    int normalColor;
    int upColor;
    int downColor;
    Drawable upArrow;
    Drawable downArrow;

    public HistoryPerfAdapter(Context ctx, @Nullable List<HistoryPerfBean> data) {
        super(R.layout.item_history_perf, data);
        normalColor = ctx.getResources().getColor(R.color.textcolor_666);
        upColor = ctx.getResources().getColor(R.color.up_color);
        downColor = ctx.getResources().getColor(R.color.down_color);
        upArrow = ctx.getResources().getDrawable(R.drawable.ic_arrow_up_red);
        // setCompoundDrawables draws a drawable within its bounds. Without this call the arrow
        // would have zero size and not appear.
        upArrow.setBounds(0, 0, upArrow.getIntrinsicWidth(), upArrow.getIntrinsicHeight());
        downArrow = ctx.getResources().getDrawable(R.drawable.ic_arrow_down_green);
        downArrow.setBounds(0, 0, downArrow.getIntrinsicWidth(), downArrow.getIntrinsicHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryPerfBean item) {
        // Appending "" turns the number into text, so the text overload of setText is used instead
        // of the int one that takes a string resource id.
        helper.setText(R.id.monthTv, item.getMonth() + "");
        helper.setText(R.id.all_tv, item.getTotalCount() + "");
        helper.setText(R.id.pass_tv, item.getPassCount() + "");
        helper.setText(R.id.passonce_tv, item.getPassOnceRate() + "%");
        helper.setText(R.id.perf_tv, item.getMoney() + "");
        // Only the one-pass change is a double; the other three are ints compared against zero.
        int allDlt = item.getIncrease();
        int passDlt = item.getPassIncrease();
        double passOnceDlt = item.getPassOnceIncreaseRate();
        int perfDlt = item.getIncreaseMoney();
        TextView allExTv = helper.getView(R.id.all_ex_tv);
        TextView passExTv = helper.getView(R.id.pass_ex_tv);
        TextView passOnceExTv = helper.getView(R.id.passonce_ex_tv);
        TextView perfExTv = helper.getView(R.id.perf_ex_tv);
        allExTv.setText(String.valueOf(allDlt));
        // For example, 3 is shown in the up colour with the up arrow on the right, -2 in the down
        // colour with the down arrow, and 0 in the normal colour.
        if (allDlt > 0) {
            allExTv.setTextColor(upColor);
            allExTv.setCompoundDrawables(null, null, upArrow, null);
        } else if (allDlt < 0) {
            allExTv.setTextColor(downColor);
            allExTv.setCompoundDrawables(null, null, downArrow, null);
        } else {
            allExTv.setTextColor(normalColor);
            // The drawables are cleared explicitly because a recycled row would otherwise keep the
            // arrow from its previous item.
            allExTv.setCompoundDrawables(null, null, null, null);
        }
        passExTv.setText(String.valueOf(passDlt));
        if (passDlt > 0) {
            passExTv.setTextColor(upColor);
            passExTv.setCompoundDrawables(null, null, upArrow, null);
        } else if (passDlt < 0) {
            passExTv.setTextColor(downColor);
            passExTv.setCompoundDrawables(null, null, downArrow, null);
        } else {
            passExTv.setTextColor(normalColor);
            passExTv.setCompoundDrawables(null, null, null, null);
        }
        // A change of 2.5 becomes "2.5%" and takes the up colour and arrow. Its sign is tested on
        // the double itself.
        passOnceExTv.setText(passOnceDlt + "%");
        if (passOnceDlt > 0) {
            passOnceExTv.setTextColor(upColor);
            passOnceExTv.setCompoundDrawables(null, null, upArrow, null);
        } else if (passOnceDlt < 0) {
            passOnceExTv.setTextColor(downColor);
            passOnceExTv.setCompoundDrawables(null, null, downArrow, null);
        } else {
            passOnceExTv.setTextColor(normalColor);
            passOnceExTv.setCompoundDrawables(null, null, null, null);
        }
        perfExTv.setText(perfDlt + "");
        // A non-zero money change puts the currency icon on the left and the arrow on the right.
        if (perfDlt > 0) {
            perfExTv.setTextColor(upColor);
            Drawable ic = mContext.getResources().getDrawable(R.drawable.ic_rmb_up);
            // Unlike the arrows, this icon is loaded and given bounds on every bind.
            ic.setBounds(0, 0, ic.getIntrinsicWidth(), ic.getIntrinsicHeight());
            perfExTv.setCompoundDrawables(ic, null, upArrow, null);
        } else if (perfDlt < 0) {
            perfExTv.setTextColor(downColor);
            Drawable ic = mContext.getResources().getDrawable(R.drawable.ic_rmb_down);
            ic.setBounds(0, 0, ic.getIntrinsicWidth(), ic.getIntrinsicHeight());
            perfExTv.setCompoundDrawables(ic, null, downArrow, null);
        } else {
            perfExTv.setTextColor(normalColor);
            // Clearing both sides removes a currency icon left over from a recycled row.
            perfExTv.setCompoundDrawables(null, null, null, null);
        }
    }
}
