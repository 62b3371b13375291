/*
 * Loads a completed approval's order detail together with its log entries. Both model queries
 * receive the same parameter map and are zipped, so the merge runs only after each has emitted one
 * response. The merged order response is wrapped by the loading helper and handed to
 * ApproveOverDetailSubscriber along with the injected error handler, which must be set before
 * loadDetail is called.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.dorvoro.order.app.utils.LoadingUtils;
import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.common.UserManager;
import com.dorvoro.order.contract.OrderQueryModel;
import com.dorvoro.order.contract.OrderQueryView;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderLogBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 审批完成的详情
 */
public class ApproveOverDetailPresenter extends BasePresenter<OrderQueryModel, OrderQueryView> {
    /**
     * Set by the members injector and passed to each subscriber this presenter creates.
     */
    RxErrorHandler errorHandler;

    public ApproveOverDetailPresenter(OrderQueryModel model, OrderQueryView rootView) {
        super(model, rootView);
    }

    public void loadDetail(int orderId) {
        // The same map is shared by the order query and the logs query, so both requests carry
        // identical login key, id and format values.
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserManager.getLoginKey());
        params.put("id", orderId);
        params.put("format", "json");
        // zip pairs the first item of each source; if either request errors, the combined stream
        // errors and mergeResponses is never called.
        Observable.zip(
                mModel.queryOrder(params),
                mModel.queryLogs(params),
                ApproveOverDetailPresenter::mergeResponses)
                .compose(LoadingUtils.withLoading(mRootView))
                .subscribe(new ApproveOverDetailSubscriber(this, errorHandler));
    }

    /**
     * Attaches the logs to the order; if the logs request failed, its error is copied onto the
     * order response.
     */
    static BaseResponse<OrderBean> mergeResponses(BaseResponse<OrderBean> response,
                                                  BaseResponse<List<OrderLogBean>> logsResponse) {
        // 合并工单详情与日志，日志请求失败时带上其错误信息
        if (response.isSuccess() && logsResponse.isSuccess()) {
            OrderBean data = (OrderBean) response.getData();
            List logs = (List) logsResponse.getData();
            // When both succeed but either payload is null, the logs are not attached and the
            // order response is returned as received.
            if (data != null && logs != null) {
                data.setOrderLogs(logs);
                return response;
            }
        } else if (!logsResponse.isSuccess()) {
            // Reached only when the logs request failed; the order payload is kept and only the
            // error code and message are overwritten, so a failed logs call replaces the order's
            // own status fields.
            response.errCode = logsResponse.errCode;
            response.errMsg = logsResponse.errMsg;
        }
        // Also covers an order failure with successful logs: the order response is returned with
        // its own error fields untouched.
        return response;
    }
}
