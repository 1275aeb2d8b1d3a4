/*
 * Static helpers that pass billing results to a BillingListener. Each of the three dispatch
 * methods calls exactly one listener callback and does not pass on its act argument. Every notify
 * method has an empty body, so calling one has no effect.
 */
package unnamed;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.List;

public abstract class PurchaseCallbackDispatcher {

    /**
     * l must not be null, or the call throws NullPointerException. act is accepted but not
     * forwarded.
     */
    public static void dispatchProductDetailsQueried(BillingListener l, BillingEasyResult result, String act, List details) {
        l.onProductDetailsQueried(result, details);
    }


    public static void dispatchPurchasesUpdated(BillingListener l, BillingEasyResult result, String act, List purchases) {
        l.onPurchasesUpdated(result, purchases);
    }

    public static void dispatchPurchasesQueried(BillingListener l, BillingEasyResult result, String act, List purchases) {
        l.onPurchasesQueried(result, purchases);
    }


    /**
     * The body is empty, so neither the listener nor the arguments are touched, and a null
     * listener causes no error here.
     */
    public static void notifyStringOnly(BillingListener l, BillingEasyResult result, String token) {
    }


    public static void notifyListOnly(BillingListener l, BillingEasyResult result, List list) {
    }

    public static void notifyDetails(BillingListener l, BillingEasyResult result, List list) {
    }

    public static void notifyHistory(BillingListener l, BillingEasyResult result, List list) {
    }

    public static void notifyListResult(BillingListener l, BillingEasyResult result, List list) {
    }

    public static void notifyStartedResult(BillingListener l) {
    }

    public static void notifyEndedResult(BillingListener l, BillingEasyResult result) {
    }

    public static void notifyStringResult(BillingListener l, BillingEasyResult result, String token) {
    }
}
