/*
 * Landscape binding that adds no fields or logic of its own; the constructor passes the component
 * and root view straight to GameDownloadListItemBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/aaa_abc_game_download_list_item.
 */
public class GameDownloadListItemLandBinding extends GameDownloadListItemBinding {
    public GameDownloadListItemLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
