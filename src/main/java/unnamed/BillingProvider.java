/*
 * Declares a billing backend that callers set up with an Activity and then use to query products
 * and orders, acknowledge or consume purchases by token, and launch a purchase.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public interface BillingProvider {

    public String getBillingName();

    public void onInit(Activity activity);

    public boolean connection(BillingListener listener);

    /**
     * The product id list is a raw List, so its element type is not checked at compile time.
     */
    public void queryProduct(List productIdList, String type, BillingListener listener);

    public void queryOrderAsync(String type, BillingListener listener);

    public void acknowledge(String purchaseToken, BillingListener listener);

    public void consume(String purchaseToken, BillingListener listener);

    public void purchase(Activity activity, ConfigEntry item, String purchaseToken);
}
