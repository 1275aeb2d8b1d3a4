package unnamed;

import android.content.Context;

import com.solvinex.rommania.MyApplication;
import com.solvinex.rommania.R;

public abstract class ListTitles {

    /**
     * The title of the download lists, naming the folder downloads go to.
     */
    public static String getTitle(Context context) {
        return context.getString(R.string.list_title, MyApplication.APP_DIR);
    }
}
