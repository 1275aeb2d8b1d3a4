/*
 * Gives the billing screen its views: the constructor looks up two layouts and four buttons once
 * from the inflated root, after the base constructor has tagged that root with this binding.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/aaa_abc_activity_billing.
 */
public class ActivityBillingBinding extends BaseBinding {
    /**
     * Each of these fields is null if the inflated layout has no view with its id, since
     * findViewById returns null for a missing id.
     */
    public final View premiumLayout;
    public final View purchaseLayout;
    public final Button firstSubscriptionButton;
    public final Button secondSubscriptionButton;
    public final Button thirdSubscriptionButton;
    public final Button oneTimePurchaseButton;

    public ActivityBillingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        premiumLayout = root.findViewById(R.id.premiumLayout);
        purchaseLayout = root.findViewById(R.id.purchaseLayout);
        firstSubscriptionButton = root.findViewById(R.id.firstSubscriptionButton);
        secondSubscriptionButton = root.findViewById(R.id.secondSubscriptionButton);
        thirdSubscriptionButton = root.findViewById(R.id.thirdSubscriptionButton);
        oneTimePurchaseButton = root.findViewById(R.id.oneTimePurchaseButton);
    }
}
