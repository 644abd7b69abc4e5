/*
 * Carries an event string and an optional LelinkServiceInfo. The one-argument constructor leaves
 * the service info null, so readers must check it before use.
 */
package com.elnora.read.event;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class ILelinkServiceEvent {
    private String event;
    private LelinkServiceInfo serviceInfo;

    public ILelinkServiceEvent(String event) {
        this.event = event;
    }

    public ILelinkServiceEvent(String event, LelinkServiceInfo serviceInfo) {
        this.event = event;
        this.serviceInfo = serviceInfo;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public LelinkServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
