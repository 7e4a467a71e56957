/*
 * Request body for a password change, carrying the old and new password, the session id and the
 * user id under the snake_case keys set by @SerializedName.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest
{
  /**
   * Starts as "3" and has no setter or getter, so every request built through the constructor
   * sends this same AppId value.
   */
  @Expose
  @SerializedName( "AppId" )
  private String appId = "3";

  @Expose
  @SerializedName( "password_new" )
  private String passwordNew;

  @Expose
  @SerializedName( "password_old" )
  private String passwordOld;

  @Expose
  @SerializedName( "session_id" )
  private String sessionId;

  @Expose
  @SerializedName( "user_id" )
  private String userId;

  public String getPasswordNew()
  {
    return passwordNew;
  }

  public String getPasswordOld()
  {
    return passwordOld;
  }

  public String getSessionId()
  {
    return sessionId;
  }

  public String getUserId()
  {
    return userId;
  }

  public void setPasswordNew( String passwordNew )
  {
    this.passwordNew = passwordNew;
  }

  public void setPasswordOld( String passwordOld )
  {
    this.passwordOld = passwordOld;
  }

  public void setSessionId( String sessionId )
  {
    this.sessionId = sessionId;
  }

  public void setUserId( String userId )
  {
    this.userId = userId;
  }
}
