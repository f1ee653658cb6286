/*
 * Empty open base class that other models can extend, as NativeModel does.
 */
package com.renririo.themeiconpack.data.model

open class BaseResponseModel {
}
