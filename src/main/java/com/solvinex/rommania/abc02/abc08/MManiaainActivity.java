/*
 * Acts as the launch screen: it sets up billing, works out whether the user is premium, loads a
 * host config from the network, then opens the home screen. If CommonUtils.shouldShowAll is false,
 * it forwards to another activity and skips all of this. Each onResume runs startLoading, which
 * queries purchases and, on a background thread, schedules timed calls to openHome; the
 * synchronized launched flag lets openHome start home at most once per instance. purchasesChecked,
 * set by the billing callbacks, decides whether openHome is tried right after the config load or
 * after a further delay.
 */
package com.solvinex.rommania.abc02.abc08;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc02.abc07.HManiaomeActivity;
import com.solvinex.rommania.abc02.abc09.LManiaandActivity;
import com.solvinex.rommania.abc03.CommonUtils;
import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import res.DataBindingIds;

import unnamed.AppExecutors;
import unnamed.BillingManager;
import unnamed.BillingPrefs;
import unnamed.BillingQueryCallback;
import unnamed.DownloadUtils;
import unnamed.InventoryResult;
import unnamed.StoreFlags;

import logging.AppLogger;

public class MManiaainActivity extends MyBaseActivty {

    /**
     * Set once the home screen has been started; after onCreate it is read and written only inside
     * the synchronized openHome.
     */
    public boolean launched=false;
    /**
     * Becomes true once a subscription is found, or once the one-time purchase query returns,
     * whatever its outcome.
     */
    public boolean purchasesChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!CommonUtils.shouldShowAll(this)){
            startActivity(new Intent(this, LManiaandActivity.class));
            finish();
            // Returning here keeps billing and the layout from being set up on a screen that is
            // finishing.
            return;
        }

        launched = false;
        purchasesChecked = false;
        initBilling();
        setContentView(DataBindingIds.activityMain);
        setupToolbar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoading();
    }

    private void initBilling(){
        BillingManager.setProductIds("inapp-non-consumable", "iiiiiidaskdlaksjdl");
        BillingManager.setProductIds("subs", "mmmmmouho", "yyyyyylkdjalkjdlak", "wwwwwwlkjljklkj", "qqqqqqkjhjhkhkjh");
        BillingManager.setDebug(true);
        BillingManager.init(this);
        BillingManager.connect();
    }

    // Subscriptions are checked first; one-time purchases only when no subscription is active.
    private void queryPurchases(){
        BillingManager.queryPurchases("subs", new BillingQueryCallback<List<InventoryResult>>() {
            @Override
            public void onResult(BillingEasyResult result,
                    List<InventoryResult> skuDetails) {
                boolean isPurchased = false;
                // A failed subscription query counts as no subscription and falls through to the
                // one-time purchase query.
                if(result.isSuccess){
                    for (InventoryResult ir:skuDetails){
                        // Each finished purchase that is not yet acknowledged gets acknowledged,
                        // and any finished one marks the user premium.
                        if (ir.isFinished()){
                            if (!ir.isAcknowledged()) {
                                BillingManager.acknowledge(ir.token);
                            }
                            isPurchased = true;
                        }
                    }
                }
                if(isPurchased){
                    setPurchaseState(true);
                }else{
                    BillingManager.queryPurchases("inapp-non-consumable", new BillingQueryCallback<List<InventoryResult>>() {
                        @Override
                        public void onResult(BillingEasyResult result,
                                List<InventoryResult> skuDetails) {
                            // If this query fails, the premium flag is left as it was, but
                            // purchasesChecked is still set so loading need not wait.
                            if(result.isSuccess){
                                boolean isPurchased = false;
                                for (InventoryResult ir:skuDetails){
                                    if (ir.isFinished()){
                                        if (!ir.isAcknowledged()) {
                                            BillingManager.acknowledge(ir.token);
                                        }
                                        isPurchased = true;
                                    }
                                }
                                setPurchaseState(isPurchased);
                            }
                            purchasesChecked = true;
                        }
                    });
                }
            }
        });
    }


    private void setPurchaseState(boolean isPurchased) {
       // Saved in BillingPrefs, where HomeFragment and MeFragment read it through isPremium.
       BillingPrefs.setPremium(this, isPurchased);
       purchasesChecked = true;
    }

    /**
     * This runs on every onResume, so the purchase query and the timers start again each time.
     * Only launched, and openHome skipping a destroyed screen, prevent a second home screen.
     */
    public final void startLoading() {
        queryPurchases();

        AppExecutors.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Fallback: the home screen opens after 9 seconds even if the config fetch or
                // billing hangs.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        openHome();
                    }
                }, 9000);

                loadHostConfig();

                AppLogger.log("MainActivity openEmu DownloadUtils.GAME_HOST = %s", DownloadUtils.GAME_HOST);
                // If billing has answered by the time the config is loaded, home opens at once;
                // otherwise a 5 second timer, counted from this point, gives it more time.
                if (purchasesChecked){
                    openHome();
                }else {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            openHome();
                        }
                    }, 5000);
                }
            }
        });
    }

   /**
    * Synchronized together with launched, so the first caller wins. If startActivity throws, the
    * exception is swallowed and launched stays false, so a later timer tries again. The timers of
    * a destroyed screen, one turned and recreated or closed, open nothing.
    */
   public synchronized void openHome() {
        try{
            if(!launched && !isDestroyed()) {
                startActivity(new Intent(this, HManiaomeActivity.class));
                finish();
                launched = true;
            }
        }catch (Exception | Error e){ }
   }

   public final void loadHostConfig() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            String hostConfig = CommonUtils.fetchText("https://config.example/app/146/nosmania/cfg/n/h");
            AppLogger.log("MainActivity openEmu currentHost.Json = %s", hostConfig);
            // An empty fetch falls back to the last saved config, and so does text that is no JSON
            // object. A config that parses is saved with commit, which blocks, on this background
            // thread.
            if (TextUtils.isEmpty(hostConfig)) {
                hostConfig = prefs.getString("com.solvinex.rommania.mania.host", null);
            } else {
                try {
                    // Parsed only to check that the text is a JSON object; the parsed result is
                    // thrown away.
                    new JSONObject(hostConfig);
                    prefs.edit().putString("com.solvinex.rommania.mania.host", hostConfig).commit();
                } catch (JSONException e) {
                    hostConfig = prefs.getString("com.solvinex.rommania.mania.host", null);
                }
            }
            AppLogger.log("MainActivity openEmu currentHost = %s", hostConfig);
            if (!TextUtils.isEmpty(hostConfig)) {
                JSONObject jsonObject = new JSONObject(hostConfig);
                // getInt and getString throw if a key is missing or has the wrong type, and the
                // outer catch then skips the rest, so a config without gb_gg still sets host and
                // mode but leaves StoreFlags.gbGg unchanged.
                int mode = jsonObject.getInt("gb_mode");
                String host = jsonObject.getString("gb_host");
                // An empty gb_host leaves both host and mode as they were, since the mode is set
                // only together with a host.
                if (!TextUtils.isEmpty(host)) {
                    DownloadUtils.setGameHost(host);
                    DownloadUtils.setGameMode(mode);
                }
                // Only the value 1 turns the flag on; any other number turns it off.
                StoreFlags.gbGg = jsonObject.getInt("gb_gg") == 1;
            }
        } catch (Exception | Error e) {
        }

    }
}
