/*
 * Builds the account tab: several buttons that share one click listener, plus a premium badge, an
 * upgrade button and a status text that follow the premium flag in BillingPrefs. onCreateView
 * inflates the layout, and bindViews wires the listener and keeps the three status views in
 * fields. onResume then calls updateStatus, which reads the flag and shows either the badge or the
 * upgrade button. bindViews must run before updateStatus, since updateStatus uses the fields it
 * sets.
 */
package com.solvinex.rommania.abc02.abc07.abc03;

import res.DataBindingIds;
import res.StringIds;
import res.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solvinex.rommania.abc02.abc04.FManiaavoriteActivity;
import com.solvinex.rommania.abc03.CommonUtils;
import com.solvinex.rommania.abc03.abc02.DoDoShowAdsListener;

import unnamed.AdsUtils;
import unnamed.BillingPrefs;

public class MeFragment extends Fragment {

    public View premiumView;
    public View upgradeView;
    public AppCompatTextView statusText;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * One listener serves six buttons and picks the action by view id; a click on a view with any
     * other id does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ViewIds.adButton) {
                // The listener passed here clears the purchase code through BillingPrefs whenever
                // showAd calls onAction, whatever isRewarded holds.
                AdsUtils.showAd(requireActivity(), new DoDoShowAdsListener() {
                    @Override
                    public void onAction(boolean isRewarded) {
                        BillingPrefs.setPurchaseCode(requireActivity(), "");
                    }
                }, true);
            }
            else if (id == ViewIds.shareButton) {
                CommonUtils.shareApp(requireActivity());
            }
            else if (id == ViewIds.favoritesButton) {
                startActivity(new Intent(v.getContext(), FManiaavoriteActivity.class));
            }
            else if (id == ViewIds.upgradeButton) {
                BillingPrefs.clearPurchases(v.getContext());
            }
            else if (id == ViewIds.aboutButton) {
                // A plain dialog with one OK button; its null listener means a tap only dismisses
                // it.
                new AlertDialog.Builder(v.getContext())
                        .setTitle(StringIds.aboutTitle)
                        .setMessage(StringIds.aboutMessage)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show();
            }
            else if (id == ViewIds.guideButton) {
                CommonUtils.openStoreLink(requireActivity(), "https://www.guide.example/guide-play-game");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(DataBindingIds.fragmentMe, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is recomputed on every onResume call, so a premium change made on another screen
        // shows when this runs again.
        updateStatus();
    }

    public final void bindViews(View root) {
        root.findViewById(ViewIds.adButton).setOnClickListener(clickListener);
        root.findViewById(ViewIds.shareButton).setOnClickListener(clickListener);
        root.findViewById(ViewIds.favoritesButton).setOnClickListener(clickListener);
        root.findViewById(ViewIds.aboutButton).setOnClickListener(clickListener);
        root.findViewById(ViewIds.guideButton).setOnClickListener(clickListener);

        AppCompatTextView versionText = root.findViewById(ViewIds.version);
        versionText.setText("5.7.0");

        // The upgrade button gets the shared listener here and is also kept in a field, because
        // updateStatus toggles its visibility.
        upgradeView = root.findViewById(ViewIds.upgradeButton);
        upgradeView.setOnClickListener(clickListener);
        premiumView = root.findViewById(ViewIds.premiumBadge);
        statusText = root.findViewById(ViewIds.premiumStatus);
    }

    public final void updateStatus() {
        // Premium hides the upgrade button and shows the badge, and not premium does the reverse,
        // so exactly one of the two is visible.
        boolean premium = BillingPrefs.isPremium(getContext());
        upgradeView.setVisibility(premium ? View.GONE : View.VISIBLE);
        premiumView.setVisibility(premium ? View.VISIBLE : View.GONE);
        statusText.setText(premium ? StringIds.premiumActive : StringIds.premiumInactive);
    }
}
