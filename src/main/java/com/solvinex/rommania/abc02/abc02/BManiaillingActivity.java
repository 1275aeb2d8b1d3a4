package com.solvinex.rommania.abc02.abc02;

import res.DataBindingIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

import databinding.ActivityBillingBinding;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.util.List;

import unnamed.AdsUtils;
import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.BillingPrefs;
import unnamed.BillingQueryCallback;
import unnamed.InventoryResult;
import unnamed.PurchaseCallbackDispatcher;

public class BManiaillingActivity extends MyBaseActivty {

    public ActivityBillingBinding binding;

    public final BillingEventListener billingListener = new BillingEventListener();

    public class BillingEventListener implements BillingListener {

        @Override
        public void onConnected() {
            PurchaseCallbackDispatcher.notifyStarted(this);
        }

        @Override
        public void onSetupFinished(BillingEasyResult result) {
            PurchaseCallbackDispatcher.notifyFinished(this, result);
        }

        @Override
        public void onConsumeFinished(BillingEasyResult result, String purchaseToken) {
            PurchaseCallbackDispatcher.notifyStringOnly(this, result, purchaseToken);
        }

        @Override
        public void onAcknowledgeFinished(BillingEasyResult result, String purchaseToken) {
            PurchaseCallbackDispatcher.notifyStringResult(this, result, purchaseToken);
        }

        @Override
        public void onPurchasesQueried(BillingEasyResult result, List purchases) {
            PurchaseCallbackDispatcher.notifyDetails(this, result, purchases);
        }

        @Override
        public void onProductDetailsQueried(BillingEasyResult result, List details) {
            PurchaseCallbackDispatcher.notifyHistory(this, result, details);
        }

        @Override
        public void onPurchasesUpdated(BillingEasyResult result, List purchases) {
            PurchaseCallbackDispatcher.notifyListOnly(this, result, purchases);
        }

        @Override
        public void onPurchaseHistoryQueried(BillingEasyResult result, List histories) {
            boolean found = false;

            if (result.isSuccess) {
                List<InventoryResult> purchases = histories;

                for (InventoryResult p : purchases) {
                    if (p.isPurchased()) {

                        if (!p.isAcknowledged()) {
                            BillingManager.acknowledge(p.getPurchaseToken());
                        }

                        found = true; // 都要算
                    }
                }
            }

            if (found) {
                AdsUtils.showToast(BManiaillingActivity.this, StringIds.purchase_restored);
            }

            savePremiumState(found);
        }

        @Override
        public void onSkuDetailsQueried(BillingEasyResult result, String s, List purchases) {
            PurchaseCallbackDispatcher.dispatchPurchasesQueried(this, result, s, purchases);
        }

        @Override
        public void onProductsUpdated(BillingEasyResult result, String s, List details) {
            PurchaseCallbackDispatcher.dispatchPurchasesUpdated(this, result, s, details);
        }

        @Override
        public void onPurchaseHistoryUpdated(BillingEasyResult result, String s, List histories) {
            PurchaseCallbackDispatcher.dispatchProductDetailsQueried(this, result, s, histories);
        }

    }

    public final void initBilling() {
        BillingManager.setProductIds("inapp-non-consumable", "iiiiiidaskdlaksjdl");

        BillingManager.setProductIds("subs", "mmmmmouho", "yyyyyylkdjalkjdlak", "wwwwwwlkjljklkj", "qqqqqqkjhjhkhkjh");

        BillingManager.setDebug(true);
        BillingManager.addListener(billingListener);

        BillingManager.init(this);
    }

    public final void refreshPurchases() {
        BillingManager.queryPurchases("subs", new BillingQueryCallback() {
            @Override
            public void onResult(BillingEasyResult result, Object data) {
                boolean found = false;

                if (result.isSuccess) {
                    List<InventoryResult> purchases =
                            (List<InventoryResult>) data;

                    for (InventoryResult p : purchases) {
                        if (p.isPurchased()) {

                            if (!p.isAcknowledged()) {
                                BillingManager.acknowledge(p.getPurchaseToken());
                            }

                            found = true;
                        }
                    }
                }

                if (found) {
                    savePremiumState(true);
                } else {
                    BillingManager.queryPurchases("inapp-non-consumable", new BillingQueryCallback() {
                        @Override
                        public void onResult(BillingEasyResult result, Object data) {
                            if (result.isSuccess) {
                                boolean found2 = false;

                                List<InventoryResult> purchases =
                                        (List<InventoryResult>) data;

                                for (InventoryResult p : purchases) {
                                    if (p.isPurchased()) {

                                        if (!p.isAcknowledged()) {
                                            BillingManager.acknowledge(p.getPurchaseToken());
                                        }

                                        found2 = true;
                                    }
                                }

                                savePremiumState(found2);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateUi();
                                    }
                                });
                            }

                        }
                    });

                }
            }
        });
    }

    public final void savePremiumState(boolean premium) {
        BillingPrefs.setPremium(this, premium);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUi();
            }
        });
    }

    public final void updateUi() {
        boolean isPremium = BillingPrefs.isPremium(this);

        if (isPremium) {
            binding.premiumLayout.setVisibility(View.VISIBLE);
            binding.purchaseLayout.setVisibility(View.GONE);
        } else {
            binding.premiumLayout.setVisibility(View.GONE);
            binding.purchaseLayout.setVisibility(View.VISIBLE);

            binding.thirdSubscriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BillingManager.purchase(BManiaillingActivity.this, "wwwwwwlkjljklkj");
                }
            });

            binding.firstSubscriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BillingManager.purchase(BManiaillingActivity.this, "mmmmmouho");
                }
            });

            binding.secondSubscriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BillingManager.purchase(BManiaillingActivity.this, "yyyyyylkdjalkjdlak");
                }
            });

            binding.oneTimePurchaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BillingManager.purchase(BManiaillingActivity.this, "iiiiiidaskdlaksjdl");
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, DataBindingIds.billing_activity);

        setupToolbar(true);
        initBilling();
        BillingManager.connect();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_generic, menu);
        return true;
    }

    @Override
    public void onDestroy() {

        // 取消注册监听
        BillingManager.removeListener(billingListener);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }else if  (item.getItemId() == ViewIds.data_help) {
            AdsUtils.showHelp(this, StringIds.billing_help);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPurchases();
    }

}
