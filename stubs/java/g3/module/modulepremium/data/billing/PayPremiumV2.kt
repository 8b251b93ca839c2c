package g3.module.modulepremium.data.billing

import android.app.Activity

/**
 * Stand-in for the maker's Google Play Billing client (g3.module.modulepremium). No store is
 * reachable: it lists no products, no purchase completes, and restoring finds only what the store
 * holds in ownedProducts, which is empty (only tests add to it).
 */
class PayPremiumV2(
    private val activity: Activity,
    private val listProductId: ArrayList<String>,
    private val onListProduct: (List<String>) -> Unit,
    private val onPurchased: () -> Unit
) {
    private var testBilling = false

    init {
        onListProduct(emptyList())
    }

    fun setTestBilling(testBilling: Boolean) {
        this.testBilling = testBilling
    }

    /** Restores the purchases of this client's products; each one found counts as purchased. */
    fun getAllItemPurchase() {
        if (listProductId.any { it in ownedProducts }) onPurchased()
    }

    companion object {
        /** The purchases the store holds for this user. */
        @JvmField
        val ownedProducts = mutableSetOf<String>()
    }
}
