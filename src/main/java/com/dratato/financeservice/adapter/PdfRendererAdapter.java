/*
 * Shows a list of Bitmaps, one per row, each in the ImageView of an item_pdf_renderer row.
 * RecyclerView's create and bind callbacks delegate to buildViewHolder and bindHolder. Both the
 * row count and the row images read the list passed to the constructor.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;

import java.util.List;

public class PdfRendererAdapter extends RecyclerView.Adapter<PdfRendererAdapter.Holder> {
    /**
     * Kept as given, not copied, and must not be null. There is no setter, so changes to this list
     * show only after the adapter is notified.
     */
    private List<Bitmap> bitmaps;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public PdfRendererAdapter(  List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public Holder buildViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_renderer, parent, false));
    }
    public void bindHolder(@NonNull Holder holder, int position) {
        // position indexes directly into bitmaps; RecyclerView keeps it below getItemCount, which
        // is bitmaps.size().
        holder.imageView.setImageBitmap(bitmaps.get(position));
    }
    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

   /**
    * ButterKnife.bind fills imageView from the inflated row in the constructor.
    */
   public static  class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
