/*
 * Holds the views of one game row, looked up once by id from the inflated root so adapters can set
 * text, cover, favourite and download state without repeated searches; all fields are final and
 * set only in the constructor.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/aaa_abc_game_normal_list_item.
 */
public class GameNormalListItemBinding extends BaseBinding {
    public final TextView nameText;
    public final TextView consoleText;
    public final TextView sizeText;
    public final ImageView coverImage;
    public final CheckBox favoriteButton;
    public final Button downloadButton;

    public GameNormalListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the layout has no view with that id, so a layout variant
        // must keep every one of these six ids.
        nameText = root.findViewById(R.id.nameText);
        consoleText = root.findViewById(R.id.consoleText);
        sizeText = root.findViewById(R.id.sizeText);
        coverImage = root.findViewById(R.id.coverImage);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        downloadButton = root.findViewById(R.id.downloadButton);
    }
}
