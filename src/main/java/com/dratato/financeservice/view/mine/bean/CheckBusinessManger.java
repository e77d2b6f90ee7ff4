/*
 * Holds a response made of a code, a message and a nested payload. The payload carries a list of
 * records and a total. fastjson fills it from JSON through the @JSONField names, and it can travel
 * between Android components as a Parcelable. At each of the three nesting levels, writeToParcel
 * writes the fields and the protected Parcel constructor, called by that level's CREATOR, reads
 * them back in the same order. A nullable boxed number is written as a presence byte, then the
 * value only when present, so a reader must check that byte before reading the number.
 */
package com.dratato.financeservice.view.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CheckBusinessManger implements Parcelable {


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null code is written as the single byte 0 with nothing after it; otherwise byte 1 is
        // followed by the int, so code 200 becomes 1 then 200.
        if (this.code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.code);
        }
        dest.writeString(this.msg);
        // writeParcelable handles a null data, and the constructor passes DataDTO's class loader
        // so readParcelable can locate that class when rebuilding it.
        dest.writeParcelable(this.data, flags);
    }

    public CheckBusinessManger() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote; changing one side without the other
     * misaligns every later read from the parcel.
     */
    protected CheckBusinessManger(Parcel in) {
        // The presence byte comes first; only a 1 is followed by an int, so a 0 yields null
        // without reading any further bytes.
        this.code = in.readByte() == 0 ? null : in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<CheckBusinessManger> CREATOR = new Parcelable.Creator<CheckBusinessManger>() {
        @Override
        public CheckBusinessManger createFromParcel(Parcel source) {
            return new CheckBusinessManger(source);
        }

        @Override
        public CheckBusinessManger[] newArray(int size) {
            return new CheckBusinessManger[size];
        }
    };

    /**
     * code is boxed, so a response with no code key leaves it null rather than 0.
     */
    @JSONField(name = "code")
    private Integer code;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * 0 declares that the parcel holds no file descriptors; the nested levels return the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static class DataDTO implements Parcelable {
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list goes first, and the constructor's createTypedArrayList must mirror it;
            // total then follows with the same presence-byte scheme as code.
            dest.writeTypedList(this.list);
            if (this.total == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.total);
            }
        }

        public DataDTO() {
        }

        /**
         * Reads the list using ListDTO.CREATOR, then the presence byte and total, matching the
         * write order above.
         */
        protected DataDTO(Parcel in) {
            this.list = in.createTypedArrayList(ListDTO.CREATOR);
            this.total = in.readByte() == 0 ? null : in.readInt();
        }

        public static final Parcelable.Creator<DataDTO> CREATOR = new Parcelable.Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel source) {
                return new DataDTO(source);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        @JSONField(name = "list")
        private List<ListDTO> list;
        @JSONField(name = "total")
        private Integer total;


        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class ListDTO implements Parcelable {
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.corName);
                dest.writeString(this.reqNo);
                dest.writeString(this.opStt);
                dest.writeString(this.pubTime);
                dest.writeString(this.opSttDesc);
                if (this.areaCode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeLong(this.areaCode);
                }
            }

            public ListDTO() {
            }

            protected ListDTO(Parcel in) {
                this.corName = in.readString();
                this.reqNo = in.readString();
                this.opStt = in.readString();
                this.pubTime = in.readString();
                this.opSttDesc = in.readString();
                // areaCode must be read with readLong to match writeLong; reading an int here
                // would mis-size the value.
                this.areaCode = in.readByte() == 0 ? null : in.readLong();
            }

            public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
                @Override
                public ListDTO createFromParcel(Parcel source) {
                    return new ListDTO(source);
                }

                @Override
                public ListDTO[] newArray(int size) {
                    return new ListDTO[size];
                }
            };

            @JSONField(name = "corName")
            private String corName;
            @JSONField(name = "reqNo")
            private String reqNo;
            @JSONField(name = "opStt")
            private String opStt;
            @JSONField(name = "pubTime")
            private String pubTime;
            @JSONField(name = "opSttDesc")
            private String opSttDesc;
            /**
             * areaCode is a nullable Long here, so a JSON record without it parcels as a lone 0
             * byte.
             */
            @JSONField(name = "areaCode")
            private Long areaCode;


            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getReqNo() {
                return reqNo;
            }

            public void setReqNo(String reqNo) {
                this.reqNo = reqNo;
            }

            public String getOpStt() {
                return opStt;
            }

            public void setOpStt(String opStt) {
                this.opStt = opStt;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public String getOpSttDesc() {
                return opSttDesc;
            }

            public void setOpSttDesc(String opSttDesc) {
                this.opSttDesc = opSttDesc;
            }

            public Long getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(Long areaCode) {
                this.areaCode = areaCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
