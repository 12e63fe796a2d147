/*
 * Each row inflates layout_faq_item and shows one FAQ's question and answer. updateFaqs swaps the
 * whole list at once and redraws every row. Any rows on screen before the call keep their old text
 * until then.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.FAQ;

import java.util.List;

/**
 * Lists the other FAQs (FAQGeneralRVAdapter: the general ones), each a question over its
 * answer. The list stays null, and the adapter empty, until updateFaqs is called.
 */
public class FAQRVAdapter extends RecyclerView.Adapter<FAQRVAdapter.FAQViewHolder> {

    private Context context;
    /**
     * This holds the caller's list itself. Later edits to that list show only after updateFaqs or
     * another notify call.
     */
    private List<FAQ> faqs;

    public FAQRVAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FAQViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_faq_item, parent, false);
        return new FAQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQViewHolder holder, int position) {
        // Binding is asked only for positions below getItemCount, so a null list never reaches
        // this line.
        FAQ faq = faqs.get(position);
        holder.tvQuestion.setText(faq.getQuestion());
        holder.tvAnswer.setText(faq.getAnswer());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return faqs == null ? 0 : faqs.size();
    }

    public class FAQViewHolder extends RecyclerView.ViewHolder {

        private TextView tvQuestion;
        private TextView tvAnswer;

        /**
         * The two lookups run once per inflated row, so rebinding a recycled row does not search
         * its view tree again.
         */
        public FAQViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
        }
    }

    public void updateFaqs(List<FAQ> faqList) {
        this.faqs = faqList;
        // No per-item difference is worked out here, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
