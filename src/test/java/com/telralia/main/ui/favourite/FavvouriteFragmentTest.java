/*
 * Robolectric test of the wishlist screen: it starts empty, is filled through two addToWishlist
 * calls to the server, and is reopened through the menu so the new list loads. A heart tap under a
 * server error must leave the list as it was, while a second tap removes the row on screen and on
 * the server. A tap on the remaining row opens its product details, with the product id passed
 * under category_id.
 */
package com.telralia.main.ui.favourite;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class FavvouriteFragmentTest extends AppTestBase {

    @Test
    public void wishlistShowsEmptyThenItsProductsWhichRemoveAndOpen() throws Exception {
        launch(null);
        menu(R.id.nav_favourite);
        assertEquals(View.VISIBLE, view(R.id.layEmpty).getVisibility());

        // Uses an empty id and the device id, the same pair later passed to getWishlist, so the
        // reopened screen sees both products.
        for (String id : new String[]{"3", "5"})
            server("addToWishlist", Map.of("id", "", "cookie_id", deviceId, "product_id", id));
        menu(R.id.nav_favourite);
        assertEquals(View.GONE, view(R.id.layEmpty).getVisibility());
        assertEquals(2, count(R.id.rvWishlist));

        // The failed removal leaves the row in place, so the empty layout stays hidden.
        withServerError(() -> clickRow(R.id.rvWishlist, 0, R.id.ivfav));
        assertEquals(View.GONE, view(R.id.layEmpty).getVisibility());
        clickRow(R.id.rvWishlist, 0, R.id.ivfav);
        waitUntil(() -> count(R.id.rvWishlist) == 1);
        assertEquals(1, server("getWishlist", Map.of("id", "", "cookie_id", deviceId)).getAsJsonArray("result").size());

        // Read after the removal, so this is the product still at position 0.
        String left = new ViewModelProvider(screen()).get(FavouriteViewModel.class).productList.getValue().get(0).getProduct_id();
        clickRow(R.id.rvWishlist, 0, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals(left, screen().getArguments().getString("category_id"));
    }
}
