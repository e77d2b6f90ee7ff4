/*
 * Binds the item_news layout, rooted in a RelativeLayout, into a holder of one card view, three
 * text views and one image view. inflate creates the tree and passes the root to bind. bind looks
 * up each child once in a fixed order and throws on the first missing one. Every field of a
 * returned holder is therefore non-null.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class NewsItemBinding implements ViewBinding {

    public final CardView cardView;

    public final TextView newsTime;

    public final TextView newsTitie;

    public final TextView newsTitie2;

    /**
     * Bound from R.id.status, so a missing-view error reports status instead of this field's name.
     */
    public final ImageView statusImage;

    private final RelativeLayout rootView;

    private NewsItemBinding(RelativeLayout rootView, CardView cardView, TextView newsTime, TextView newsTitie, TextView newsTitie2, ImageView statusImage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.newsTime = newsTime;
        this.newsTitie = newsTitie;
        this.newsTitie2 = newsTitie2;
        this.statusImage = statusImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static NewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached lets bind receive the RelativeLayout root rather than the parent. A
     * null parent with attachToParent true throws NullPointerException at addView.
     */
    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException at the first lookup. A root that is not a
     * RelativeLayout throws ClassCastException once every child has been found.
     */
    public static NewsItemBinding bind(View root) {
        // Each assignment to id precedes its lookup, so a break leaves the first missing ID. If
        // news_time is present but news_titie is absent, id is R.id.news_titie. news_titie2 is
        // checked separately, so a layout with only one of the two still fails.
        int id = R.id.cardView;
        missing_block: {
            CardView cardView = (CardView) root.findViewById(R.id.cardView);
            if (cardView == null) {
                break missing_block;
            }
            id = R.id.news_time;
            TextView newsTime = (TextView) root.findViewById(R.id.news_time);
            if (newsTime == null) {
                break missing_block;
            }
            id = R.id.news_titie;
            TextView newsTitie = (TextView) root.findViewById(R.id.news_titie);
            if (newsTitie == null) {
                break missing_block;
            }
            id = R.id.news_titie2;
            TextView newsTitie2 = (TextView) root.findViewById(R.id.news_titie2);
            if (newsTitie2 == null) {
                break missing_block;
            }
            id = R.id.status;
            ImageView statusImage = (ImageView) root.findViewById(R.id.status);
            if (statusImage == null) {
                break missing_block;
            }
            return new NewsItemBinding((RelativeLayout) root, cardView, newsTime, newsTitie, newsTitie2, statusImage);
        }
        // Turns the ID into a resource name so the exception names the absent view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
