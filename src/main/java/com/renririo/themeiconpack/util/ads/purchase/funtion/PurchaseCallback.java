/*
 * Callback contract reporting a purchase outcome as success or failure, carrying no details.
 */
package com.renririo.themeiconpack.util.ads.purchase.funtion;

public interface PurchaseCallback {
    void purchaseSuccess();
    void purchaseFail();
}
