/*
 * Holds a fixed table that maps file extensions to MIME types and category codes, alongside string
 * keys for meeting and share data. getFileExtension cuts the suffix from a name without consulting
 * the table. getExtensionForMimeType scans the table top to bottom for the first row with a
 * matching MIME type. hasKnownExtension tests a lowercased name against every row's extension.
 * Several extensions share one MIME type, so row order in FILE_TYPE_TABLE decides which extension
 * a reverse lookup returns. Empty input gives null, an empty string or false, depending on the
 * method.
 */
package us.zoom.androidlib.util;

import us.zoom.androidlib.utils.StringUtil;

/**
* 代表不同文件后缀的类<br/>
* 如.doc，.xlsx，.pdf等文件类型
*/
public class FileTypes {
	/**
	 * 数据项key，会议ID
	 */
	public static String meetingIdKey = "meetingId";
	
	/**
	 * 数据项key，会议密码
	 */
	public static String meetingPasswordKey = "meetingPassword";
	
	/**
	 * 数据项Key，会议原始密码
	 */
	public static String meetingRawPasswordKey = "meetingRawPassword";
	
	/**
	 * 数据项Key，会议主题
	 */
	public static String meetingTopicKey = "meetingTopic";
	
	/**
	 * 数据项Key，是否会议重复
	 */
	public static String meetingIsRepeatKey = "meetingIsRepeat";
	
	/**
	 * 数据项Key，邮件主题
	 */
	public static String extraSubject = "android.intent.extra.SUBJECT";
	
	/**
	 * 数据项Key，邮件文本内容
	 */
	public static String extraText = "android.intent.extra.TEXT";
	/**
	 * 数据项Key，会议日期
	 */
	public static String meetingDateKey = "meetingDate";
	
	/**
	 * 数据项Key，会议时间
	 */
	public static String meetingTimeKey = "meetingTime";
	
	private static final String GSF_PACKAGE = "com.google.android.gsf";
	private static final String MEETING_INVITE_ACTION = ".intent.action.MeetingInvite";
	/**
	 * getExtensionForMimeType answers this MIME type with an empty extension instead of scanning
	 * the table.
	 */
	private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
	private static final String PLACEHOLDER_MARK = "a";
	public static final int DEFAULT_MAX_LENGTH = 15;
	/**
	 * 代表非法的文件类型总的类型
	 */
	public static final int INVALID_TYPE = -1;
	/**
	 * 代表没有文件类型的类型
	 */
	public static final int FLAG_NONE = 0;
	/**
	 * 代表文本的类型
	 */
	public static final int TYPE_TEXT = 1;
	/**
	 * 代表html的类型
	 */
	public static final int TYPE_HTML = 2;
	/**
	 * 代表图片的类型
	 */
	public static final int TYPE_IMAGE = 3;
	/**
	 * 代表文档的类型
	 */
	public static final int TYPE_DOCUMENT = 4;
	/**
	 * 代表视频的类型
	 */
	public static final int TYPE_VIDEO = 5;
	/**
	 * 代表音频的类型
	 */
	public static final int TYPE_AUDIO = 6;
	/**
	 * 代表存档的类型
	 */
	public static final int TYPE_ARCHIVE = 7;

	/**
	 * 代表日历类型
	 */
	public static final int TYPE_CALENDAR = 8;

	public static final int DEFAULT_LIMIT = 100;
	/**
	 * 代表png类型的MIME类型
	 */
	public static final String MIME_PNG = "image/png";
	/**
	 * 代表gif类型的MIME类型
	 */
	public static final String MIME_GIF = "image/gif";
	/**
	 * 代表jpeg类型的MIME类型
	 */
	public static final String MIME_JPEG = "image/jpeg";
	/**
	 * 文件类型列表
	 */
	private static final Object[][] FILE_TYPE_TABLE = {
			/**
			 * 文本
			 */
			{".c", "text/plain", TYPE_TEXT, FLAG_NONE}, 
			{".conf", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".cpp", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".cxx", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".php", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".perl", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".py", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".vbs", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".h", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".java", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".s", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".S", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".log", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".prop", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".rc", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".xml", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".sh", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".bat", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".cmd", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".txt", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".js", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".lrc", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".ini", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".inf", "text/plain", TYPE_TEXT, FLAG_NONE},  
			{".properties", "text/plain", TYPE_TEXT, FLAG_NONE},  
			/**
			 * 超文本 
			 */
			{".htm", "text/html", TYPE_HTML, FLAG_NONE},  
			{".html", "text/html", TYPE_HTML, FLAG_NONE},
			/**
			 * 日历
			 */
			{".ics", "text/calendar", TYPE_CALENDAR, FLAG_NONE},
			/**
			 * 图片
			 */
			{".bmp", "image/bmp", TYPE_IMAGE, FLAG_NONE},  
			{".gif", MIME_GIF, TYPE_IMAGE, FLAG_NONE},  
			{".jpeg", MIME_JPEG, TYPE_IMAGE, FLAG_NONE},  
			{".jpg", MIME_JPEG, TYPE_IMAGE, FLAG_NONE},
			{".png", MIME_PNG, TYPE_IMAGE, FLAG_NONE},
			/**
			 * 视频
			 */
			{".3gp", "video/3gpp", TYPE_VIDEO, FLAG_NONE},  
			{".asf", "video/x-ms-asf", TYPE_VIDEO, FLAG_NONE},  
			{".avi", "video/x-msvideo", TYPE_VIDEO, FLAG_NONE},  
			{".m4u", "video/vnd.mpegurl", TYPE_VIDEO, FLAG_NONE},  
			{".m4v", "video/x-m4v", TYPE_VIDEO, FLAG_NONE},  
			{".mov", "video/quicktime", TYPE_VIDEO, FLAG_NONE},  
			{".mp4", "video/mp4", TYPE_VIDEO, FLAG_NONE},  
			{".mpe", "video/mpeg", TYPE_VIDEO, FLAG_NONE},  
			{".mpeg", "video/mpeg", TYPE_VIDEO, FLAG_NONE},  
			{".mpg", "video/mpeg", TYPE_VIDEO, FLAG_NONE},  
			{".mpg4", "video/mp4", TYPE_VIDEO, FLAG_NONE},  
			{".wmv", "video/x-ms-wmv", TYPE_VIDEO, FLAG_NONE},  
			{".rmvb", "video/x-pn-realaudio", TYPE_VIDEO, FLAG_NONE},  
			/**
			 * 音频
			 */
			{".m3u", "audio/x-mpegurl", TYPE_AUDIO, FLAG_NONE},  
			{".m4a", "audio/mp4a-latm", TYPE_AUDIO, FLAG_NONE},  
			{".m4b", "audio/mp4a-latm", TYPE_AUDIO, FLAG_NONE},  
			{".m4p", "audio/mp4a-latm", TYPE_AUDIO, FLAG_NONE},  
			{".mp2", "audio/x-mpeg", TYPE_AUDIO, FLAG_NONE},  
			{".mp3", "audio/x-mpeg", TYPE_AUDIO, FLAG_NONE},  
			{".mpga", "audio/mpeg", TYPE_AUDIO, FLAG_NONE},  
			{".ogg", "audio/ogg", TYPE_AUDIO, FLAG_NONE},  
			{".wav", "audio/x-wav", TYPE_AUDIO, FLAG_NONE},  
			{".wma", "audio/x-ms-wma", TYPE_AUDIO, FLAG_NONE},
			/**
			 * 文档
			 */
			{".doc", "application/msword", TYPE_DOCUMENT, FLAG_NONE},
			{".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", TYPE_DOCUMENT, FLAG_NONE},
			{".xls", "application/vnd.ms-excel", TYPE_DOCUMENT, FLAG_NONE},
			{".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", TYPE_DOCUMENT, FLAG_NONE},
			{".msg", "application/vnd.ms-outlook", TYPE_DOCUMENT, FLAG_NONE},
			{".pdf", "application/pdf", TYPE_DOCUMENT, FLAG_NONE},
			{".pps", "application/vnd.ms-powerpoint", TYPE_DOCUMENT, FLAG_NONE},
			{".ppt", "application/vnd.ms-powerpoint", TYPE_DOCUMENT, FLAG_NONE},
			{".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", TYPE_DOCUMENT, FLAG_NONE},
			{".rtf", "application/rtf", TYPE_DOCUMENT, FLAG_NONE}, 
			{".wps", "application/vnd.ms-works", TYPE_DOCUMENT, FLAG_NONE},
			{".epub", "application/epub+zip", TYPE_DOCUMENT, FLAG_NONE},
			/**
			 * 存档
			 */
			{".gtar", "application/x-gtar", TYPE_ARCHIVE, FLAG_NONE},  
			{".gz", "application/x-gzip", TYPE_ARCHIVE, FLAG_NONE},  
			{".jar", "application/java-archive", TYPE_ARCHIVE, FLAG_NONE},  
			{".tar", "application/x-tar", TYPE_ARCHIVE, FLAG_NONE},  
			{".tgz", "application/x-compressed", TYPE_ARCHIVE, FLAG_NONE},  
			{".z", "application/x-compress", TYPE_ARCHIVE, FLAG_NONE},  
			{".zip", "application/x-zip-compressed", TYPE_ARCHIVE, FLAG_NONE},  
			{".rar", "application/x-rar-compressed", TYPE_ARCHIVE, FLAG_NONE},

	};
	public static final String UNKNOWN_TYPE = "unknow";

	/**
	 * 获取指定文件名的后缀<br/>
	 * 如给出aa.docx，则返回.docx
	 * @param fileName 文件名
	 * @return 返回文件名的后缀
	 */
	public static String getFileExtension(String fileName) {
		// When StringUtil.isEmptyOrNull accepts the name, the result is null rather than "", so
		// callers must null-check, unlike with getExtensionForMimeType.
		if (StringUtil.isEmptyOrNull(fileName)) {
			return null;
		}
		// lastIndexOf takes only the final suffix, so "report.tar.gz" gives ".gz"; a leading dot
		// as in ".profile" gives index 0 and so the whole name.
		int dot = fileName.lastIndexOf('.');
		// A name with no dot at all has no extension, again reported as null.
		if (dot < 0) {
			return null;
		}
		// The dot is kept and case is left unchanged, so "Photo.JPG" yields ".JPG" and "name."
		// yields just ".".
		return fileName.substring(dot);
	}

	/**
	 * 根据给出的MIME类型拿到对应的后缀<br/>
	 * 如给出image/gif，则返回.gif
	 * @param mimeType MIME类型
	 * @return 对应的MIME类型的后缀
	 */
	public static String getExtensionForMimeType(String mimeType) {
		// Empty input maps to "", the same value returned when no row matches.
		if (StringUtil.isEmptyOrNull(mimeType)) {
			return "";
		}

		// A folder has no file extension, so this type short-circuits to "" before the table scan.
		if (FOLDER_MIME_TYPE.equals(mimeType)) {
			return "";
		}
		
		// Each row is {extension, MIME type, category, flag}, and the first row whose MIME matches
		// wins, so order matters: "image/jpeg" gives ".jpeg" not ".jpg", "video/mpeg" gives
		// ".mpe", and "text/plain" gives ".c".
		for (Object[] row : FILE_TYPE_TABLE) {
			String mime = (String) row[1];
			int flag = (Integer) row[2];
			if (StringUtil.isSameString(mime, mimeType)) {
				// The extension is returned with its leading dot, e.g. "application/pdf" gives
				// ".pdf".
				return (String) row[0];
			}
		}

		// Unknown MIME types fall through to the same empty result.
		return "";
	}

	/**
	 * Reports whether the name ends with any extension listed in FILE_TYPE_TABLE; it tests
	 * suffixes rather than calling getFileExtension, so "backup.tar.gz" is true via ".gz".
	 */
	public static boolean hasKnownExtension(String filename) {

		if (StringUtil.isEmptyOrNull(filename)) {
			return false;
		}

		for (Object[] row : FILE_TYPE_TABLE) {
			// The name is lowercased on each pass, so "CLIP.MP4" matches ".mp4"; the suffix test
			// includes the dot, so "notes.txt" matches but "mytxt" does not.
			if (filename.toLowerCase().endsWith((String) row[0])) {
				return true;
			}
		}
		return false;
	}

}
