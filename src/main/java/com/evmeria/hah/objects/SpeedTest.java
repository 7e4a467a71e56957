/*
 * Holds download, upload and latency as text, each mapped to the JSON key of the same name and set
 * together through the only constructor.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedTest implements Serializable {
    @SerializedName("download")
    @Expose
    private String download;

    @SerializedName("upload")
    @Expose
    private String upload;

    @SerializedName("latency")
    @Expose
    private String latency;

    /**
     * With no no-argument constructor, Gson builds this class without running any constructor, so
     * any of the three keys missing from the JSON stays null.
     */
    public SpeedTest(String download, String upload, String latency) {
        this.download = download;
        this.upload = upload;
        this.latency = latency;
    }

    public String getDownload() {
        return download;
    }

    public String getLatency() {
        return latency;
    }

    public String getUpload() {
        return upload;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setLatency(String latency) {
        this.latency = latency;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
