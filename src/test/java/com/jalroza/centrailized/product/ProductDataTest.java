/*
 * Calls the product page's view model and its repository API directly against the BackendTest
 * backend, without any screen. The tests pin the backend data the page depends on: product 5's two
 * variant levels and three SKUs, the second-level values that follow a first-level choice, a zero
 * stock answer for product 4, and a question saved and then listed for product 7. Saving a
 * question needs the token stored in SharedPrefs first.
 */
package com.jalroza.centrailized.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.order2.ProductDetailViewModel;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.request.CheckQtyRequestVO;
import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;

import app.repository.AuthRepository;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** The rules the product page rests on: detail, variant levels, stock per combination, questions. */
@RunWith(RobolectricTestRunner.class)
public class ProductDataTest extends BackendTest {

    private static ProductDetailViewModel viewModel() {
        // The cast picks Application as the generic return type of getApplicationContext, which
        // the view model constructor needs.
        return new ProductDetailViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @Test
    public void detailCarriesVariantsSkusAndPrices() throws Exception {
        Resource<P2ProductDetailResponse> r = await(viewModel().fetchProductDetail(5));

        P2ProductDetailResponse p = r.getData();
        assertEquals("Dog Collar", p.getName());
        assertEquals("Color", p.getVariant().get(0).getName());
        assertEquals("Size", p.getVariant().get(1).getName());
        assertEquals(2, p.getVariantValues().size());
        assertEquals(3, p.getSkuValue().size());
        assertEquals(25, p.getLeftQty());
        assertEquals("Accessories", p.getCategorySteps().get(0));
    }

    @Test
    public void secondLevelFollowsTheFirstChoiceAndEmptyStockShowsAsZero() throws Exception {
        ProductDetailViewModel vm = viewModel();
        P2ProductDetailResponse p = await(vm.fetchProductDetail(5)).getData();
        // The second first-level value; the request below passes its value id and variant id as
        // the choice already made.
        VariantValue blue = p.getVariantValues().get(1);
        int sizeVariant = p.getVariant().get(1).getVariantId();

        // Asks for the values of the Size level given that choice; only one size, L, is expected
        // back.
        List<VariantValue> sizes = vm.repository.shopApi.getVariantValue(
                new VariantValueReq(sizeVariant, 5, blue.getValueId(), blue.getVariantId())).execute().body();
        assertEquals(1, sizes.size());
        assertEquals("L", sizes.get(0).getValueName());

        P2ProductDetailResponse cat = await(vm.fetchProductDetail(4)).getData();
        VariantValue fourKg = cat.getVariantValues().get(1);
        // Stock query for product 4 with its second first-level value; the reply is a list whose
        // first entry holds the quantity.
        List<CheckQtyResponseVO> qty = vm.repository.shopApi.checkProductQty(
                new CheckQtyRequestVO(4, fourKg.getVariantId(), fourKg.getValueId(), 0, 0)).execute().body();
        // A null quantity would fail this check, so empty stock must arrive as 0.
        assertEquals(Integer.valueOf(0), qty.get(0).getQty());
    }

    @Test
    public void aSavedQuestionAppearsInTheList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String token = new AuthRepository(app).authApi.login(new UserData("09420000001", "secret1", "", 42, 0))
                .execute().body().getToken().getAccessToken();
        new SharedPrefs(app).putString("token", token);
        ProductDetailViewModel vm = viewModel();

        // execute() runs synchronously, so the question is stored before the list is fetched.
        vm.repository.shopApi.saveQuestion(new SaveQuestionRequest(7, "Is it safe for puppies?")).execute();

        Resource<List<QAndAResponse>> list = await(vm.fetchProductQa(7));
        assertEquals("Is it safe for puppies?", list.getData().get(0).getText());
        // Exactly one question must be listed, the one just saved.
        assertTrue(list.getData().size() == 1);
    }
}
