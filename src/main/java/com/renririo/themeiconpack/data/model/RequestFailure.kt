/*
 * Pairs an optional Retryable with an optional failure message; either may be null.
 */
package com.renririo.themeiconpack.data.model

import com.renririo.themeiconpack.util.function.Retryable

data class RequestFailure(val retryable: Retryable?, val message: String?)
