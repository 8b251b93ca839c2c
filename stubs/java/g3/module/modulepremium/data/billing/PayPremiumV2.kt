package g3.module.modulepremium.data.billing

import android.app.Activity

/**
 * Stand-in for the maker's Google Play Billing client (g3.module.modulepremium). No store is
 * reachable: it lists no products, no purchase completes, and restoring finds none.
 */
class PayPremiumV2(
    private val activity: Activity,
    listProductId: ArrayList<String>,
    private val onListProduct: (List<String>) -> Unit,
    onPurchased: () -> Unit
) {
    private var testBilling = false

    init {
        onListProduct(emptyList())
    }

    fun setTestBilling(testBilling: Boolean) {
        this.testBilling = testBilling
    }

    /** Restores the purchases of this client's products: the store holds none, so onPurchased is not called. */
    fun getAllItemPurchase() {
    }
}
