/*
 * Holds the message-list response: a code, a msg and a DataBean that carries two int totals, a
 * wdtotalByType string and a list of ListBean messages. ListBean implements Android's Parcelable,
 * so a single message can be placed in an Intent or Bundle. Its Parcel constructor and
 * writeToParcel must stay in step field for field. NewsBean and DataBean do not implement
 * Parcelable, so only ListBean items can travel that way.
 */
package com.dratato.financeservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** 我的消息列表 */
public class NewsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int wdtotal;
        private int ydtotal;
        /**
         * wdtotalByType is a String, not a number, so any per-type counts it holds must be parsed
         * by the caller.
         */
        private String wdtotalByType;
        private List<ListBean> list;

        public int getWdtotal() {
            return wdtotal;
        }

        public void setWdtotal(int wdtotal) {
            this.wdtotal = wdtotal;
        }

        public int getYdtotal() {
            return ydtotal;
        }

        public void setYdtotal(int ydtotal) {
            this.ydtotal = ydtotal;
        }

        public String getWdtotalByType() {
            return wdtotalByType;
        }

        public void setWdtotalByType(String wdtotalByType) {
            this.wdtotalByType = wdtotalByType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {
            private int id;
            private String msgId;
            private String msgType;
            private String templateId;
            private String msgContent;
            private String msgStatus;
            private String msgReciever;
            private String operations;
            private String createAt;

            /**
             * The empty constructor is kept beside the Parcel constructor, so a ListBean can still
             * be built blank and filled through its setters.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: one int, then eight
             * strings. A Parcel carries no field names, so adding, removing or moving a field on
             * one side shifts every later value. For example, swapping the msgId and msgType reads
             * here would put the type text into msgId.
             */
            protected ListBean(Parcel in) {
                id = in.readInt();
                msgId = in.readString();
                msgType = in.readString();
                templateId = in.readString();
                msgContent = in.readString();
                msgStatus = in.readString();
                msgReciever = in.readString();
                operations = in.readString();
                createAt = in.readString();
            }

            /**
             * Android finds this public static field by the name CREATOR when it rebuilds a
             * ListBean from a Parcel, so the name and modifiers must stay as they are.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                // Only allocates an array of the requested size with null slots. The Parcel
                // machinery then fills the slots.
                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id as an int first, then the eight strings in the same order the Parcel
             * constructor reads them. writeString accepts null, so unset strings come back as null
             * after the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(msgId);
                dest.writeString(msgType);
                dest.writeString(templateId);
                dest.writeString(msgContent);
                dest.writeString(msgStatus);
                dest.writeString(msgReciever);
                dest.writeString(operations);
                dest.writeString(createAt);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getTemplateId() {
                return templateId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public String getMsgStatus() {
                return msgStatus;
            }

            public void setMsgStatus(String msgStatus) {
                this.msgStatus = msgStatus;
            }

            public String getMsgReciever() {
                return msgReciever;
            }

            public void setMsgReciever(String msgReciever) {
                this.msgReciever = msgReciever;
            }

            public String getOperations() {
                return operations;
            }

            public void setOperations(String operations) {
                this.operations = operations;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }
        }
    }
}
