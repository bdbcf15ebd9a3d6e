/*
 * Shows a card of investment articles that are fetched from the content service, cached, and
 * opened in an in-app browser. onCreate builds the ApiCaller and a Model that may preload cached
 * articles, and onViewCreated looks up the views. Each onStart binds the Model, which shows the
 * list it has or shows the spinner and fetches. Fetch replies pass through ApiCaller.onSuccess
 * into Model.updateContents, which caches and rebinds. Clicking an article opens the browser and
 * posts a viewed mark, and the reply to that mark replaces the item through Model.updateContent.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.content.ContentController;
import com.alveren.savingsandinvestments.comms.models.investment.Content;
import com.alveren.savingsandinvestments.comms.responses.content.ContentApiResponse;
import com.alveren.savingsandinvestments.ui.adapters.content.ContentAdapter;
import com.alveren.savingsandinvestments.utils.ContentCacheHelper;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.text.MessageFormat;
import java.util.List;

public class InvestmentContentCardFragment extends BaseFragment implements  BrowserInteractionListener {
    public static final String ACTION_REFRESH = "com.alveren.android.DashboardFeaturedContentCard.ACTION_REFRESH";

    private Model model;
    private ViewHolder views;
    private ApiCaller apiCaller;

    /**
     * Adapter position of the last clicked article. onItemClick sets it; launchInAppBrowser and
     * onBrowserStarted read it to mark that article viewed and to clear its loading indicator.
     */
    private int selectedArticlePosition = 0;

    /**
     * Set by onBrowserExited and cleared by the delayed task in onStart, so the scroll happens
     * once per return from the browser.
     */
    public boolean isBackFromBrowser = false;

    public static InvestmentContentCardFragment newInstance(AppInteractionListener li) {
        Bundle args = new Bundle();
        InvestmentContentCardFragment fragment = new InvestmentContentCardFragment();
        // The listener goes into a field, not into the arguments bundle, so only instances made
        // through this method have it.
        fragment.appInteractionListener = li;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiCaller = new ApiCaller(appCompatActivity);
        // The Model constructor may load cached articles, so it must exist before onStart calls
        // model.init.
        model = new Model();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard_featured_content_card, container, false);
        views = new ViewHolder(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds on every start: a held list is shown again, and an empty one starts a new fetch.
        model.init();

        if (isBackFromBrowser) {
            // A no-argument Handler posts to the current thread's looper, which is the main thread
            // in onStart; the scroll runs 100 ms later and then clears the flag.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                scrollToFeaturedArticlesCard();
                isBackFromBrowser = false;
            }, 100);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the list, card and progress bar. Android runs onViewCreated before onStart, so
        // these fields are set before the Model binds.
        views.init();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public void refresh() {
        apiCaller.fetchInvestmentArticles();
    }

    /**
     * Only works while the parent is an AboutInvestmentFragment: another parent throws
     * ClassCastException, and no parent throws NullPointerException.
     */
    public void scrollToFeaturedArticlesCard() {
        ((AboutInvestmentFragment) getParentFragment()).scrollDashboardToCardPosition();
    }


    /**
     * Reached from the background thread started in onItemClick. Passing this as the listener
     * routes onBrowserStarted and onBrowserExited back here, and the viewed mark is then posted
     * for selectedArticlePosition.
     */
    public void launchInAppBrowser(String url) {
        appInteractionListener.loadInBrowserWithListener(url, this);
        model.onPostViewed(selectedArticlePosition);
    }

    @Override
    public void onBrowserExited() {
        isBackFromBrowser = true;
    }

    @Override
    public void onBrowserStarted() {
        // The browser callback can come after the fragment is detached, when the adapter should no
        // longer be touched.
        if(isAdded()) {
            views.state.setArticleLoaded(selectedArticlePosition);
        }
    }

    public class Model {

        private SavingsAndInvestmentsPrefs prefs;

        private ContentCacheHelper contentCacheHelper;

        private List<Content> contents;

        public Model() {
            if (prefs == null) {
                prefs = SavingsAndInvestmentsPrefs.getInstance();
            }
            contentCacheHelper = new ContentCacheHelper();
            // When the cache says not to use it, contents stays null, so the first bind shows the
            // spinner and fetches.
            if (contentCacheHelper.shouldGetFromInvestmentCache()) {
                contents = contentCacheHelper.getCachedInvestmentContents();
            }
        }

        /**
         * A null or empty list means a fetch; otherwise a new adapter is built over the held list,
         * which also shows the card.
         */
        public void bind() {
            if (this.contents == null || this.contents.isEmpty()) {
                views.state.setLoading();
                apiCaller.fetchInvestmentArticles();
            } else {
                views.populateArticlesList(contents);
            }
        }

        /**
         * Behaves like a bounds-checked get: with 3 items, position 2 returns the third item and
         * position 5 or -1 returns null.
         */
        public Content getContentByPosition(int adapterPos) {
            for (int i = 0; i < contents.size(); i++) {
                if (i == adapterPos) {
                    return contents.get(i);
                }
            }
            return null;
        }

        public void onPostViewed(int position) {
            Content content = getContentByPosition(position);
            if (content != null) {
                apiCaller.postSetContentViewed(content.getContentId());
            }
        }

        /**
         * Matches on contentId and replaces the first match in place, refreshing that adapter row.
         * With no match the list is unchanged but is still cached and rebound, and the rebind
         * builds a new adapter either way.
         */
        public void updateContent(Content content) {
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i).getContentId().equals(content.getContentId())) {
                    contents.set(i, content);
                    views.updateArticlesList(content, i);
                    break;
                }
            }

            contentCacheHelper.cacheInvestmentContents(contents);
            bind();
        }

        /**
         * A null or empty reply hides the whole card and drops the list, so the next bind starts
         * another fetch. Otherwise the list is cached together with its dispatchedAt value.
         */
        public void updateContents(List<Content> data, String dispatchedAt) {
            if (data == null || data.isEmpty()) {
                views.state.setNoData();
                this.clear();
            } else {
                this.contents = data;

                contentCacheHelper.cacheInvestmentContents(data, dispatchedAt);
                bind();
            }
        }

        public void clear() {
            this.contents = null;
        }

        public void init() {
            this.bind();
        }
    }

    /**
     * Both the article fetch and the viewed mark report to this caller; onSuccess tells them apart
     * by the response type.
     */
    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context c) {
            super(c);
        }

        public void fetchInvestmentArticles() {
            new ContentController(context, this, false, false).getInvestmentContents(14);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Runs before the null check, so the spinner is hidden for every reply, including
            // replies to viewed marks.
            views.state.setLoaded();

            if (response == null)
                return;

            if (response instanceof ContentApiResponse.GetDashboardContents.Success) {
                ContentApiResponse.GetDashboardContents.Success successResponse = ContentApiResponse.GetDashboardContents.Success.class.cast(response);
                if (successResponse != null && successResponse.getData() != null) {
                    String dispatchedAt = successResponse.getData().getDispatchedAt();
                    // The reply can arrive after the fragment is detached; without this check,
                    // updating the Model would touch views that are no longer attached.
                    if (isAdded()) {
                        model.updateContents(successResponse.getData().getContents(), dispatchedAt);

                    }
                }
            } else if (response instanceof ContentApiResponse.PostViewedContent.Success) {
                ContentApiResponse.PostViewedContent.Success successResponse = ContentApiResponse.PostViewedContent.Success.class.cast(response);
                if (successResponse != null && successResponse.getData() != null) {
                    Content content = successResponse.getData().getContent();
                    if (isAdded()) {
                        model.updateContent(content);

                    }
                }
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // A failed request only hides the spinner; the list and the cache stay as they were.
            views.state.setLoaded();

            if (response instanceof ContentApiResponse.GetDashboardContents.Error) {
            }
            if (response instanceof ContentApiResponse.PostViewedContent.Error) {
            }
        }

        public void postSetContentViewed(String contentId) {
            new ContentController(context, this, false, false).markContentAsViewed(contentId);
        }
    }

    public class ViewHolder extends AbsViewHolder implements ContentAdapter.ItemClickListener {

        private RecyclerView rvArticles;
        private CardView card_container;
        private ProgressBar progressBar;

        private State state;

        private ContentAdapter adapter;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // State is made here, so views.state exists before init, but its methods use views
            // that are only found in init.
            state = new State();
        }

        @Override
        public void init() {
            rvArticles = container.findViewById(R.id.rv_articles);
            card_container = container.findViewById(R.id.card_dashboard_featured_content);

            TextView tvHeader = card_container.findViewById(R.id.tv_header_featured_content);
            tvHeader.setText(InvestmentContentCardFragment.this.appCompatActivity.getString(R.string.investment_content_header));

            progressBar = container.findViewById(R.id.progress_articles);
            initArticlesList();
        }

        @Override
        public void onItemClick(Content content, int position) {
            InvestmentContentCardFragment.this.selectedArticlePosition = position;
            // Positions count from 1 in the event name: a click at adapter position 0 tracks
            // content_card_article1_clicked_on_about_investments.
            String eventName = MessageFormat.format("content_card_article{0}_clicked_on_about_investments", position + 1);
            GeneralAnalytics.getInstance().track(eventName);
            state.setArticleLoading(position);

            // The article is marked loading at once; after 250 ms on the main looper, the browser
            // launch and the viewed mark run on a new thread.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Thread launchBrowserThread = new Thread(() -> launchInAppBrowser(content.getUrl()));
                launchBrowserThread.start();
            }, 250);
        }

        public void populateArticlesList(List<Content> contents) {
            // A new adapter is built on each populate, so row states set by setArticleLoading are
            // reset.
            adapter = new ContentAdapter(appCompatActivity, contents, this);
            rvArticles.setAdapter(adapter);
            state.setHasData();
        }

        public void initArticlesList() {
            rvArticles.setHasFixedSize(true);
        }

        /**
         * Needs an adapter set by an earlier populateArticlesList; updateContent calls it before
         * it rebinds.
         */
        public void updateArticlesList(Content content, int position) {
            adapter.updateItem(content, position);
        }

        /**
         * Loading states switch between the spinner and the list, while the data states show or
         * hide the whole card.
         */
        public class State extends AbsViewState {

            @Override
            public void setLoaded() {
                hide(progressBar);
                show(rvArticles);
            }

            @Override
            public void setLoading() {
                show(progressBar);
                hide(rvArticles);
            }

            /**
             * Hides both the list and the spinner, leaving the card frame as it is.
             */
            @Override
            public void setBlank() {
                hide(rvArticles);
                hide(progressBar);
            }

            public void setArticleLoaded(int position) {
                adapter.setLoaded(position);
            }

            public void setArticleLoading(int position) {
                adapter.setLoading(position);
            }

            @Override
            public void setHasData() {
                show(card_container);
            }

            @Override
            public void setNoData() {
                hide(card_container);
            }
        }
    }
}
