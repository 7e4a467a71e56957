/*
 * Small version-dependent helpers: they pick the default Locale, using the DISPLAY category when
 * OsUtil.isAtLeastN() holds, and remap six listed type codes.
 */
package us.zoom.androidlib.util;

import java.util.Locale;

import us.zoom.androidlib.utils.OsUtil;

public class LocaleUtil {

	public static Locale getDisplayLocale(){
		return OsUtil.isAtLeastN() ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
	}

	// Legacy overlay window types map to 2038 (TYPE_APPLICATION_OVERLAY) on newer systems
	public static int normalizeDocType(int docType){
		// In every other case, including when OsUtil.isAtLeastO() is false, docType is returned
		// unchanged.
		return OsUtil.isAtLeastO() && (
				docType == 2002
				|| docType == 2007
				|| docType == 2003
				|| docType == 2006
				|| docType == 2010
				|| docType == 2005)
				? 2038
				: docType;
	}
}
