package com.solvinex.rommania.abc03.abc02;

/**
 * Told once when an ad step ends: true after an ad was shown and closed, false when none was shown.
 */
public interface DoDoShowAdsListener {

    void onAction(boolean shown);
}
