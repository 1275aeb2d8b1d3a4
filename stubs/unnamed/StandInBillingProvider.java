// Plain stand-in for the store's billing service, which cannot be had here: it connects, answers
// every purchase query unpaid (no purchases) and ends every purchase as not bought. Only a test's
// own call to addPurchase puts a purchase into it.
package unnamed;

import android.app.Activity;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInBillingProvider implements BillingProvider {

    private static final List<InventoryResult> held = new CopyOnWriteArrayList<>();

    private BillingListener listener;

    /**
     * For tests only: holds one finished, unacknowledged purchase.
     */
    public static void addPurchase(String type, String productId, String purchaseToken) {
        InventoryResult purchase = new InventoryResult();
        purchase.addPurchase(ProductInfo.fromParts(type, productId));
        purchase.setName(productId);
        purchase.setToken(purchaseToken);
        purchase.setFinished(true);
        held.add(purchase);
    }

    /**
     * For tests only: drops every held purchase.
     */
    public static void clearPurchases() {
        held.clear();
    }

    @Override
    public String getBillingName() {
        return "stand-in";
    }

    @Override
    public void onInit(Activity activity) {
    }

    @Override
    public boolean connection(BillingListener listener) {
        this.listener = listener;
        listener.onConnected();
        listener.onSetupFinished(new BillingEasyResult(true));
        return true;
    }

    @Override
    public void queryProduct(List productIdList, String type, BillingListener listener) {
        List<ProductInfo> products = new ArrayList<>();
        for (Object id : productIdList) {
            products.add(ProductInfo.fromParts(type, (String) id));
        }
        listener.onProductDetailsQueried(new BillingEasyResult(true), products);
    }

    @Override
    public void queryOrderAsync(String type, BillingListener listener) {
        List<InventoryResult> owned = new ArrayList<>();
        for (InventoryResult purchase : held) {
            if (purchase.getPurchases().get(0).getProductType().equals(type)) {
                owned.add(purchase);
            }
        }
        listener.onPurchasesQueried(new BillingEasyResult(true), owned);
    }

    @Override
    public void acknowledge(String purchaseToken, BillingListener listener) {
        InventoryResult purchase = find(purchaseToken);
        if (purchase != null) {
            purchase.setAcknowledged(true);
        }
        listener.onAcknowledgeFinished(new BillingEasyResult(purchase != null), purchaseToken);
    }

    @Override
    public void consume(String purchaseToken, BillingListener listener) {
        InventoryResult purchase = find(purchaseToken);
        if (purchase != null) {
            held.remove(purchase);
        }
        listener.onConsumeFinished(new BillingEasyResult(purchase != null), purchaseToken);
    }

    @Override
    public void purchase(Activity activity, ConfigEntry item, String purchaseToken) {
        listener.onPurchasesUpdated(new BillingEasyResult(false), new ArrayList<InventoryResult>());
    }

    private static InventoryResult find(String purchaseToken) {
        for (InventoryResult purchase : held) {
            if (purchase.token.equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
