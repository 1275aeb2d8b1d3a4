/*
 * Makes each screen draw edge to edge, then pads the app bar content so it clears the status bar
 * and the display cutout. onCreate turns on edge-to-edge before the superclass runs. It then posts
 * applyWindowInsets to the decor view, so it runs after onCreate returns. applyWindowInsets
 * installs an insets listener on the content root, and that listener calls applyInsetPadding each
 * time insets are dispatched. Subclasses call setupToolbar after they set their content view.
 */
package com.solvinex.rommania.abc02.abc01;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import res.ViewIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MyBaseActivty extends AppCompatActivity {

    /**
     * The decor argument is only checked for null. The listener goes on the android.R.id.content
     * view, and requestApplyInsets forces one dispatch so the padding is applied even if insets
     * were delivered before the listener existed.
     */
    public final void applyWindowInsets(View decor) {
        if (decor == null) return;
        View root = findViewById(android.R.id.content);
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                applyInsetPadding(v, insets);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
            ViewCompat.requestApplyInsets(root);
        }
    }

    public final WindowInsetsCompat applyInsetPadding(View view, WindowInsetsCompat insets) {
        if (view != null && insets != null) {
            // The top comes only from the status bar, and left and right come only from the
            // display cutout. For example, a 90 px cutout on the left in landscape gives the app
            // bar content 90 px of left padding.
            int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            int leftInset = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).left;
            int rightInset = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).right;

            // Pad the app bar content by the left, top and right insets, keeping its own bottom padding
            View appBarContent = view.findViewById(ViewIds.appbar_content);
            if (appBarContent != null) {
                appBarContent.setPadding(
                        leftInset,
                        topInset,
                        rightInset,
                        appBarContent.getPaddingBottom()
                );
            }
        }
        return insets;
    }

    /**
     * Finds the toolbar in the current content view, so it only works after the layout is set. Any
     * Exception or Error thrown during lookup or installation is swallowed, which leaves the
     * activity without an action bar.
     */
    public void setupToolbar(boolean enableBack) {
        try {
            Toolbar toolbar = findViewById(ViewIds.toolbar);
            setSupportActionBar(toolbar);

            if (enableBack && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            // Do Nothing
        } catch (Error e) {
            // Do Nothing
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate. Both bars use the dark style, with a
        // transparent status bar and a black navigation bar.
        EdgeToEdge.enable(this, SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.BLACK));
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        decor.post(() -> applyWindowInsets(decor));
    }
}
