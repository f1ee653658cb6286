// Stand-in for the maker's billing wrapper: there is no store here, so nothing is owned and a purchase fails unless test code has marked it purchased.
package com.norribex.admodule.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norribex.admodule.inter.PurchaseCallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PurchaseManager {
  public static final PurchaseManager instance = new PurchaseManager();

  /** Product ids the store reports as owned: always empty here (only test code may add to it). */
  final Set<String> purchasedProductIds = ConcurrentHashMap.newKeySet();
  private PurchaseCallback callback;

  public static PurchaseManager getInstance() {
    return instance;
  }

  public boolean isRemovedAds(Context context) {
    return !purchasedProductIds.isEmpty();
  }

  public void setCallback(PurchaseCallback callback) {
    this.callback = callback;
  }

  public void purchasePremium(Activity activity, String productId) {
    PurchaseCallback cb = callback;
    if (cb != null) {
      // The store's answer comes later: paid only if the product is among the purchased ones by then.
      new Handler(Looper.getMainLooper()).post(() -> {
        if (purchasedProductIds.contains(productId)) cb.onPurchaseSuccess(); else cb.onPurchaseFailed();
      });
    }
  }
}
