package com.solvinex.rommania.abc02.abc01;

import compat.SystemInsets;
import compat.ViewInsetsHelper;

import res.ViewIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MyBaseActivty extends AppCompatActivity {

    public final void applyWindowInsets(View decor) {
        if (decor == null) return;
        View root = findViewById(android.R.id.content);
        if (root != null) {
            ViewInsetsHelper.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                applyInsetPadding(v, insets);
                return insets;
            });
            ViewInsetsHelper.requestApplyInsets(root);
        }
    }

    public final SystemInsets applyInsetPadding(View view, SystemInsets insets) {
        if (view != null && insets != null) {
            int topInset = insets.getInsets(SystemInsets.Type.statusBars()).top;
            int leftInset = insets.getInsets(SystemInsets.Type.displayCutout()).left;
            int rightInset = insets.getInsets(SystemInsets.Type.displayCutout()).right;
            int bottomInset = insets.getInsets(SystemInsets.Type.navigationBars()).bottom;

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

    public void setupToolbar(boolean enableBack) {
        try {
            Toolbar toolbar = findViewById(ViewIds.toolbar);
            setSupportActionBar(toolbar);

            if (enableBack && Q() != null) {
                Q().r(true);
            }
        } catch (Exception e) {
            // Do Nothing
        } catch (Error e) {
            // Do Nothing
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this, SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.BLACK));
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        decor.post(() -> applyWindowInsets(decor));
    }
}
