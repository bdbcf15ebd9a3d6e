/*
 * Checks that an operator's product types, once kept in Prefs, are what the wallet view model
 * serves for that operator. No back end is started here, so the list can only come from what the
 * test saved before asking.
 */
package com.alveren.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alveren.android.utils.Prefs;
import com.alveren.android.viewmodels.WalletProductViewModel;
import com.alveren.wallet.comms.data.WalletProductConstant;
import com.alveren.wallet.comms.data.WalletProductType;
import com.alveren.testing.TestHost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

/** Job W1: an operator's airtime and data products, kept on the phone once fetched. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OperatorProductTypesTest {

    @Test
    public void anOperatorsKeptProductsAreServedWithoutAskingTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gson parses the list the way a server reply would be read. It holds a range-priced
        // airtime product with nested min and max prices, and a fixed-price data product with no
        // price object.
        List<WalletProductType> fetched = new Gson().fromJson("[{\"id\":\"11\",\"name\":\"Airtime top-up\","
                + "\"priceType\":\"range\",\"price\":{\"min\":{\"operator\":\"50\",\"user\":\"50\"},"
                + "\"max\":{\"operator\":\"50000\",\"user\":\"50000\"}},\"productType\":{\"id\":\"1\",\"name\":\"Airtime\"}},"
                + "{\"id\":\"12\",\"name\":\"1GB data\",\"priceType\":\"fixed\",\"productType\":{\"id\":\"4\",\"name\":\"Data\"}}]",
                new TypeToken<List<WalletProductType>>() {
                }.getType());
        // The list is kept under the operator id, which is the id the view model is asked for
        // next.
        new Prefs(app).addOperatorProductType("mtn-ng", fetched);

        WalletProductViewModel viewModel = new WalletProductViewModel(app);
        viewModel.getProductByOperatorId("mtn-ng");
        // The observable is filled asynchronously. TestHost.await keeps running the main looper
        // until it has a value, for at most 20 seconds.
        TestHost.await(() -> viewModel.getProductTypeListObservable().getValue() != null);

        List<WalletProductType> products = viewModel.getProductTypeListObservable().getValue();
        assertEquals(2, products.size());
        // Order and nested fields survive storage: the second product is still the data one, and
        // the first keeps its maximum user price.
        assertEquals("1GB data", products.get(1).getName());
        assertEquals("50000", products.get(0).getPrice().getMax().getUser());
        // the wallet screens tell data from airtime by this id
        assertEquals(WalletProductConstant.ProductType.DATA.getValue_string(), products.get(1).getProductType().getId());
    }
}
