/*
 * Tests the static BillingManager through a listener that records each callback. Before each test
 * the product ids are set, the listener is added, and the manager is initialised and connected.
 * The tests then check purchase queries, acknowledgement and a purchase result against
 * StandInBillingProvider. Teardown removes the listener and clears the provider's purchases,
 * because the manager is used through static calls and the next test would otherwise start with
 * this one's listener and purchases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    // The arguments of the last call of each listener method.
    private final Map<String, Object[]> heard = new HashMap<>();

    /**
     * A dynamic proxy implements every BillingListener method at once, so each callback needs no
     * hand-written body; equals is answered by identity, and every other call is stored by method
     * name, replacing an earlier call to the same method, with null returned.
     */
    private final BillingListener listener = (BillingListener) Proxy.newProxyInstance(
            BillingListener.class.getClassLoader(), new Class<?>[]{BillingListener.class},
            (proxy, method, args) -> {
                if (method.getName().equals("equals")) {
                    return proxy == args[0];
                }
                heard.put(method.getName(), args);
                return null;
            });

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Before
    public void connect() {
        BillingManager.setProductIds("subs", "sub.monthly");
        BillingManager.setDebug(true);
        BillingManager.addListener(listener);
        BillingManager.init(activity);
        BillingManager.connect();
    }

    @After
    public void disconnect() {
        BillingManager.removeListener(listener);
        StandInBillingProvider.clearPurchases();
    }

    @Test
    public void queryAnswersUnpaidUntilATestPutsAPurchaseIn() {
        assertTrue(heard.containsKey("onConnected"));
        assertTrue(((BillingEasyResult) heard.get("onSetupFinished")[0]).isSuccess);
        List<List<InventoryResult>> answers = new ArrayList<>();
        BillingManager.queryPurchases("subs", (result, owned) -> {
            assertTrue(result.isSuccess);
            answers.add(owned);
        });
        // The callback must answer before queryPurchases returns, because the list is read right
        // after the call; with no purchase added yet, the owned list is empty.
        assertEquals(0, answers.get(0).size());

        StandInBillingProvider.addPurchase("subs", "sub.monthly", "token-1");
        BillingManager.queryPurchases("subs", (result, owned) -> answers.add(owned));
        InventoryResult owned = answers.get(1).get(0);
        assertTrue(owned.isFinished());
        assertEquals("token-1", owned.token);
        assertEquals("sub.monthly", owned.getName());
        assertFalse(owned.isAcknowledged());
        // The very list object given to the query callback must also reach the listener's
        // onPurchaseHistoryQueried as its second argument.
        assertSame(answers.get(1), heard.get("onPurchaseHistoryQueried")[1]);

        BillingManager.acknowledge("token-1");
        assertTrue(((BillingEasyResult) heard.get("onAcknowledgeFinished")[0]).isSuccess);
        // The InventoryResult already handed out must show the acknowledgement, so acknowledge has
        // to change that same object rather than a copy.
        assertTrue(owned.isAcknowledged());
    }

    @Test
    public void purchaseThroughTheStandInEndsNotBought() {
        BillingManager.purchase(activity, "sub.monthly");
        assertFalse(((BillingEasyResult) heard.get("onPurchasesUpdated")[0]).isSuccess);
    }
}
