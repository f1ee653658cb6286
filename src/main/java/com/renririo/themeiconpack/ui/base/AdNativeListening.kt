package com.renririo.themeiconpack.ui.base

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One object serves an AdLoader as both its native ad receiver and its load listener.
 */
abstract class AdNativeListening : AdListener(), NativeAd.OnNativeAdLoadedListener
