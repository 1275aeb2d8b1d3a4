/*
 * Collects the outcome of an inventory query in one place: a list of ProductInfo purchases, a map
 * of BillingRecord details keyed by string, an InventoryItem, a payload and flags for finished,
 * acknowledged and restored. All members are fields or one-line accessors with no logic. The list
 * and map are final, so each result creates them once and never replaces them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryResult {

    public String token;

    /**
     * The flags change only through their setters, so a new result reads as unfinished,
     * unacknowledged and not restored.
     */
    public boolean finished = false;

    public long timestamp;

    public final List<ProductInfo> purchases = new ArrayList<>();

    public final Map<String, BillingRecord> detailsBySku = new HashMap<>();

    public Object payload;

    public InventoryItem details;

    public boolean acknowledged = false;

    public boolean restored = false;

    public String name;

    /**
     * Returns the live list, not a copy, so a caller's changes alter this result.
     */
    public List<ProductInfo> getPurchases() {
        return purchases;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void addPurchase(ProductInfo purchase) {
        this.purchases.add(purchase);
    }

    /**
     * A second put with an equal key replaces the earlier record. HashMap also accepts a null key.
     */
    public void putDetails(String orderId, BillingRecord details) {
        detailsBySku.put(orderId, details);
    }

    public void setDetails(InventoryItem details) {
        this.details = details;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setPayload(Object something) {
        this.payload = something;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Per-item data. Here state is an int, while BillingRecordDetails keeps its state as a String.
     */
    public static class InventoryItem {

        public String title;
        public String description;
        public String price;
        public int quantity;
        public String currency;
        /**
         * trial and autoRenew start false, and quantity and state start at 0, until their setters
         * run.
         */
        public boolean trial;
        public String token;
        public String signature;
        public String productId;
        public long timestamp;
        /**
         * Null until setSkus, which stores the caller's list object itself.
         */
        public List skus;
        public String orderId;
        public int state;
        public boolean autoRenew;


        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSkus(List skus) {
            this.skus = skus;
        }

        public void setAutoRenew(boolean autoRenew) {
            this.autoRenew = autoRenew;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCurrency(String type) {
            this.currency = type;
        }

        public void setTrial(boolean trial) {
            this.trial = trial;
        }


        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
