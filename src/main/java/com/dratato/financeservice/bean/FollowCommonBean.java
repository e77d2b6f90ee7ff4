/*
 * Models a response carrying a status code, a message and a list of request records, read from
 * JSON through fastjson's @JSONField names and passed between Android components as a Parcelable.
 * Each of the three classes writes its fields to a Parcel in a fixed order and reads them back in
 * that same order through a protected constructor called by its CREATOR. The outer bean nests
 * DataDTO through writeParcelable, and DataDTO nests its ReqListDTO entries as a typed list, so
 * one round trip rebuilds the whole tree. A new field must be written and read at the same
 * position, or every later field shifts.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FollowCommonBean implements Parcelable {

    @JSONField(name = "code")
    private Integer code;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "data")
    private DataDTO data;

    /**
     * Boxed Integer that can be null when the key is absent or null, so compare it with equals or
     * unbox it only after a null check.
     */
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
     * This public no-arg constructor lets fastjson create the bean before filling it through
     * setters; the protected Parcel constructor serves only unparceling.
     */
    public FollowCommonBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes first because Parcel has no nullable int. A code of 7 writes byte
        // 1 and then 7, while null writes only byte 0, so the reader can tell null apart from 0.
        if (this.code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.code);
        }
        dest.writeString(this.msg);
        // Writes the class name followed by DataDTO's own fields; a null data is recorded as null
        // and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in exactly the write order: presence byte, optional int, msg, then data.
     */
    protected FollowCommonBean(Parcel in) {
        if (in.readByte() == 0) {
            this.code = null;
        } else {
            this.code = in.readInt();
        }
        this.msg = in.readString();
        // DataDTO's class loader is passed so that the class named in the parcel can be resolved
        // when the nested object is rebuilt.
        this.data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild the bean from a
     * Parcel or to allocate typed arrays.
     */
    public static final Parcelable.Creator<FollowCommonBean> CREATOR = new Parcelable.Creator<FollowCommonBean>() {
        @Override
        public FollowCommonBean createFromParcel(Parcel source) {
            return new FollowCommonBean(source);
        }

        @Override
        public FollowCommonBean[] newArray(int size) {
            return new FollowCommonBean[size];
        }
    };

    /**
     * Holds the list of request records with no null marker of its own, because writeTypedList and
     * createTypedArrayList already encode a null list as a length of -1 and restore it as null.
     */
    public static class DataDTO implements Parcelable {

        @JSONField(name = "reqList")
        private List<ReqListDTO> reqList;

        public List<ReqListDTO> getReqList() {
            return reqList;
        }

        public void setReqList(List<ReqListDTO> reqList) {
            this.reqList = reqList;
        }

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            // Builds a new ArrayList by calling ReqListDTO.CREATOR once for each stored element.
            this.reqList = in.createTypedArrayList(ReqListDTO.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the element count, then each element through its own writeToParcel; a null
            // element is marked on its own.
            dest.writeTypedList(this.reqList);
        }

        /**
         * One request record of fifteen String fields. Strings need no presence flag, because
         * writeString and readString carry null themselves.
         */
        public static class ReqListDTO implements Parcelable {
            @JSONField(name = "creReqno")
            private String creReqno;
            @JSONField(name = "creCorno")
            private String creCorno;
            @JSONField(name = "pciNamecn")
            private String pciNamecn;
            @JSONField(name = "creDirflag")
            private String creDirflag;
            @JSONField(name = "creFinanceamt")
            private String creFinanceamt;
            @JSONField(name = "crePubtime")
            private String crePubtime;
            @JSONField(name = "creStt")
            private String creStt;
            @JSONField(name = "creFinancetime")
            private String creFinancetime;
            @JSONField(name = "fprProname")
            private String fprProname;
            @JSONField(name = "areaCode")
            private String areaCode;
            @JSONField(name = "creReqSource")
            private String creReqSource;
            @JSONField(name = "fprEnvType")
            private String fprEnvType;
            @JSONField(name = "creBizId")
            private String creBizId;
            @JSONField(name = "opStt")
            private String opStt;
            @JSONField(name = "opSttDesc")
            private String opSttDesc;

            public String getCreReqno() {
                return creReqno;
            }

            public void setCreReqno(String creReqno) {
                this.creReqno = creReqno;
            }

            public String getCreCorno() {
                return creCorno;
            }

            public void setCreCorno(String creCorno) {
                this.creCorno = creCorno;
            }

            public String getPciNamecn() {
                return pciNamecn;
            }

            public void setPciNamecn(String pciNamecn) {
                this.pciNamecn = pciNamecn;
            }

            public String getCreDirflag() {
                return creDirflag;
            }

            public void setCreDirflag(String creDirflag) {
                this.creDirflag = creDirflag;
            }

            public String getCreFinanceamt() {
                return creFinanceamt;
            }

            public void setCreFinanceamt(String creFinanceamt) {
                this.creFinanceamt = creFinanceamt;
            }

            public String getCrePubtime() {
                return crePubtime;
            }

            public void setCrePubtime(String crePubtime) {
                this.crePubtime = crePubtime;
            }

            public String getCreStt() {
                return creStt;
            }

            public void setCreStt(String creStt) {
                this.creStt = creStt;
            }

            public String getCreFinancetime() {
                return creFinancetime;
            }

            public void setCreFinancetime(String creFinancetime) {
                this.creFinancetime = creFinancetime;
            }

            public String getFprProname() {
                return fprProname;
            }

            public void setFprProname(String fprProname) {
                this.fprProname = fprProname;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getCreReqSource() {
                return creReqSource;
            }

            public void setCreReqSource(String creReqSource) {
                this.creReqSource = creReqSource;
            }

            public String getFprEnvType() {
                return fprEnvType;
            }

            public void setFprEnvType(String fprEnvType) {
                this.fprEnvType = fprEnvType;
            }

            public String getCreBizId() {
                return creBizId;
            }

            public void setCreBizId(String creBizId) {
                this.creBizId = creBizId;
            }

            public String getOpStt() {
                return opStt;
            }

            public void setOpStt(String opStt) {
                this.opStt = opStt;
            }

            public String getOpSttDesc() {
                return opSttDesc;
            }

            public void setOpSttDesc(String opSttDesc) {
                this.opSttDesc = opSttDesc;
            }

            public ReqListDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The field order here is the wire format: fifteen strings from creReqno to
                // opSttDesc, which the Parcel constructor must read in the same sequence.
                dest.writeString(this.creReqno);
                dest.writeString(this.creCorno);
                dest.writeString(this.pciNamecn);
                dest.writeString(this.creDirflag);
                dest.writeString(this.creFinanceamt);
                dest.writeString(this.crePubtime);
                dest.writeString(this.creStt);
                dest.writeString(this.creFinancetime);
                dest.writeString(this.fprProname);
                dest.writeString(this.areaCode);
                dest.writeString(this.creReqSource);
                dest.writeString(this.fprEnvType);
                dest.writeString(this.creBizId);
                dest.writeString(this.opStt);
                dest.writeString(this.opSttDesc);
            }

            /**
             * Mirrors writeToParcel. Since every field is a String, swapping two reads raises no
             * error and just puts each value into the other's field.
             */
            protected ReqListDTO(Parcel in) {
                this.creReqno = in.readString();
                this.creCorno = in.readString();
                this.pciNamecn = in.readString();
                this.creDirflag = in.readString();
                this.creFinanceamt = in.readString();
                this.crePubtime = in.readString();
                this.creStt = in.readString();
                this.creFinancetime = in.readString();
                this.fprProname = in.readString();
                this.areaCode = in.readString();
                this.creReqSource = in.readString();
                this.fprEnvType = in.readString();
                this.creBizId = in.readString();
                this.opStt = in.readString();
                this.opSttDesc = in.readString();
            }

            /**
             * Creator for each list element, used by DataDTO's createTypedArrayList.
             */
            public static final Creator<ReqListDTO> CREATOR = new Creator<ReqListDTO>() {
                @Override
                public ReqListDTO createFromParcel(Parcel source) {
                    return new ReqListDTO(source);
                }

                @Override
                public ReqListDTO[] newArray(int size) {
                    return new ReqListDTO[size];
                }
            };
        }
    }
}
