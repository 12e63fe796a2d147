/*
 * Exercises the product search screen: opening it from the activity's search view, autocomplete
 * suggestions, submitting with Enter, picking a suggestion, empty results and server errors.
 * openSearch runs first in every test because it launches the app, navigates and returns the
 * AutoCompleteTextView the other helpers act on. submit waits on searchProductList, and search()
 * fetches the same searchProduct result so row counts in rvCart can be compared with it; tvNoData
 * is the empty state.
 */
package com.telralia.main.ui.product;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchProductFragmentTest extends AppTestBase {

    private ProductsViewModel viewModel() {
        // Scoped to screen(), so it must be called while the search fragment is current.
        return new ViewModelProvider(screen()).get(ProductsViewModel.class);
    }

    private AutoCompleteTextView openSearch() {
        launch(null);
        view(R.id.searchView).performClick();
        settle();
        assertEquals(R.id.searchProductFragment, nav().getCurrentDestination().getId());
        return view(R.id.etSearchProduct);
    }

    private void submit(AutoCompleteTextView box, String text) {
        box.setText(text);
        // Only an ACTION_DOWN Enter key event is dispatched, and that alone has to trigger the
        // search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Any non-null list ends the wait, so an empty result also returns here.
        waitUntil(() -> viewModel().searchProductList.getValue() != null);
    }

    private JsonArray search(String text) throws Exception {
        return server("searchProduct", Map.of("id", "", "cookie_id", deviceId, "search_text", text)).getAsJsonArray("result");
    }

    @Test
    public void typingSuggestsSubmittingListsAndATapOpensDetails() throws Exception {
        AutoCompleteTextView box = openSearch();
        // While the search screen is open, the activity's own search view is hidden.
        assertEquals(View.GONE, activity.getSearchView().getVisibility());

        box.setText("ma");
        waitUntil(() -> box.getAdapter() != null);
        // Suggestions for "ma" come from autocomplteProduct, and the adapter must match it in size
        // and in its first item.
        JsonArray suggested = server("autocomplteProduct", Map.of("search_text", "ma")).getAsJsonArray("result");
        ListAdapter suggestions = box.getAdapter();
        assertEquals(suggested.size(), suggestions.getCount());
        assertEquals(suggested.get(0).getAsString(), suggestions.getItem(0));

        submit(box, "ma");
        assertEquals(search("ma").size(), count(R.id.rvCart));
        assertEquals(View.GONE, view(R.id.tvNoData).getVisibility());

        String id = viewModel().searchProductList.getValue().get(0).getProduct_id();
        clickRow(R.id.rvCart, 0, 0);
        assertEquals(R.id.productDetailsFragment, nav().getCurrentDestination().getId());
        assertEquals(id, screen().getArguments().getString("category_id"));
        nav().popBackStack();
        settle();
        // After popping the details the search screen is current again and the activity's search
        // view stays hidden; a second pop leaves search and it reappears.
        assertEquals(View.GONE, activity.getSearchView().getVisibility());
        nav().popBackStack();
        settle();
        assertEquals(View.VISIBLE, activity.getSearchView().getVisibility());
    }

    @Test
    public void choosingASuggestionSearchesForIt() throws Exception {
        AutoCompleteTextView box = openSearch();
        box.setText("oil");
        waitUntil(() -> box.getAdapter() != null);
        ArrayAdapter<?> suggestions = (ArrayAdapter<?>) box.getAdapter();
        // Filtering the adapter by "Groundnut" narrows the suggestions to one, which then plays
        // the user's choice.
        suggestions.getFilter().filter("Groundnut");
        waitUntil(() -> suggestions.getCount() == 1);
        String chosen = (String) suggestions.getItem(0);
        // A plain ListView holds the adapter so the box's item click listener can be called
        // directly for position 0, as the dropdown would call it.
        ListView dropdown = new ListView(activity);
        dropdown.setAdapter(suggestions);
        box.getOnItemClickListener().onItemClick(dropdown, null, 0, 0);
        waitUntil(() -> viewModel().searchProductList.getValue() != null);
        assertEquals(search(chosen).size(), count(R.id.rvCart));
        // The first result's title must equal the chosen suggestion text exactly.
        assertEquals(chosen, viewModel().searchProductList.getValue().get(0).getProduct_title());
    }

    @Test
    public void aSearchWithoutResultsShowsNoProductFound() {
        AutoCompleteTextView box = openSearch();
        submit(box, "zzzz");
        // "zzzz" matches nothing, so the list is empty rather than null and the RecyclerView is
        // hidden in favour of tvNoData.
        assertTrue(viewModel().searchProductList.getValue().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, view(R.id.rvCart).getVisibility());
    }

    @Test
    public void anErrorStatusShowsNoDataAndHidesTheSpinner() throws Exception {
        AutoCompleteTextView box = openSearch();
        withServerError(() -> {
            box.setText("ma");
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // The key event is sent directly and settle() used instead of submit(), because
            // submit() waits for a non-null result list.
            settle();
        });
        assertEquals(View.VISIBLE, view(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }
}
