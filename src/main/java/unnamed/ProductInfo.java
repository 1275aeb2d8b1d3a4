/*
 * Names one product by id and type string and carries a raw item list. fromParts builds one in a
 * single call and takes the type before the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo {
    public String productId;

    public String productType;

    /**
     * Starts empty for each instance, and nothing here adds to it.
     */
    public final List items = new ArrayList<>();

    public static ProductInfo fromParts(String productType, String productId) {
        ProductInfo result = new ProductInfo();
        result.setProductId(productId);
        result.setProductType(productType);
        return result;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    /**
     * Only the exact string "inapp-consumable" counts. A null productType throws
     * NullPointerException.
     */
    public boolean isConsumable() {
        return productType.equals("inapp-consumable");
    }

    public String getProductId() {
        return productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

}
