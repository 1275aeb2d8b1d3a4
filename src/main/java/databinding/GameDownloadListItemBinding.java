/*
 * Holds the three views of one download row, the name and state texts and the progress bar, looked
 * up once from the row's root. A row layout missing one of these ids leaves that field null.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/aaa_abc_game_download_list_item.
 */
public class GameDownloadListItemBinding extends BaseBinding {
    public final TextView nameText;
    public final TextView stateText;
    public final ProgressBar progressBar;

    public GameDownloadListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        nameText = root.findViewById(R.id.nameText);
        stateText = root.findViewById(R.id.stateText);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
