/*
 * A class with no members, state or constructor arguments.
 */
package com.zalmeza.android.fpjs_pro_internal

class StopwatchHolder
