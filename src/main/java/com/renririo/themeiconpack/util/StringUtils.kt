package com.renririo.themeiconpack.util

object StringUtils {
    // thay đường dẫn file trong assets -> /android_asset/
    fun toAssetPath(text: String): String {
        if (text.contains("file:///android_asset/")) return text
        return "file:///android_asset/" + text
    }

    /**
     * "HelloWorld" gives "Hello World", and "ABC" gives "A B C".
     */
    fun addSpacesToSentence(string: String): String {
        val sb = StringBuffer()
        val cArray = string.toCharArray()
        for (c in cArray) {
            if (Character.isUpperCase(c)) sb.append(" ")
            sb.append(c)
        }
        return sb.toString().trim({ it <= ' ' })
    }

    //hàm kiểm tra chuỗi có phải số nguyên không
    fun isNumeric(str: String): Boolean {
        // Values outside the Int range, such as 3000000000, return false.
        return try {
            str.toInt()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }
    //hàm đổi đường dẫn ảnh thumb sang ảnh gốc
    fun wallPaperPath(url: String): String {
        // Replaces every "thumb/" in the string, not only the first one.
        return url.replace("thumb/","original/")
    }
}
