/*
 * Robolectric test that the FAQ screen shows the server's getFaq reply. For each of the general
 * and other groups it compares the list's row count with the group size, and the last row's
 * question and answer with the last entry; it also checks that both section headings are visible.
 */
package com.telralia.main.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telralia.AppTestBase;
import com.telralia.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class FAQFragmentTest extends AppTestBase {

    @Test
    public void generalAndOtherQuestionsShowInTheirLists() throws Exception {
        launch(null);
        menu(R.id.nav_faq);
        JsonObject faq = server("getFaq", Map.of()).getAsJsonObject("result");
        int[] lists = {R.id.rvGeneralFaq, R.id.rvOtherFaq};
        String[] groups = {"general_faqs", "other_faqs"};
        for (int i = 0; i < lists.length; i++) {
            JsonArray expected = faq.getAsJsonArray(groups[i]);
            // Checking the last row shows the list is not cut short; an empty group would make the
            // later get with index -1 throw, so the reply must hold at least one question per
            // group.
            assertEquals(expected.size(), count(lists[i]));
            JsonObject last = expected.get(expected.size() - 1).getAsJsonObject();
            View row = row((RecyclerView) view(lists[i]), expected.size() - 1);
            assertEquals(last.get("question").getAsString(), ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
            assertEquals(last.get("answer").getAsString(), ((TextView) row.findViewById(R.id.tvAnswer)).getText().toString());
        }
        assertEquals(View.VISIBLE, view(R.id.text_BestSeller).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_other).getVisibility());
    }
}
