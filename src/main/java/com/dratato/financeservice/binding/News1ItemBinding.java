/*
 * Binds the item_news1 layout, whose root is a RelativeLayout, into a holder of one card view, two
 * text views and one image view. inflate builds the tree and hands its root to bind. bind resolves
 * each child by ID and throws on the first one missing, so the returned fields are never null.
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

public final class News1ItemBinding implements ViewBinding {

    /**
     * Bound from R.id.cardView1, so a missing-view error names cardView1 rather than this field
     * name.
     */
    public final CardView cardView;

    public final TextView news1Titie2;

    public final TextView newsTime1;

    /**
     * Bound from R.id.status1; an error for this view names status1.
     */
    public final ImageView statusImage;

    private final RelativeLayout rootView;

    private News1ItemBinding(RelativeLayout rootView, CardView cardView, TextView news1Titie2, TextView newsTime1, ImageView statusImage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.news1Titie2 = news1Titie2;
        this.newsTime1 = newsTime1;
        this.statusImage = statusImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static News1ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind receives the RelativeLayout root. If attachToParent is true,
     * parent must be non-null or addView throws NullPointerException.
     */
    public static News1ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static News1ItemBinding bind(View root) {
        // id tracks the lookup in progress, so a break reports the first absent view. If cardView1
        // and news1_titie2 exist but news_time1 does not, id is R.id.news_time1 and the message
        // names it. A root that is not a RelativeLayout throws ClassCastException only after all
        // lookups pass.
        int id = R.id.cardView1;
        missing_block: {
            CardView cardView = (CardView) root.findViewById(R.id.cardView1);
            if (cardView == null) {
                break missing_block;
            }
            id = R.id.news1_titie2;
            TextView news1Titie2 = (TextView) root.findViewById(R.id.news1_titie2);
            if (news1Titie2 == null) {
                break missing_block;
            }
            id = R.id.news_time1;
            TextView newsTime1 = (TextView) root.findViewById(R.id.news_time1);
            if (newsTime1 == null) {
                break missing_block;
            }
            id = R.id.status1;
            ImageView statusImage = (ImageView) root.findViewById(R.id.status1);
            if (statusImage == null) {
                break missing_block;
            }
            return new News1ItemBinding((RelativeLayout) root, cardView, news1Titie2, newsTime1, statusImage);
        }
        // Converts the ID to its resource name for a readable failure message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
