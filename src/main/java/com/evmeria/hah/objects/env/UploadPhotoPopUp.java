/*
 * Holds the title, body, OK label and cancel label of an upload-photo pop-up, filled by Gson from
 * snake_case JSON keys. The class also implements Serializable, so an instance can be passed whole
 * wherever Java serialization is used.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadPhotoPopUp implements Serializable{

/**
 * The UID is fixed so that serialized instances stay readable after compatible field edits.
 * Changing it makes earlier serialized forms fail to deserialize with an InvalidClassException.
 */
private static final long serialVersionUID = -5868521260588192317L;
@SerializedName("upload_photo_body")
@Expose
private String uploadPhotoBody;
@SerializedName("upload_photo_cancel")
@Expose
private String uploadPhotoCancel;
@SerializedName("upload_photo_ok")
@Expose
private String uploadPhotoOk;
@SerializedName("upload_photo_title")
@Expose
private String uploadPhotoTitle;

public String getUploadPhotoBody() {
return uploadPhotoBody;
}

public String getUploadPhotoCancel() {
return uploadPhotoCancel;
}

public String getUploadPhotoOk() {
return uploadPhotoOk;
}

public String getUploadPhotoTitle() {
return uploadPhotoTitle;
}

public void setUploadPhotoBody(String uploadPhotoBody) {
this.uploadPhotoBody = uploadPhotoBody;
}

public void setUploadPhotoCancel(String uploadPhotoCancel) {
this.uploadPhotoCancel = uploadPhotoCancel;
}

public void setUploadPhotoOk(String uploadPhotoOk) {
this.uploadPhotoOk = uploadPhotoOk;
}

public void setUploadPhotoTitle(String uploadPhotoTitle) {
this.uploadPhotoTitle = uploadPhotoTitle;
}

}
