/*
 * Holds no views; the base only tags the root, so the binding can be found from it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/aaa_abc_activity_land.
 */
public class ActivityLandBinding extends BaseBinding {
    public ActivityLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
