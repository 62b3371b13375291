/*
 * Declares every call to the order server as a Retrofit method, each returning an RxJava
 * Observable that sends its request when subscribed. Most endpoints take a RequestBody the caller
 * has already built and reply with a BaseResponse whose type argument names the payload. Endpoints
 * with a path resolve against the Retrofit base URL. The two @Url methods take a full address
 * instead. Callers choose how to read each reply from its declared type: a typed wrapper, a raw
 * wrapper, a bare list, or raw bytes.
 */
package com.dorvoro.order.data.api;

import com.dorvoro.order.base.BaseResponse;
import com.dorvoro.order.entity.BrandBean;
import com.dorvoro.order.entity.HistoryPerfBean;
import com.dorvoro.order.entity.HomeBean;
import com.dorvoro.order.entity.OrderBean;
import com.dorvoro.order.entity.OrderDetailBean;
import com.dorvoro.order.entity.OrderLogBean;
import com.dorvoro.order.entity.OrderPeople;
import com.dorvoro.order.entity.VehicleStateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The order server. Requests are JSON bodies; login and setRegistrationId answer raw text (JSON,
 * possibly inside an XML string element), uploads the stored file name, the others a BaseResponse.
 */
public interface OrderApi {

    /**
     * Takes a Map rather than a RequestBody, so the configured Retrofit converter serialises the
     * keys and values into the request body.
     */
    @POST("api/Login")
    Observable<ResponseBody> login(@Body Map<String, Object> map);

    @POST("api/SetRegistrationId")
    Observable<ResponseBody> setRegistrationId(@Body Map<String, Object> map);

    @POST("api/QueryOrderHome")
    Observable<BaseResponse<HomeBean>> queryOrderHome(@Body RequestBody body);

    @POST("api/QueryOrderHistoryCount")
    Observable<BaseResponse<List<HistoryPerfBean>>> queryOrderHistoryCount(@Body RequestBody body);

    /**
     * The payload maps a String key to an Integer count, so Map.get returns null, not zero, for a
     * key the server left out, and unboxing that null throws.
     */
    @POST("api/QueryOrderListCount")
    Observable<BaseResponse<Map<String, Integer>>> queryOrderListCount(@Body RequestBody body);

    @POST("api/QueryOrderList")
    Observable<BaseResponse<List<OrderBean>>> queryOrderList(@Body RequestBody body);

    @POST("api/QueryOrderDetail")
    Observable<BaseResponse<OrderBean>> queryOrderDetail(@Body RequestBody body);

    @POST("api/QueryOrderProcess")
    Observable<BaseResponse<List<OrderLogBean>>> queryOrderProcess(@Body RequestBody body);

    /**
     * The Java name differs from the server path, so look for queryOrderPeople on the app side and
     * QueryInstallPeople on the server side.
     */
    @POST("api/QueryInstallPeople")
    Observable<BaseResponse<List<OrderPeople>>> queryOrderPeople(@Body RequestBody body);

    /**
     * Uses the raw BaseResponse with no type argument, so the caller gets only the wrapper's own
     * fields and no typed payload.
     */
    @POST("api/SaveOrder")
    Observable<BaseResponse> saveOrder(@Body RequestBody body);

    @POST("api/AcceptOrder")
    Observable<BaseResponse> acceptOrder(@Body RequestBody body);

    @POST("api/UpdateOrderTime")
    Observable<BaseResponse> updateOrderTime(@Body RequestBody body);

    @POST("api/SubmitOrder")
    Observable<BaseResponse> submitOrder(@Body RequestBody body);

    @POST("api/ApproveOrder")
    Observable<BaseResponse> approveOrder(@Body RequestBody body);

    @POST("api/RejectOrder")
    Observable<BaseResponse> rejectOrder(@Body RequestBody body);

    /**
     * Has the same payload type as saveInstall, so a save reply can be read with the same form
     * type as a query.
     */
    @POST("api/QueryInstall")
    Observable<BaseResponse<OrderDetailBean.FormBean>> queryInstall(@Body RequestBody body);

    @POST("api/SaveInstall")
    Observable<BaseResponse<OrderDetailBean.FormBean>> saveInstall(@Body RequestBody body);

    @POST("api/QueryVehicleState")
    Observable<BaseResponse<List<VehicleStateBean>>> queryVehicleState(@Body RequestBody body);

    @POST("api/SaveVehicleState")
    Observable<BaseResponse> saveVehicleState(@Body RequestBody body);

    /**
     * The reply is a bare list of BrandBean with no BaseResponse wrapper, so the caller has no
     * wrapper status to check.
     */
    @POST("api/QueryVehicleBrand")
    Observable<List<BrandBean>> queryVehicleBrand(@Body RequestBody body);

    @POST("api/SendMessage")
    Observable<BaseResponse> sendMessage(@Body RequestBody body);

    @POST("api/ValidateCode")
    Observable<BaseResponse> validateCode(@Body RequestBody body);

    @POST("api/ResetPassword")
    Observable<BaseResponse> resetPassword(@Body RequestBody body);

    /** Stores one file (the first part) at an absolute upload URL; the reply text is its stored name. */
    @Multipart
    @POST
    Observable<ResponseBody> uploadImage(@Url String url, @Part MultipartBody.Part file);

    /** Read whole on the request's thread, as it comes in (the progress), before the app writes it to its file. */
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
