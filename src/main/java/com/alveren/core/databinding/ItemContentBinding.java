/*
 * Holds typed references to the views of the item_content layout, whose root is a RelativeLayout.
 * inflate builds the view tree, then bind looks up each required child by id and builds the holder
 * from the results. If any child is missing, bind throws a NullPointerException that names that
 * child's id. The root view is exposed twice: through getRoot and as the container field.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class ItemContentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardTitleImage;

    /**
     * This is the same object as rootView, because bind casts the root to fill it.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ConstraintLayout containerArticleFooter;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageView imageEye;

    @NonNull
    public final FrameLayout llTitleContainer;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final TextView tvReadNow;

    @NonNull
    public final TextView tvTitleDashboardArticle;

    @NonNull
    public final TextView tvViewsCount;

    private ItemContentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTitleImage,
            @NonNull RelativeLayout container, @NonNull ConstraintLayout containerArticleFooter,
            @NonNull ImageView imageBackground, @NonNull ImageView imageEye,
            @NonNull FrameLayout llTitleContainer, @NonNull ProgressBar progressLoader,
            @NonNull TextView tvReadNow, @NonNull TextView tvTitleDashboardArticle,
            @NonNull TextView tvViewsCount) {
        this.rootView = rootView;
        this.cardTitleImage = cardTitleImage;
        this.container = container;
        this.containerArticleFooter = containerArticleFooter;
        this.imageBackground = imageBackground;
        this.imageEye = imageEye;
        this.llTitleContainer = llTitleContainer;
        this.progressLoader = progressLoader;
        this.tvReadNow = tvReadNow;
        this.tvTitleDashboardArticle = tvTitleDashboardArticle;
        this.tvViewsCount = tvViewsCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned without being attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params from it, but attaching is
        // done separately below. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that failed. The
        // checks run in a fixed order, so only the first missing view in that order is reported.
        missingId: {
            id = R.id.card_title_image;
            CardView cardTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type makes this cast throw
            // ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.container_article_footer;
            ConstraintLayout containerArticleFooter = ViewBindings.findChildViewById(rootView, id);
            if (containerArticleFooter == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.image_eye;
            ImageView imageEye = ViewBindings.findChildViewById(rootView, id);
            if (imageEye == null) {
                break missingId;
            }

            id = R.id.ll_title_container;
            FrameLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTitleContainer == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.tv_read_now;
            TextView tvReadNow = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNow == null) {
                break missingId;
            }

            id = R.id.tv_title_dashboard_article;
            TextView tvTitleDashboardArticle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDashboardArticle == null) {
                break missingId;
            }

            id = R.id.tv_views_count;
            TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewsCount == null) {
                break missingId;
            }

            // This point is reached only when all nine lookups found their view.
            return new ItemContentBinding((RelativeLayout) rootView, cardTitleImage, container,
                    containerArticleFooter, imageBackground, imageEye, llTitleContainer,
                    progressLoader, tvReadNow, tvTitleDashboardArticle, tvViewsCount);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
