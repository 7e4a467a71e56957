/*
 * Pairs an alert message with a packet-loss threshold, which Gson reads from alert_message and
 * packet_loss_threshold or the two-argument constructor sets. The threshold is a boxed Integer,
 * null when its key is absent, so check it before comparing it with a number.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoorConnAlert implements Serializable
{
    private final static long serialVersionUID = 4885562483358859138L;

    @SerializedName("alert_message")
    @Expose
    private String alertMessage;

    @SerializedName("packet_loss_threshold")
    @Expose
    private Integer packetLossThreshold;

    public PoorConnAlert()
    {
    }

    /**
     * Takes the threshold first and the message second, the reverse of the field order above;
     * because the two types differ, a call with the arguments swapped fails to compile.
     */
    public PoorConnAlert(Integer packetLossThreshold, String alertMessage)
    {
        super();
        this.packetLossThreshold = packetLossThreshold;
        this.alertMessage = alertMessage;
    }

    public String getAlertMessage()
    {
        return alertMessage;
    }

    public Integer getPacketLossThreshold()
    {
        return packetLossThreshold;
    }

    public void setAlertMessage(String alertMessage)
    {
        this.alertMessage = alertMessage;
    }

    public void setPacketLossThreshold(Integer packetLossThreshold)
    {
        this.packetLossThreshold = packetLossThreshold;
    }
}
