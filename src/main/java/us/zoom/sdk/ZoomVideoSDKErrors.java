/*
 * Integer error constants grouped by numeric range: 0 to 11 general, 1001 to 1005 authentication,
 * 1500 to 1510 join-session inputs and token checks, 2001 to 2015 session state, 3000s audio,
 * 4000s video, 5000s live stream, phone and privileges, 6002 to 6025 raw data, 7001 to 7005
 * sharing, and 9001 to 9003 Android permissions.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKErrors {
    /**
     * 0 is the only success value; every other constant marks a failure.
     */
    int Errors_Success = 0;             /**< No error */
    int Errors_Wrong_Usage = 1;         /**< Use error */
    int Errors_Internal_Error = 2;  /**< Internal error */
    int Errors_Uninitialize = 3;        /**< SDK not initialized yet */
    int Errors_Memory_Error = 4;        /**< Memory allocation error */
    int Errors_Load_Module_Error = 5;   /**< Loading module error */
    int Errors_UnLoad_Module_Error = 6; /**< Unloading module error */
    int Errors_Invalid_Parameter = 7;    /**< Invalid input parameter */
    int Errors_Call_Too_Frequently =
        8;                                                   /**< SDK operation too frequently */
    int Errors_No_Impl = 9;                        /**< SDK is not implemented yet */
    int Errors_Dont_Support_Feature = 10; /**< SDK does not support the set of features */
    /**
     * Errors_Unknown carries no doc comment and closes the general range at 11.
     */
    int Errors_Unknown = 11;

    int Errors_Auth_Error = 1001;
    int Errors_Auth_Empty_Key_or_Secret = 1002;
    int Errors_Auth_Wrong_Key_or_Secret = 1003;
    int Errors_Auth_DoesNot_Support_SDK = 1004;
    int Errors_Auth_Disable_SDK = 1005;

    /**
     * 1500 to 1506 cover missing or malformed join inputs, and 1507 to 1510 continue the same
     * block for problems found in the session token.
     */
    int Errors_JoinSession_NoSessionName = 1500;
    int Errors_JoinSession_NoSessionToken = 1501;
    int Errors_JoinSession_NoUserName = 1502;
    int Errors_JoinSession_Invalid_SessionName = 1503;
    int Errors_JoinSession_Invalid_Password = 1504;
    int Errors_JoinSession_Invalid_SessionToken = 1505;
    int Errors_JoinSession_SessionName_TooLong = 1506;

    int Errors_JoinSession_Token_MismatchedSessionName = 1507;
    int Errors_JoinSession_Token_NoSessionName = 1508;
    int Errors_JoinSession_Token_RoleType_EmptyOrWrong = 1509;
    int Errors_JoinSession_Token_UserIdentity_TooLong = 1510;

    /**
     * The session codes skip 2009, going straight from 2008 to 2010.
     */
    int Errors_SessionModule_Not_Found = 2001;
    int Errors_SessionService_Invaild = 2002;
    int Errors_Session_Join_Failed = 2003;
    int Errors_Session_No_Rights = 2004;
    int Errors_Session_Already_In_Progress = 2005;
    int Errors_Session_Dont_Support_SessionType = 2006;
    int Errors_Session_Reconncting = 2007;
    int Errors_Session_Disconnect = 2008;
    int Errors_Session_Not_Started = 2010;
    int Errors_Session_Need_Password = 2011;
    int Errors_Session_Password_Wrong = 2012;
    int Errors_Session_Remote_DB_Error = 2013;
    int Errors_Session_Invalid_Param = 2014;
    int Errors_Session_Client_Incompatible = 2015;

    int Errors_Session_Audio_Error = 3000;
    int Errors_Session_Audio_No_Microphone = 3001;

    int Errors_Session_Video_Error = 4000;
    int Errors_Session_Video_Device_Error = 4001;

    /**
     * 5000 and 5500 to 5503 share the 5000s block although they cover live stream, phone,
     * multi-stream video, privilege assignment and recording.
     */
    int  Errors_Session_Live_Stream_Error = 5000;
    int Errors_Session_Phone_Error = 5500;
    int Errors_Dont_Support_Multi_Stream_Video_User= 5501;
    int Errors_Fail_Assign_User_Privilege = 5502;
    int Errors_No_Recording_In_Process = 5503;

    int Errors_Session_Share_Error = 7001;
    int Errors_Session_Share_Module_Not_Ready = 7002;
    int Errors_Session_Share_You_Are_Not_Sharing = 7003;
    int Errors_Session_Share_Type_Is_Not_Support = 7004;
    int Errors_Session_Share_Internal_Error = 7005;


    /**
     * These match what ZoomVideoSDKAudioRawDataSender returns by adding 6000 to a nonzero helper
     * code, so helper code 2 maps to 6002 and 24 to 6024; 6000, 6001, 6003 and 6004 have no
     * constant.
     */
    int RawDataError_MALLOC_FAILED = 6002;
    int RawDataError_NOT_IN_Session = 6005;
    int RawDataError_NO_LICENSE = 6006;
    int RawDataError_VIDEO_MODULE_NOT_READY = 6007;
    int RawDataError_VIDEO_MODULE_ERROR = 6008;
    int RawDataError_VIDEO_DEVICE_ERROR = 6009;
    int RawDataError_NO_VIDEO_DATA = 6010;
    int RawDataError_SHARE_MODULE_NOT_READY = 6011;
    int RawDataError_SHARE_MODULE_ERROR = 6012;
    int RawDataError_NO_SHARE_DATA = 6013;
    int RawDataError_AUDIO_MODULE_NOT_READY = 6014;
    int RawDataError_AUDIO_MODULE_ERROR = 6015;
    int RawDataError_NO_AUDIO_DATA = 6016;
    int Errors_RAWDATA_PREPROCESS_RAWDATA_ERROR = 6017;
    int RawDataError_NO_DEVICE_RUNNING = 6018;
    int RawDataError_INIT_DEVICE = 6019;
    int RawDataError_VIRTUAL_DEVICE = 6020;
    int RawDataError_CANNOT_CHANGE_VIRTUAL_DEVICE_IN_PREVIEW = 6021;
    int RawDataError_INTERNAL_ERROR = 6022;
    /**
     * 6023 and 6024 are the send-side limits named for data size per call and call frequency.
     */
    int RawDataError_SEND_TOO_MUCH_DATA_IN_SINGLE_TIME = 6023;

    int RawDataError_SEND_TOO_FREQUENTLY = 6024;

    int RawDataError_VIRTUAL_MIC_IS_TERMINATE = 6025;

    /**
     * The 9000s are named after Android runtime permissions: record audio, read phone state and
     * Bluetooth connect.
     */
    int Errors_Permission_RECORD_AUDIO = 9001;
    int Errors_Permission_READ_PHONE_STATE = 9002;
    int Errors_Permission_BLUETOOTH_CONNECT = 9003;
}
