/*
 * Looks up the downloads screen's header text and list once from the inflated root, so callers use
 * the fields instead of searching by id.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/aaa_abc_activity_game_downloading_list.
 */
public class ActivityGameDownloadingListBinding extends BaseBinding {
    public final TextView headerText;
    public final RecyclerView downloadList;

    public ActivityGameDownloadingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Either field is null when the layout lacks that id.
        headerText = root.findViewById(R.id.headerText);
        downloadList = root.findViewById(R.id.downloadList);
    }
}
