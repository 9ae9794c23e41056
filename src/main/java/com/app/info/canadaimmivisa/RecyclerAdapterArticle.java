/*
 * Lists articles in a RecyclerView, one card per entry showing its name and a button that opens
 * the entry's URL with ACTION_VIEW. Two references are kept: originallist, the full list given to
 * the constructor, and listRecyclerItem, the list currently shown. The Filter built by getFilter
 * computes matches from originallist and swaps listRecyclerItem in publishResults, so row count
 * and binding follow the latest filter result.
 */
package com.app.info.canadaimmivisa;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapterArticle extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context context;
    private static final int TYPE = 1;
    private List<ArticleDatabase> originallist;
    /**
     * Starts as the same list object as originallist. After a non-empty query it is replaced by a
     * new ArrayList, while originallist is never reassigned.
     */
    private List<ArticleDatabase> listRecyclerItem = null;


    public RecyclerAdapterArticle(Context context, List<ArticleDatabase> listRecyclerItem) {
        this.context = context;
        this.listRecyclerItem = listRecyclerItem;
        this.originallist = listRecyclerItem;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on every call. Under the Android Filter contract, performFiltering
        // runs on a worker thread and publishResults runs on the main thread.
        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listRecyclerItem = (List<ArticleDatabase>) results.values;
                // notifyDataSetChanged redraws all rows, since the new list may differ in size and
                // order.
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ArticleDatabase> filteredResults = null;
                // An empty query hands back originallist itself, which restores the full list
                // without copying.
                if (constraint.length() == 0) {
                    filteredResults = originallist;
                } else {
                    // The query is lowercased here and each name is lowercased in
                    // getFilteredResults, so the match ignores case: "Visa" becomes "visa" and
                    // matches a name "Student VISA guide".
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }
        };

        return filter;
    }

    protected List<ArticleDatabase> getFilteredResults(String constraint) {
        List<ArticleDatabase> results = new ArrayList<>();

        for (ArticleDatabase item : originallist) {
            if (item.getArticle_Name().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        // init the item view's
        private TextView name;
        private Button call;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            name = itemView.findViewById(R.id.name);
            call = itemView.findViewById(R.id.Call);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // just return the inflated layout
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_card_article,
                viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        getItemViewType(i);

        // cast the recyclerView item according to the modelclass
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // now bind the data to the recyclervView item.
        final ArticleDatabase articleDatabase = listRecyclerItem.get(i);
        // set the title
        holder.name.setText(articleDatabase.getArticle_Name());
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = articleDatabase.getUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The stored URL string is parsed as is, and the button opens whatever app handles
                // that URI.
                i.setData(Uri.parse(url));
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listRecyclerItem.size();
    }
}
