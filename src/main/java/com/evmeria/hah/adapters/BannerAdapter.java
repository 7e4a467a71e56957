/*
 * Feeds a RecyclerView with banner images, one per BannerUrl in the supplied list. Each bind loads
 * the banner's image through Picasso, scaled to fit with a progress placeholder, and swaps in a
 * default banner drawable if the load fails. getItem exposes the banner's web link for a position.
 */
package com.evmeria.hah.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.BannerUrl;
import com.evmeria.hah.utils.ItemClickSupport;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder>
        implements ItemClickSupport.OnItemClickListener {

    /**
     * Set only by the one-argument constructor.
     */
    List<BannerUrl> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ImageView imageView;
        CardView cv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Only the image view is looked up; the holder's other fields stay null.
            imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        }
    }

    public BannerAdapter(List<BannerUrl> data) {
        this.list = data;
    }

    public BannerAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images_new_home, parent, false);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With a null or empty list nothing is loaded, so a recycled holder keeps its previous
        // image.
        if ((list != null) && (list.size() > 0)) {
            Picasso.with(holder.imageView.getContext()).
                    load(list.get(position).getImage()).
                    fit().
                    placeholder(R.drawable.progress_drawable).
                    into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            // Runs on Picasso's failure callback and replaces the placeholder with
                            // banner_default.
                            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.banner_default));
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the banner's web link, not its image address.
     */
    public String getItem(int position) {
        return list.get(position).getWebLink();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {

    }
}
