/*
 * Landscape binding with no fields of its own; every view field is looked up by the
 * GameNormalListItemBinding constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/aaa_abc_game_normal_list_item.
 */
public class GameNormalListItemLandBinding extends GameNormalListItemBinding {
    public GameNormalListItemLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
