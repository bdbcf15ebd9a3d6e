/*
 * Binds the fragment_web_browser layout by plain view binding, holding an ImageView, a header
 * LinearLayout, a ProgressBar, a TextView, a WebView and a SwipeRefreshLayout under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind finds each child by id in turn and
 * throws a NullPointerException naming the first id it cannot find, so every field of a built
 * instance is non-null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar pbLoadingBrowser;

  @NonNull
  public final TextView tvUrlText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final SwipeRefreshLayout webviewSwipeRefreshLayout;

  /**
   * Reachable only through bind, after all six children were found.
   */
  private FragmentWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icCloseButton, @NonNull LinearLayout llHeader,
      @NonNull ProgressBar pbLoadingBrowser, @NonNull TextView tvUrlText, @NonNull WebView webView,
      @NonNull SwipeRefreshLayout webviewSwipeRefreshLayout) {
    this.rootView = rootView;
    this.icCloseButton = icCloseButton;
    this.llHeader = llHeader;
    this.pbLoadingBrowser = pbLoadingBrowser;
    this.tvUrlText = tvUrlText;
    this.webView = webView;
    this.webviewSwipeRefreshLayout = webviewSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the view is attached only by the following addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBrowserBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; when a lookup returns null, the break skips the
    // constructor and this id names the missing view.
    int id;
    missingId: {
      id = R.id.ic_close_button;
      ImageView icCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icCloseButton == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pb_loading_browser;
      ProgressBar pbLoadingBrowser = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingBrowser == null) {
        break missingId;
      }

      id = R.id.tv_url_text;
      TextView tvUrlText = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_swipe_refresh_layout;
      SwipeRefreshLayout webviewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here even though all children were found.
      return new FragmentWebBrowserBinding((LinearLayout) rootView, icCloseButton, llHeader,
          pbLoadingBrowser, tvUrlText, webView, webviewSwipeRefreshLayout);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/tv_url_text when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
