// Stand-in for the ad module's AdMob native-ad listener: a plain GMA AdListener.
package com.norribex.admodule.ads.admob

import com.google.android.gms.ads.AdListener
import com.norribex.admodule.inter.NativeAdCallback

class AdmobNativeAdListener(callback: NativeAdCallback?) : AdListener()
