/*
 * Holds typed references to a PDFView, a RecyclerView and a WebView from the activity_pdf_renderer
 * layout, with the LinearLayout root returned by getRoot. The inflate overloads create the view
 * tree and hand it to bind. bind looks up pdfView, recyclerView and web_container in that order
 * and throws a NullPointerException naming the first one missing. Otherwise it builds the
 * immutable binding through the private constructor.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dratato.financeservice.R;

public final class ActivityPdfRendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the view with id web_container.
   */
  @NonNull
  public final WebView webContainer;

  private ActivityPdfRendererBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull RecyclerView recyclerView, @NonNull WebView webContainer) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches this root and its descendants and returns the first match, so each id
   * must be unique within the tree for the intended view to be picked.
   */
  @NonNull
  public static ActivityPdfRendererBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      WebView webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        id = R.id.web_container;
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ActivityPdfRendererBinding((LinearLayout) rootView, pdfView, recyclerView,
          webContainer);
    }
    // The message carries the resource name of the first id that failed, e.g. recyclerView when
    // pdfView was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
