/*
 * Builds a caller tag like Foo.bar():42----> from stack frame CLASS of the current thread's stack
 * trace, reading that frame three times.
 */
package com.renririo.themeiconpack.util

class LogUtil {

    val CLASS = 4

    val classNamevsMethodvsLineNumber: String
        get() {
            val name=Thread.currentThread().stackTrace[CLASS].className
            // Keeps only the text after the last dot, so a.b.Foo gives Foo.
            val className=name.substring(name.lastIndexOf(".")+1)
            return className + "." + Thread.currentThread().stackTrace[CLASS].methodName + "():" + Thread.currentThread().stackTrace[CLASS].lineNumber + "----> "
        }


    fun v(message: Any) {
    }

    fun d(message: Any) {
    }

    fun i(message: Any) {
    }

    fun w(message: Any) {
    }

    fun e(message: Any) {
    }


}
