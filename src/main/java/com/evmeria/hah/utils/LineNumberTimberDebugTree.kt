/*
 * Tags each Timber debug log with the fixed prefix, the caller's file, line and method.
 */
package com.evmeria.hah.utils

import timber.log.Timber

class LineNumberTimberDebugTree(private val tag: String) : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        return "$tag: (${element.fileName}:${element.lineNumber}) #${element.methodName} "
    }
}
