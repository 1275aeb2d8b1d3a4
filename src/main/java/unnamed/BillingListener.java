/*
 * Callback contract for billing events: connection, setup, product and purchase queries, updates,
 * consume and acknowledge, each reported with a BillingEasyResult.
 */
package unnamed;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.List;

public interface BillingListener {

    /**
     * This is the only callback that receives no BillingEasyResult.
     */
    void onConnected();

    void onSetupFinished(BillingEasyResult setupResult);

    /**
     * The lists are raw, so a listener must cast their elements to whatever type the caller put
     * in.
     */
    void onProductDetailsQueried(BillingEasyResult result, List detailsList);

    void onPurchasesUpdated(BillingEasyResult result, List purchases);

    void onPurchasesQueried(BillingEasyResult result, List purchases);

    void onProductsUpdated(BillingEasyResult result, String act, List data);

    void onSkuDetailsQueried(BillingEasyResult result, String act, List data);

    void onPurchaseHistoryUpdated(BillingEasyResult result, String act, List data);

    void onPurchaseHistoryQueried(BillingEasyResult result, List data);

    void onConsumeFinished(BillingEasyResult consumeResult, String act);

    void onAcknowledgeFinished(BillingEasyResult result, String act);


}
