/*
 * Fills university cards with name, course, level and province from UniversityDatabase entries,
 * and attaches a dial action and a link action to each card. The constructor's list is held twice,
 * as originallist for searching and as listRecyclerItem for display. The Filter from getFilter
 * searches the first and swaps the second on the main thread, followed by notifyDataSetChanged, so
 * row count and binding reflect the last query.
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

public class RecyclerAdapterUni extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context context;
    private static final int TYPE = 1;
    private List<UniversityDatabase> originallist;
    /**
     * Reassigned only in publishResults, it holds either originallist itself or a fresh ArrayList
     * of matches.
     */
    private List<UniversityDatabase> listRecyclerItem = null;


    public RecyclerAdapterUni(Context context, List<UniversityDatabase >listRecyclerItem) {
        this.context = context;
        this.listRecyclerItem = listRecyclerItem;
        this.originallist = listRecyclerItem;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listRecyclerItem = (List<UniversityDatabase>)results.values;
                notifyDataSetChanged();
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<UniversityDatabase> filteredResults = null;
                if (constraint.length() == 0) {
                    filteredResults = originallist;
                } else {
                    // Lowercasing the query once here pairs with lowercasing each field in
                    // getFilteredResults, so "BC", "bc" and "Bc" give the same result.
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }
        };

        return filter;
    }

    protected List<UniversityDatabase> getFilteredResults(String constraint) {
        List<UniversityDatabase> results = new ArrayList<>();

        // The loop walks the full originallist, not the current view, so changing the query from
        // "ontario" to "quebec" can bring back entries the previous query had hidden.
        for (UniversityDatabase item : originallist) {
            // An entry matches on name, course, level or province, as a substring and ignoring
            // case; for example, "master" keeps an entry whose level is "Masters".
            if (item.getUniversity_Name().toLowerCase().contains(constraint) || item.getCourse().toLowerCase().contains(constraint) || item.getLevel().toLowerCase().contains(constraint) || item.getProvince().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        // init the item view's
        private TextView name;private TextView course;private TextView level;private TextView province;
        private Button call;
        private Button url;
        public ItemViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            name = itemView.findViewById(R.id.name);
            course = itemView.findViewById(R.id.course_no);
            level = itemView.findViewById(R.id.level_no);
            province = itemView.findViewById(R.id.province_no);
            call = itemView.findViewById(R.id.Call);
            url = itemView.findViewById(R.id.Url);

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // just return the inflated layout
        // Same card layout as the college list, so both adapters rely on the same view ids.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_card_university,
                viewGroup, false));

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        getItemViewType(i);

        // cast the recyclerView item according to the modelclass
        final ItemViewHolder holder  = (ItemViewHolder) viewHolder;
        // now bind the data to the recyclervView item.
        final UniversityDatabase universityDatabase = listRecyclerItem.get(i);
        // set the title
        holder.name.setText(universityDatabase.getUniversity_Name());
        holder.course.setText(universityDatabase.getCourse());
        holder.level.setText(universityDatabase.getLevel());
        holder.province.setText(universityDatabase.getProvince());
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                // The dialer opens with "tel:" plus Number, for instance "tel:555" for "555", and
                // the user still has to press call.
                i.setData(Uri.parse("tel:" + universityDatabase.getNumber()));
                context.startActivity(i);
            }
        });
        holder.url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = universityDatabase.getAddress();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Address is parsed as given and sent with ACTION_VIEW, so the app that opens
                // depends on its URI scheme.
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
