package download;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

import databinding.GameDownloadListItemBinding;
import downloads.FetchProvider;
import games.GameRowHolder;
import res.DataBindingIds;

/**
 * Rows of the downloads list: each game's name with the state and progress of its download, as the
 * download manager last reported it (downloads are tagged with the game's uudd).
 */
public class DownloadAdapter extends PagedListAdapter<Game, DownloadAdapter.DownloadHolder> {

    public final DownloadViewModel viewModel;

    /**
     * The latest download per tag.
     */
    public final Map<String, Download> downloads = new HashMap<>();

    public DownloadAdapter(DownloadViewModel viewModel) {
        super(GameRowHolder.DIFF);
        this.viewModel = viewModel;
        for (Download download : FetchProvider.impl.getInstance().getDownloads()) {
            downloads.put(download.getTag(), download);
        }
    }

    public void updateDownload(Download download) {
        downloads.put(download.getTag(), download);
        PagedList<Game> list = getCurrentList();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Game game = list.get(i);
            if (game != null && String.valueOf(game.uudd).equals(download.getTag())) {
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameDownloadListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                DataBindingIds.aaa_abc_game_download_list_item, parent, false);
        return new DownloadHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadHolder holder, int position) {
        Game game = getItem(position);
        if (game == null) {
            return;
        }
        holder.binding.nameText.setText(game.file_name);
        Download download = downloads.get(String.valueOf(game.uudd));
        if (download == null) {
            holder.binding.stateText.setText("");
            holder.binding.progressBar.setProgress(0);
        } else {
            holder.binding.stateText.setText(download.getStatus().toString());
            holder.binding.progressBar.setProgress(Math.max(download.getProgress(), 0));
        }
    }

    public static class DownloadHolder extends RecyclerView.ViewHolder {

        public final GameDownloadListItemBinding binding;

        public DownloadHolder(GameDownloadListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
