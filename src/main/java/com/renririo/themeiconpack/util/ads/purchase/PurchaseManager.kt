/*
 * Wraps the Play Billing client as one shared instance that sells one one-time product and two
 * subscriptions, and decides whether ads are removed. initBilling builds the client and connects.
 * On a successful connection it caches product details for both product types in two lists, then
 * checks ownership on an IO coroutine and stores the result through Utils.setVip. purchase and
 * subscribe look up the cached details and launch the billing flow. Play reports the outcome to
 * purchasesUpdatedListener, which acknowledges new purchases and tells the registered
 * PurchaseCallback. getPrice reads the same cached lists, so it has nothing to return until the
 * detail queries finish.
 */
package com.renririo.themeiconpack.util.ads.purchase

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.renririo.themeiconpack.util.Utils
import com.renririo.themeiconpack.util.ads.purchase.funtion.PurchaseCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so callers go through getInstance and share one client, one callback
 * and one set of cached details.
 */
class PurchaseManager private constructor() {
    private var billingClient: BillingClient? = null
    private var callback: PurchaseCallback? = null
    /**
     * Changed only from outside through setPurchased; hasSubVip returns it, while isRemovedAds
     * asks Play instead of reading it.
     */
    private var isPurchased = false
    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }


    /**
     * Gets the result of acknowledgePurchase; a null result or any code other than OK counts as a
     * failure. It reports to whichever callback was set last, so setCallback has to run before a
     * purchase completes.
     */
    private val acknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult: com.android.billingclient.api.BillingResult? ->
            if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                callback!!.purchaseSuccess()
            } else {
                callback!!.purchaseFail()
            }
        }

    fun setCallback(callback: PurchaseCallback?) {
        this.callback = callback
    }

    /**
     * Acknowledges only purchases that are PURCHASED and not yet acknowledged. Pending or already
     * acknowledged purchases fall through with no callback at all.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // Relies on billingClient having been built by initBilling.
            billingClient!!.acknowledgePurchase(
                acknowledgePurchaseParams,
                acknowledgePurchaseResponseListener
            )
        }
    }

    /**
     * Receives the results of flows launched by purchase and subscribe. An OK result with a list
     * hands every purchase to handlePurchase; a cancel, an error or a null list goes straight to
     * purchaseFail.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase in list) {
                    handlePurchase(purchase)
                }
            } else {
                callback!!.purchaseFail()
            }
        }

    /**
     * The context must be non-null, because it is forced with !! when the client is built.
     */
    fun initBilling(context: Context?) {
        // Pending purchases are enabled, which is why handlePurchase checks purchaseState before
        // acknowledging.
        billingClient = BillingClient.newBuilder(context!!)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // When setup is not OK, nothing is queried, so both detail lists stay empty and
                // purchase, subscribe and getPrice find nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val listINAP =
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.iconkit.premium1")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    val queryProductDetailsParamsIAP =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listINAP
                            )
                            .build()
                    // The two detail queries run asynchronously and independently of each other.
                    // Their response code is ignored, so each list is replaced by whatever its
                    // query returns.
                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParamsIAP
                    ) { responseCode, productDetailsList -> skuDetailsListIAP = productDetailsList }


                    val listSubs = listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(PRODUCT_SUB_MONTH)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(PRODUCT_SUB_YEAR)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )

                    val queryProductDetailsParamsSUB =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(listSubs)
                            .build()
                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParamsSUB
                    ) { responseCode, productDetailsList -> skuDetailsListSUB = productDetailsList }

                    // The ownership check starts once the queries are sent, without waiting for
                    // them to return. isRemovedAds already calls Utils.setVip itself, and the same
                    // value is stored again here.
                    CoroutineScope(Dispatchers.IO).launch {
                        val isRemove = withContext(Dispatchers.IO) {
                            isRemovedAds(context)
                        }
                        Utils.setVip(isRemove)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Filled by the queries in onBillingSetupFinished; both lists are empty until those queries
     * complete.
     */
    private var skuDetailsListIAP: List<ProductDetails> = ArrayList()
    private var skuDetailsListSUB: List<ProductDetails> = ArrayList()

    /**
     * Consumes the purchase by its token. A null purchase is ignored, and the result of the
     * consume call is discarded.
     */
    fun consume(purchasedData: Purchase?) {
        if (purchasedData != null) {
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchasedData.purchaseToken)
                    .build()
            billingClient!!.consumeAsync(consumeParams) { billingResult, purchaseToken -> }
        }
    }

    // Checks the one-time purchase first, then the subscriptions, and stores the VIP state
    suspend fun isRemovedAds(context: Context?): Boolean {
        // With no client yet, one is built from the context; with no context either, the method
        // returns false without asking Play.
        if (billingClient == null) {
            if (context == null) {
                return false
            }
            initBilling(context)
        }
        // The one-time purchase takes priority, and subscriptions are queried only when it is
        // absent. For example, with no one-time purchase and an active yearly subscription,
        // isPurchased returns false, isSubscribed returns true, and setVip(true) is stored.
        if (isPurchased()) {
            Utils.setVip(true)
            return true
        } else {
            val isSubscribed = isSubscribed()
            Utils.setVip(isSubscribed)
            return isSubscribed
        }
    }

    /**
     * Returns the flag last passed to setPurchased, not the result of a fresh query.
     */
    fun hasSubVip(): Boolean {
        return isPurchased
    }

    /**
     * Queries owned one-time purchases through the suspending extension. It returns true on the
     * first purchase that is PURCHASED and contains the premium product ID, so pending purchases
     * do not count.
     */
    private suspend fun isPurchased(): Boolean {
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        val purchasesResult = billingClient!!.queryPurchasesAsync(queryPurchasesParams)
        if (purchasesResult.purchasesList.isEmpty()) {
            return false
        }
        for (i in purchasesResult.purchasesList.indices) {
            if (purchasesResult.purchasesList[i].purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchasesResult.purchasesList[i].products.contains("com.iconkit.premium1")
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan as isPurchased, but over subscriptions. A purchase counts if it holds either the
     * monthly or the yearly product.
     */
    private suspend fun isSubscribed(): Boolean {
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS) // Set the product type as SUBS
                .build()
        val purchasesResult = billingClient!!.queryPurchasesAsync(queryPurchasesParams)
        if (purchasesResult.purchasesList.isEmpty()) {
            return false
        }
        for (i in purchasesResult.purchasesList.indices) {
            if (purchasesResult.purchasesList[i].purchaseState == Purchase.PurchaseState.PURCHASED &&
                (purchasesResult.purchasesList[i].products.contains(PRODUCT_SUB_MONTH) ||
                        purchasesResult.purchasesList[i].products.contains(PRODUCT_SUB_YEAR))
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The productId has to match an entry in the cached one-time details. If none matches, which
     * includes the time before the detail query has returned, the method returns silently without
     * launching anything.
     */
    fun purchase(activity: Activity?, productId: String) {
        if (billingClient == null) {
            // The activity serves as the context here, and it must be non-null for the flow to
            // launch.
            initBilling(activity)
        }
        val productDetails = getSkuDetail(skuDetailsListIAP, productId) ?: return
        val productDetailsParamsList: MutableList<ProductDetailsParams> =
            ArrayList()
        productDetailsParamsList.add(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
    }

    /**
     * Works like purchase, but searches the subscription list and catches and prints any exception
     * raised while building or launching the flow.
     */
    fun subscribe(activity: Activity?, productId: String) {
        if (billingClient == null) {
            initBilling(activity)
        }
        try {
            val productDetails = getSkuDetail(skuDetailsListSUB, productId) ?: return
            val productDetailsParamsList: MutableList<ProductDetailsParams> =
                ArrayList()
            productDetailsParamsList.add(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A linear search by productId that returns null when there is no match. Despite its parameter
     * name, it is used for both lists.
     */
    private fun getSkuDetail(
        skuDetailsListSUB: List<ProductDetails>,
        productId: String
    ): ProductDetails? {
        for (productDetails in skuDetailsListSUB) {
            if (productDetails.productId == productId) {
                return productDetails
            }
        }
        return null
    }

    /**
     * Returns an empty string unless the client is ready and the ID is in a cached list.
     * Subscriptions are searched first and give the formatted price of the first pricing phase of
     * the first offer. One-time products give their single offer's formatted price.
     */
    fun getPrice(productId: String): String {
        val billingClient = billingClient
        if (billingClient != null && billingClient.isReady) {
            for (productDetails in skuDetailsListSUB) {
                if (productDetails.productId == productId) {
                    return productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.get(
                        0
                    ).formattedPrice
                }
            }
            for (productDetails in skuDetailsListIAP) {
                if (productDetails.productId == productId) {
                    return productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            }
        }
        return ""
    }

    companion object {
        private val TAG = PurchaseManager::class.java.name
        /**
         * These subscription IDs are used both when querying details and when checking ownership.
         */
        const val PRODUCT_SUB_MONTH = "mirroring_pro_month"
        const val PRODUCT_SUB_YEAR = "mirroring_pro_year"

        private var instance: PurchaseManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): PurchaseManager {
            if (instance == null) {
                instance = PurchaseManager()
            }
            return instance!!
        }
    }
}
