/*
 * Stores one snapshot of call packet statistics exactly as the caller passes it in. The class
 * computes none of the values and has no JSON mapping.
 */
package com.evmeria.hah.objects;

public class PoorCallStats
{
    private long packetRecvd;
    private long packetLost;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without the accessors. Nothing here checks it against packetLost and packetRecvd.
     */
    float percentLost;
    private long millisecondInCall;
    private long currentTime;
    private float perSecondLoss;

    /**
     * Takes six positional values of mixed long and float types. Swapping two long arguments, such
     * as packetRecvd and packetLost, still compiles, so every call site must keep this exact
     * order.
     */
    public PoorCallStats(long packetRecvd, long packetLost,float percentLost, long millisecondInCall,long currentTime, float perSecondLoss)
    {
        this.packetRecvd = packetRecvd;
        this.packetLost = packetLost;
        this.percentLost=percentLost;
        this.millisecondInCall = millisecondInCall;
        this.currentTime = currentTime;
        this.perSecondLoss = perSecondLoss;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getMillisecondInCall() {
        return millisecondInCall;
    }

    public long getPacketLost() {
        return packetLost;
    }

    public long getPacketRecvd() {
        return packetRecvd;
    }

    public float getPerSecondLoss() {
        return perSecondLoss;
    }

    public float getPercentLost() {
        return percentLost;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMillisecondInCall(long millisecondInCall) {
        this.millisecondInCall = millisecondInCall;
    }

    public void setPacketLost(long packetLost) {
        this.packetLost = packetLost;
    }

    public void setPacketRecvd(long packetRecvd) {
        this.packetRecvd = packetRecvd;
    }

    public void setPerSecondLoss(float perSecondLoss) {
        this.perSecondLoss = perSecondLoss;
    }

    public void setPercentLost(float percentLost) {
        this.percentLost = percentLost;
    }
}
