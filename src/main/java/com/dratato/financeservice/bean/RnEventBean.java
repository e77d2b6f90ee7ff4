/*
 * Pairs an event name with a text payload; both getters turn null into an empty string, so readers
 * never get null from them.
 */
package com.dratato.financeservice.bean;

public class RnEventBean {
    private String eventName;
    private String data;


    @Override
    public String toString() {
        // Reads the raw fields, so an unset value prints as null here even though its getter
        // returns an empty string.
        return "RnEventBean{" +
                "eventName='" + eventName + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public RnEventBean() {
    }

    public RnEventBean(String eventName, String data) {
        this.eventName = eventName;
        this.data = data;
    }

    public String getEventName() {
        return eventName == null ? "" : eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
