/*
 * Subclass of BaseResponseModel that adds no fields or behavior.
 */
package com.renririo.themeiconpack.data.model

class NativeModel : BaseResponseModel() {
}
