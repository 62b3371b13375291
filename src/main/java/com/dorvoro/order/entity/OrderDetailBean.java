/*
 * One vehicle row of an order, nesting a FormBean with the vehicle's particulars, which in turn
 * holds the devices fitted to it as DeviceDetailBean items. All three types are Serializable and
 * move values only through plain accessors, with lists and nested beans held by reference. Several
 * ids and labels appear at more than one level, and nothing here keeps those copies in step.
 */
package com.dorvoro.order.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    /**
     * Boxed ids, so each may be null; unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer VehicleInstallOrderID;
    private Integer VehicleID;
    private String CompleteTime;
    /**
     * Null until set, so reaching devices through getForm().getList() needs a null check at both
     * steps.
     */
    private FormBean Form;
    /**
     * FrameNo and FormBean's VIN carry the same label but are separate fields that nothing here
     * links.
     */
    private String FrameNo;//车架号
    private String VehicleName;//车型
    /**
     * VehicleID and this id also exist in FormBean; setting one copy leaves the other unchanged.
     */
    private Integer VehicleInstallOrderDetailID;

    public String getCompleteTime() {
        return CompleteTime;
    }

    public FormBean getForm() {
        return Form;
    }

    public String getFrameNo() {
        return FrameNo;
    }

    public Integer getVehicleID() {
        return VehicleID;
    }

    public Integer getVehicleInstallOrderDetailID() {
        return VehicleInstallOrderDetailID;
    }

    public Integer getVehicleInstallOrderID() {
        return VehicleInstallOrderID;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public void setForm(FormBean form) {
        Form = form;
    }

    public void setFrameNo(String frameNo) {
        FrameNo = frameNo;
    }

    public void setVehicleID(Integer vehicleID) {
        VehicleID = vehicleID;
    }

    public void setVehicleInstallOrderDetailID(Integer vehicleInstallOrderDetailID) {
        VehicleInstallOrderDetailID = vehicleInstallOrderDetailID;
    }

    public void setVehicleInstallOrderID(Integer vehicleInstallOrderID) {
        VehicleInstallOrderID = vehicleInstallOrderID;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    /**
     * Vehicle particulars for one detail row, plus its fitted devices.
     */
    public static class FormBean implements Serializable {
        private String Color;//车身颜色
        private String ENO;//发动机号
        private String PhotoName;
        /**
         * A field named List of type List compiles because Java keeps variable and type names
         * apart; in setList, List = list assigns the field.
         */
        private List<DeviceDetailBean> List;
        private int ObjectType;
        /**
         * Both isCheckCompleted and isCheckStateComplete read this flag and setCheckStateComplete
         * writes it, so the two getters always agree.
         */
        private boolean IsCheckCompleted;//检查完成
        /**
         * Boxed, so it is null until set, unlike the primitive ObjectType, which reads 0.
         */
        private Integer VehicleBrandID;//车品牌id
        private Integer VehicleID;
        private String VIN;//车架号
        private String VehicleBrandName;//车品牌
        private String VehicleNum;//车牌号
        private String Province;//车牌省
        private Integer VehicleInstallOrderDetailID;


        public String getColor() {
            return Color;
        }

        public String getENO() {
            return ENO;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DeviceDetailBean> getList() {
            return List;
        }

        public int getObjectType() {
            return ObjectType;
        }

        public String getPhotoName() {
            return PhotoName;
        }

        public String getProvince() {
            return Province;
        }

        public String getVIN() {
            return VIN;
        }

        public Integer getVehicleBrandID() {
            return VehicleBrandID;
        }

        public String getVehicleBrandName() {
            return VehicleBrandName;
        }

        public Integer getVehicleID() {
            return VehicleID;
        }

        public Integer getVehicleInstallOrderDetailID() {
            return VehicleInstallOrderDetailID;
        }

        public String getVehicleNum() {
            return VehicleNum;
        }

        public boolean isCheckCompleted() {
            return IsCheckCompleted;
        }

        /**
         * Same value as isCheckCompleted.
         */
        public boolean isCheckStateComplete() {
            return IsCheckCompleted;
        }

        public void setCheckStateComplete(boolean checkStateComplete) {
            IsCheckCompleted = checkStateComplete;
        }

        public void setColor(String color) {
            Color = color;
        }

        public void setENO(String ENO) {
            this.ENO = ENO;
        }

        /**
         * Keeps the caller's list by reference.
         */
        public void setList(List<DeviceDetailBean> list) {
            List = list;
        }

        public void setObjectType(int objectType) {
            ObjectType = objectType;
        }

        public void setPhotoName(String photoName) {
            PhotoName = photoName;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public void setVehicleBrandID(Integer vehicleBrandID) {
            VehicleBrandID = vehicleBrandID;
        }

        public void setVehicleBrandName(String vehicleBrandName) {
            VehicleBrandName = vehicleBrandName;
        }

        public void setVehicleID(Integer vehicleID) {
            VehicleID = vehicleID;
        }

        public void setVehicleInstallOrderDetailID(Integer vehicleInstallOrderDetailID) {
            VehicleInstallOrderDetailID = vehicleInstallOrderDetailID;
        }

        public void setVehicleNum(String vehicleNum) {
            VehicleNum = vehicleNum;
        }

        /**
         * One device fitted to the vehicle: SIM numbers, coordinates, position text, tracker type
         * and online and GPS flags.
         */
        public static class DeviceDetailBean implements Serializable {

            private String SIM2;
            private String SIM;
            /**
             * Address and StatusDes have getters but no setters, so only code writing the fields
             * directly can fill them.
             */
            private String Address;//地址
            /**
             * Lon and Lat are boxed: a missing coordinate is null, not 0.0, and unboxing it throws
             * NullPointerException.
             */
            private Double Lon;
            /**
             * RecID and ObjectID are primitive ints and read 0 until set.
             */
            private int RecID;
            private int ObjectID;
            /**
             * Accessors are isGps and setGps, with the Is prefix dropped.
             */
            private boolean IsGps;
            private Double Lat;
            private int TrackerType;
            /**
             * Accessors are isIsOnline and setIsOnline.
             */
            private boolean IsOnline;
            private String Position;
            private String StatusDes;
            private String Guid;
            private String RcvTime;//最后签到时间
            /**
             * Starts lower-case, unlike its siblings, and is set only through setDeviceTitle;
             * nothing here builds it from the other fields.
             */
            private String deviceTitle; //用于显示的标题

            public String getAddress() {
                return Address;
            }

            public String getDeviceTitle() {
                return deviceTitle;
            }

            public String getGuid() {
                return Guid;
            }

            public Double getLat() {
                return Lat;
            }

            public Double getLon() {
                return Lon;
            }

            public int getObjectID() {
                return ObjectID;
            }

            public String getPosition() {
                return Position;
            }

            public String getRcvTime() {
                return RcvTime;
            }

            public int getRecID() {
                return RecID;
            }

            public String getSIM() {
                return SIM;
            }

            public String getSIM2() {
                return SIM2;
            }

            public String getStatusDes() {
                return StatusDes;
            }

            public int getTrackerType() {
                return TrackerType;
            }

            public boolean isGps() {
                return IsGps;
            }

            public boolean isIsOnline() {
                return IsOnline;
            }

            public void setDeviceTitle(String deviceTitle) {
                this.deviceTitle = deviceTitle;
            }

            public void setGps(boolean gps) {
                IsGps = gps;
            }

            public void setGuid(String guid) {
                Guid = guid;
            }

            public void setIsOnline(boolean online) {
                IsOnline = online;
            }

            public void setLat(Double lat) {
                Lat = lat;
            }

            public void setLon(Double lon) {
                Lon = lon;
            }

            public void setObjectID(int objectID) {
                ObjectID = objectID;
            }

            public void setPosition(String position) {
                Position = position;
            }

            public void setRcvTime(String rcvTime) {
                RcvTime = rcvTime;
            }

            public void setRecID(int recID) {
                RecID = recID;
            }

            public void setSIM(String SIM) {
                this.SIM = SIM;
            }

            public void setSIM2(String SIM2) {
                this.SIM2 = SIM2;
            }

            public void setTrackerType(int trackerType) {
                TrackerType = trackerType;
            }
        }
    }

}
