/*
 * Builds a readable device name from Build's manufacturer and brand, and checks whether a package
 * is installed and enabled.
 */
package com.renririo.themeiconpack.ui.extension

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val brand = Build.BRAND
    // The prefix test is case-sensitive. Manufacturer "abc" with brand "abc x" gives "Abc X"; with
    // brand "xyz" it gives "Abc xyz", leaving the brand unchanged.
    return if (brand.startsWith(manufacturer)) {
        capitalize(brand)
    } else {
        capitalize(manufacturer) + " " + brand
    }
}

private fun capitalize(str: String): String {
    if (TextUtils.isEmpty(str)) {
        return str
    }
    val arr = str.toCharArray()
    var capitalizeNext = true
    val phrase = StringBuilder()
    for (c in arr) {
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }
    return phrase.toString()
}

fun isPackageInstalled(packageName: String?, packageManager: PackageManager): Boolean {
    return try {
        // Unknown or disabled packages give false; a null name throws NullPointerException.
        packageManager.getApplicationInfo(packageName!!, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
