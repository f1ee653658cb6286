/*
 * Shares one LogUtil instance through both a function and a property.
 */
package com.renririo.themeiconpack.util

private val LogInstance: LogUtil = LogUtil()

fun getLogInstance(): LogUtil {
    return LogInstance
}

@get:JvmName("logInstanceProperty") val logInstance: LogUtil get() = LogInstance
