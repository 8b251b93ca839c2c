package g3.module.modulepremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.g3.libstoryui.billing.InstanceModuleStory;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import g3.module.modulepremium.data.billing.PayPremiumV2;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingStandInTest {
    private int purchased;

    @After
    public void clearStore() {
        PayPremiumV2.ownedProducts.clear();
    }

    private PayPremiumV2 client() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new PayPremiumV2(activity, new ArrayList<>(Collections.singletonList("premium")),
                products -> Unit.INSTANCE, () -> {
            purchased++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void restoreFindsNothingSoTheUserStaysUnpaid() {
        client().getAllItemPurchase();
        assertEquals(0, purchased);
        assertFalse(InstanceModuleStory.Companion.getInstance().isVipPremium());
        assertFalse(InstanceModuleStory.Companion.getInstance().isVipAds());
    }

    @Test
    public void restoreReportsAProductTheStoreHolds() {
        PayPremiumV2.ownedProducts.add("premium");
        client().getAllItemPurchase();
        assertEquals(1, purchased);
    }
}
