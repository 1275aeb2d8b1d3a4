/*
 * Holds no views; it only ties the inflated detail layout's root to a binding that binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/aaa_abc_activity_game_detail.
 */
public class ActivityGameDetailBinding extends BaseBinding {
    public ActivityGameDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
