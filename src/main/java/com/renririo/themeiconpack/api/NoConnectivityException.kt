/*
 * IOException subclass with a fixed no-internet message, so catch blocks for IOException also
 * catch it.
 */
package com.renririo.themeiconpack.api

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String?
        get() = "No Internet Connection"
}
