/*
 * Describes one purchase request: the ProductInfo items, an endpoint url, a timeout, an arbitrary
 * payload and the PurchaseDetails response once one is attached. Nothing here sends the request or
 * enforces the timeout; members only store values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRequest {
    public final List<ProductInfo> items = new ArrayList<>();

    public Object payload;

    public String url;

    public long timeoutMillis;

    /**
     * Null until setResponse, so null means no response has been stored yet.
     */
    public PurchaseDetails response;


    /**
     * Holds a response's code, token, extra, message, status, time and items. Nothing here relates
     * status to code or message.
     */
    public static class PurchaseDetails {
        public String code;
        public String token;
        public String extra;

        public String message;

        public int status;

        public long timestamp;
        /**
         * A raw list, null until setItems, which stores the caller's list object itself.
         */
        public List items;

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setItems(List items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    public void setTimeoutMillis(long time) {
        this.timeoutMillis = time;
    }

    public void addItem(ProductInfo item) {
        this.items.add(item);
    }

    public void setResponse(PurchaseDetails response) {
        this.response = response;
    }

    public void setPayload(Object something) {
        this.payload = something;
    }

    public void setUrl(String apiUrl) {
        this.url = apiUrl;
    }
}
