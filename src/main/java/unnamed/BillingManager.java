/*
 * Gives callers one static front to the billing provider. Callers register product ids per type,
 * call init with an activity to create the provider once, then connect; queries, acknowledgements
 * and purchases then go to the provider. A single Relay passes provider events to every registered
 * listener, and queryPurchases uses its own Relay subclass so it can also answer one callback. The
 * id map, the listener list and the provider are static and shared by the whole process.
 */
package unnamed;

import android.app.Activity;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static front of the billing service: keeps the product ids per type, creates the BillingProvider
 * and reports every outcome to the caller's callback and to the registered listeners. The
 * provider answers on the calling thread.
 */
public abstract class BillingManager {

    /**
     * Each type maps to its product ids; purchase searches these lists to find an id's type.
     */
    private static final Map<String, List<String>> productIds = new HashMap<>();

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners during a dispatch
     * without a ConcurrentModificationException.
     */
    private static final List<BillingListener> listeners = new CopyOnWriteArrayList<>();

    private static final BillingListener relay = new Relay();

    /**
     * Set only by init, so connect, queryPurchases, acknowledge and purchase need init to have run
     * first.
     */
    private static BillingProvider provider;

    public static void setProductIds(String type, String... ids) {
        // Replaces any earlier list for the same type; the list is a fixed-size view over the
        // passed array.
        productIds.put(type, Arrays.asList(ids));
    }

    public static void setDebug(boolean debug) {
        BillingLogger.enabled = debug;
    }

    public static void addListener(BillingListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(BillingListener listener) {
        listeners.remove(listener);
    }

    public static void init(Activity activity) {
        // The provider is created only on the first init; later calls reuse it and pass it the new
        // activity.
        if (provider == null) {
            provider = new StandInBillingProvider();
        }
        provider.onInit(activity);
    }

    public static void connect() {
        BillingLogger.logInfo("connect: " + provider.getBillingName());
        provider.connection(relay);
    }

    /**
     * The listeners hear the owned purchases before the callback does, as they would if the
     * answer came later.
     */
    public static void queryPurchases(String type, final BillingQueryCallback<List<InventoryResult>> callback) {
        BillingLogger.logInfo("queryPurchases: " + type);
        // Only onPurchasesQueried is overridden here, so other events from this query still reach
        // the listeners through the inherited Relay methods.
        provider.queryOrderAsync(type, new Relay() {
            @Override
            public void onPurchasesQueried(BillingEasyResult result, List purchases) {
                for (BillingListener l : listeners) {
                    // Listeners hear this result through onPurchaseHistoryQueried rather than
                    // onPurchasesQueried.
                    l.onPurchaseHistoryQueried(result, purchases);
                }
                callback.onResult(result, purchases);
            }
        });
    }

    public static void acknowledge(String purchaseToken) {
        provider.acknowledge(purchaseToken, relay);
    }

    /**
     * The outcome comes back through the listeners' onPurchasesUpdated.
     */
    public static void purchase(Activity activity, String productId) {
        BillingLogger.logInfo("purchase: " + productId);
        ConfigEntry item = new ConfigEntry(productId);
        // Every type is checked, so if an id is listed under two types, the last match in HashMap
        // order wins; if no type lists the id, the type stays as ConfigEntry's constructor set it.
        for (Map.Entry<String, List<String>> entry : productIds.entrySet()) {
            if (entry.getValue().contains(productId)) {
                item.type = entry.getKey();
            }
        }
        // The callback is null, so the outcome reaches callers only through the listeners.
        provider.purchase(activity, item, null);
    }

    /**
     * Hands what the provider reports on to every registered listener.
     */
    private static class Relay implements BillingListener {

        @Override
        public void onConnected() {
            for (BillingListener l : listeners) {
                l.onConnected();
            }
        }

        @Override
        public void onSetupFinished(BillingEasyResult setupResult) {
            BillingLogger.logInfo("setup finished: " + setupResult.isSuccess);
            for (BillingListener l : listeners) {
                l.onSetupFinished(setupResult);
            }
        }

        @Override
        public void onProductDetailsQueried(BillingEasyResult result, List detailsList) {
            for (BillingListener l : listeners) {
                // These three events go through PurchaseCallbackDispatcher with a null act, while
                // the others call the listener directly.
                PurchaseCallbackDispatcher.dispatchProductDetailsQueried(l, result, null, detailsList);
            }
        }

        @Override
        public void onPurchasesUpdated(BillingEasyResult result, List purchases) {
            BillingLogger.logInfo("purchases updated: " + result.isSuccess);
            for (BillingListener l : listeners) {
                PurchaseCallbackDispatcher.dispatchPurchasesUpdated(l, result, null, purchases);
            }
        }

        @Override
        public void onPurchasesQueried(BillingEasyResult result, List purchases) {
            for (BillingListener l : listeners) {
                PurchaseCallbackDispatcher.dispatchPurchasesQueried(l, result, null, purchases);
            }
        }

        @Override
        public void onProductsUpdated(BillingEasyResult result, String act, List data) {
            for (BillingListener l : listeners) {
                l.onProductsUpdated(result, act, data);
            }
        }

        @Override
        public void onSkuDetailsQueried(BillingEasyResult result, String act, List data) {
            for (BillingListener l : listeners) {
                l.onSkuDetailsQueried(result, act, data);
            }
        }

        @Override
        public void onPurchaseHistoryUpdated(BillingEasyResult result, String act, List data) {
            for (BillingListener l : listeners) {
                l.onPurchaseHistoryUpdated(result, act, data);
            }
        }

        @Override
        public void onPurchaseHistoryQueried(BillingEasyResult result, List data) {
            for (BillingListener l : listeners) {
                l.onPurchaseHistoryQueried(result, data);
            }
        }

        @Override
        public void onConsumeFinished(BillingEasyResult consumeResult, String act) {
            for (BillingListener l : listeners) {
                l.onConsumeFinished(consumeResult, act);
            }
        }

        @Override
        public void onAcknowledgeFinished(BillingEasyResult result, String act) {
            for (BillingListener l : listeners) {
                l.onAcknowledgeFinished(result, act);
            }
        }
    }
}
