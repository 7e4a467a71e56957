/*
 * Keeps per-variant constants in a companion object: numeric ids paired with domain names, a
 * string id that getNcId parses, and a mutable static LOG_LEVEL starting at NONE.
 */
package com.evmeria.hah

import com.evmeria.hah.utils.Logger

class VariantSpecificSettings {

    companion object{
        const val APP_ID_STRING = "AppId"
        const val DOMAIN_LIVEDOC = "livedoc"
        const val DOMAIN_LDWW = "ldww"
        const val APP_ID_LIVEDOC = 2
        const val APP_ID_LDWW = 4
        const val NEXTCARE_APP_ID = "3"

        // Set the LOG_LEVEL of appropriate level
        @JvmField
        var LOG_LEVEL = Logger.LogLevel.NONE
    }

}
