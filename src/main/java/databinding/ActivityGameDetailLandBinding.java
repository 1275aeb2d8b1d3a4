/*
 * Adds nothing to its parent, so code typed to ActivityGameDetailBinding accepts the landscape
 * binding as well.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/aaa_abc_activity_game_detail.
 */
public class ActivityGameDetailLandBinding extends ActivityGameDetailBinding {
    public ActivityGameDetailLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
