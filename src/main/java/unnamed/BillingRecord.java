/*
 * Plain mutable holders for billing data. The outer record keeps display fields (name,
 * description, subtitle, price text, currency, timestamp, token and order id), an arbitrary
 * payload and a nested details object. The details object keeps the raw purchase fields, and a
 * further nested class holds option data. Setters only assign: none validates, converts or derives
 * a value, so whatever a caller passes, null included, is stored as is.
 */
package unnamed;

import java.util.List;

public class BillingRecord {

    public String purchaseToken;

    public String orderId;

    public String name;

    public String description;

    public String subtitle;

    public String displayPrice;

    /**
     * Both setTimestampMillis and setTimestamp write this field unchanged, so its unit is whatever
     * the caller supplies.
     */
    public long timestamp;

    /**
     * Typed as Object, so a reader must cast it back to the type the caller stored.
     */
    public Object payload;

    public String currency;

    /**
     * Null until setDetails is called. Because the field is public, callers may also read or
     * replace it directly.
     */
    public BillingRecordDetails details;

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setTimestampMillis(long seconds) {
        this.timestamp = seconds;
    }

    public void setDetails(BillingRecordDetails details) {
        this.details = details;
    }

    public void setPayload(Object something) {
        this.payload = something;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPurchaseToken(String token) {
        this.purchaseToken = token;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDisplayPrice(String price) {
        this.displayPrice = price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCurrency(String price_currency_code) {
        this.currency = price_currency_code;
    }

    /**
     * Stores raw purchase data such as originalJson, signature and token as given, without parsing
     * them or checking them against each other.
     */
    public static class BillingRecordDetails {

        /**
         * Nothing here parses this text, so title, price and the other fields hold only what a
         * caller sets separately.
         */
        public String originalJson;

        public String title;

        public String description;

        public String orderId;

        public String productId;

        public String productType;

        public String price;

        public int quantity;

        /**
         * timestamp and purchaseTime are set through separate setters, and nothing keeps them
         * equal.
         */
        public long timestamp;
        public String purchaseToken;
        public String signature;

        public String packageName;

        /**
         * Starts null. setSkus stores the caller's list object itself, so later changes to that
         * list show through here.
         */
        public List skus = null;
        public String state;
        public long expiryTime;
        public String currency;
        public String developerPayload;
        public long purchaseTime;
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSkus(List skus) {
            this.skus = skus;
        }

        public void setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        /**
         * A standalone holder of label, code, level, url, count, time and message. No field of
         * BillingRecordDetails refers to it.
         */
        public static class ProductOption {
            public String label;
            public String code;
            public int level;
            public String url;
            public int count;
            public long timeMillis;
            public String message;

            public void setLevel(int level) {
                this.level = level;
            }

            public void setTimeMillis(long timeMillis) {
                this.timeMillis = timeMillis;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setOriginalJson(String originalJson) {
            this.originalJson = originalJson;
        }

        public void setDeveloperPayload(String developerPayload) {
            this.developerPayload = developerPayload;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
