// Stand-in for the ad module's Ad Manager native-ad listener: a plain GMA AdListener.
package com.norribex.admodule.ads.adx

import com.google.android.gms.ads.AdListener
import com.norribex.admodule.inter.NativeAdCallback

class LoadAdListener(callback: NativeAdCallback?) : AdListener()
