/*
 * Full record of one order: parties and their phones, task type and status, scheduled and actual
 * times, delivery contact and coordinates, device counts, per-vehicle detail rows and a progress
 * log. Most fields move through plain getters and setters with no checks; getTaskTypeName is the
 * one accessor that derives a value, turning the TaskType code into a label. Lists are held and
 * returned by reference, and the boxed Integer ids may be null.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Stored counts; neither this nor DeviceCount is computed from the Detail list.
     */
    private int WirelessDeviceCount;
    private String Area;
    private String CustomerName;
    /**
     * Times are kept as strings, so comparing or sorting them depends on whatever format they
     * arrive in.
     */
    private String EndTime;
    /**
     * Read through isCheckCompleted and written through setCheckCompleted; the Is prefix is
     * dropped in both names.
     */
    private boolean IsCheckCompleted;
    /**
     * Boxed so it can be null; passing an unset value where an int is expected throws
     * NullPointerException on unboxing. ChargeUserID and AgentUserID behave the same.
     */
    private Integer PeopleID;
    private String ProjectName;
    private String CreateTime;
    /**
     * HoldID, VehicleInstallOrderID and CreateUserID are primitive ints, so an unset one reads as
     * 0 rather than null like the boxed ids.
     */
    private int HoldID;
    private int VehicleInstallOrderID;
    /**
     * Per-vehicle rows of this order; null until set, and held by reference.
     */
    private List<OrderDetailBean> Detail;
    private String AgentName;
    private String HoldName;
    private String PeopleName;
    private String AgentMobile;
    private String PeopleMobile;
    private int DeviceCount;
    private String ChargeName;
    private String ManagePeopleName;
    /**
     * ActualEndTime and ActualStartTime have getters but no setters in this class, so only code
     * writing the fields themselves can fill them.
     */
    private String ActualEndTime;
    private String ActualStartTime;
    private String ChargeMobile;
    private String StartTime;
    private String ManagePeoplePhone;
    private int TotalCount;//当前订单 车辆数量

    private String TaskID; //任务单号
    private int TaskType;//任务类型 1新装，2拆除，3检修
    private String Remark;//接单备注

    private String IdentityID;//交付单号

    private String UserName;//安装人员
    /**
     * Log entries of this order, each an OrderLogBean; null until set.
     */
    private List<OrderLogBean> orderLogs;//订单进度日志

    private Integer ChargeUserID;  //责任人ID
    private Integer AgentUserID; //代理商ID
    private String ContactName;   //收货点联系人
    private String ContactPhone;  //收货点联系电话
    private String MaintainReason;    //维修原因
    private String StoreName;     //分仓名称
    private String VehicleModel; //设备型号
    private String ExternalID; //客户订单号
    private String ContactPlace; // 收货点
    /**
     * ContactPlaceLat and ContactPlaceLng are primitive doubles, so an unset point reads as 0.0,
     * 0.0, which can't be told apart from real coordinates at that spot.
     */
    private double ContactPlaceLat;//收货点纬度
    private double ContactPlaceLng;//收货点经度
    /**
     * Accessors built from this name are isIsDeleted and setIsDeleted.
     */
    private boolean IsDeleted;//是否已拆除
    private int CreateUserID;//创建人
    /**
     * Status is free text here, unlike TaskType, which is an int code.
     */
    private String OrderStatus;
    private int Platform;


    public String getActualEndTime() {
        return ActualEndTime;
    }

    public String getActualStartTime() {
        return ActualStartTime;
    }

    public String getAgentMobile() {
        return AgentMobile;
    }

    public String getAgentName() {
        return AgentName;
    }

    public Integer getAgentUserID() {
        return AgentUserID;
    }

    public String getArea() {
        return Area;
    }

    public String getChargeMobile() {
        return ChargeMobile;
    }

    public String getChargeName() {
        return ChargeName;
    }

    public Integer getChargeUserID() {
        return ChargeUserID;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public String getContactPlace() {
        return ContactPlace;
    }

    public double getContactPlaceLat() {
        return ContactPlaceLat;
    }

    public double getContactPlaceLng() {
        return ContactPlaceLng;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUserID() {
        return CreateUserID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this order too.
     */
    public List<OrderDetailBean> getDetail() {
        return Detail;
    }

    public int getDeviceCount() {
        return DeviceCount;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExternalID() {
        return ExternalID;
    }

    public int getHoldID() {
        return HoldID;
    }

    public String getHoldName() {
        return HoldName;
    }

    public String getIdentityID() {
        return IdentityID;
    }

    public String getMaintainReason() {
        return MaintainReason;
    }

    public String getManagePeopleName() {
        return ManagePeopleName;
    }

    public String getManagePeoplePhone() {
        return ManagePeoplePhone;
    }

    /**
     * Returned by reference, like getDetail.
     */
    public List<OrderLogBean> getOrderLogs() {
        return orderLogs;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public Integer getPeopleID() {
        return PeopleID;
    }

    public String getPeopleMobile() {
        return PeopleMobile;
    }

    public String getPeopleName() {
        return PeopleName;
    }

    public int getPlatform() {
        return Platform;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getRemark() {
        return Remark;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getTaskID() {
        return TaskID;
    }

    /**
     * Turns the TaskType code into a label: setTaskType(2) gives 拆除设备 and 3 gives 设备检修; a bean
     * whose type was never set holds 0 and falls through to the new-install label.
     */
    public String getTaskTypeName() {
        // 1 及其他未知类型都按新装设备显示
        String t = "新装设备";
        switch (TaskType) {
            case 2:
                t = "拆除设备";
                break;
            case 3:
                t = "设备检修";
                break;
        }
        return t;
    }

    /**
     * Raw TaskType code behind getTaskTypeName; its setter is setTaskType.
     */
    public int getTaskValue() {
        return TaskType;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The same key is also carried by OrderLogBean, OrderDetailBean and HomeBean.MsgsBean; this
     * class does not check that they agree.
     */
    public int getVehicleInstallOrderID() {
        return VehicleInstallOrderID;
    }

    public String getVehicleModel() {
        return VehicleModel;
    }

    public int getWirelessDeviceCount() {
        return WirelessDeviceCount;
    }

    public boolean isCheckCompleted() {
        return IsCheckCompleted;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setAgentMobile(String agentMobile) {
        AgentMobile = agentMobile;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setAgentUserID(Integer agentUserID) {
        AgentUserID = agentUserID;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setChargeMobile(String chargeMobile) {
        ChargeMobile = chargeMobile;
    }

    public void setChargeName(String chargeName) {
        ChargeName = chargeName;
    }

    public void setChargeUserID(Integer chargeUserID) {
        ChargeUserID = chargeUserID;
    }

    public void setCheckCompleted(boolean checkCompleted) {
        IsCheckCompleted = checkCompleted;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public void setContactPlace(String contactPlace) {
        ContactPlace = contactPlace;
    }

    public void setContactPlaceLat(double contactPlaceLat) {
        ContactPlaceLat = contactPlaceLat;
    }

    public void setContactPlaceLng(double contactPlaceLng) {
        ContactPlaceLng = contactPlaceLng;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserID(int createUserID) {
        CreateUserID = createUserID;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    /**
     * Keeps the caller's list by reference, not a copy.
     */
    public void setDetail(List<OrderDetailBean> detail) {
        Detail = detail;
    }

    public void setDeviceCount(int deviceCount) {
        DeviceCount = deviceCount;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setExternalID(String externalID) {
        ExternalID = externalID;
    }

    public void setHoldID(int holdID) {
        HoldID = holdID;
    }

    public void setHoldName(String holdName) {
        HoldName = holdName;
    }

    public void setIdentityID(String identityID) {
        IdentityID = identityID;
    }

    public void setIsDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setMaintainReason(String maintainReason) {
        MaintainReason = maintainReason;
    }

    public void setManagePeopleName(String managePeopleName) {
        ManagePeopleName = managePeopleName;
    }

    public void setManagePeoplePhone(String managePeoplePhone) {
        ManagePeoplePhone = managePeoplePhone;
    }

    /**
     * Keeps the caller's list by reference; later edits to it show up in this order.
     */
    public void setOrderLogs(List<OrderLogBean> orderLogs) {
        this.orderLogs = orderLogs;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setPeopleID(Integer peopleID) {
        PeopleID = peopleID;
    }

    public void setPeopleMobile(String peopleMobile) {
        PeopleMobile = peopleMobile;
    }

    public void setPeopleName(String peopleName) {
        PeopleName = peopleName;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    /**
     * Accepts any int; codes other than 2 and 3 display as a new install.
     */
    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setVehicleInstallOrderID(int vehicleInstallOrderID) {
        VehicleInstallOrderID = vehicleInstallOrderID;
    }

    public void setVehicleModel(String vehicleModel) {
        VehicleModel = vehicleModel;
    }

    public void setWirelessDeviceCount(int wirelessDeviceCount) {
        WirelessDeviceCount = wirelessDeviceCount;
    }
}
