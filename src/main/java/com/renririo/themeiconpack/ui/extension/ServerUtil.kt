/*
 * Hashes the string's UTF-8 bytes with MD5 into 32 lowercase hex digits; padStart restores leading
 * zeros that BigInteger drops.
 */
package com.renririo.themeiconpack.ui.extension

import java.math.BigInteger
import java.security.MessageDigest

fun encryptMd5(input: String) =
    MessageDigest.getInstance("MD5").digest(input.toByteArray())
        .let { BigInteger(1, it) }
        .toString(16)
        .padStart(32, '0')
