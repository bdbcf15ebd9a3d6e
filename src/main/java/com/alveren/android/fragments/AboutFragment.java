/*
 * Builds the about screen: an underlined link, the app version, and two lists of options, one of
 * social links and one of help pages, whose clicks open web pages through the hosting activity.
 * Link targets come from an AboutReach object, first read from preferences in onCreate and then
 * refreshed by a request started in onStart. onSuccess stores the new links back in preferences
 * and rewires the top link. Clicks are routed by the option's title string, so the titles given to
 * the lists must match the switch cases in onItemClick.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.aboutus.AboutReach;
import com.alveren.android.adapters.MoreOptionsListAdapter;
import com.alveren.android.comms.controller.AboutRequestController;
import com.alveren.android.comms.response.aboutreach.GetAboutReachSuccessResponse;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;

import java.util.LinkedList;
import java.util.List;

public class AboutFragment extends SubLevelFragment implements MoreOptionsListAdapter.OnMenuFragItemClickListener, HttpCallBackInterface {

    @BindView(R.id.text_about_link)
    public TextView reachLink;

    @BindView(R.id.text_app_version)
    public TextView appVersion;
    @BindView(R.id.recycler_social_links)
    public RecyclerView catchUpOptions;

    @BindView(R.id.recyclerMoreAboutOptions)
    public RecyclerView moreAboutOptions;

    /**
     * Filled in onCreate, before onCreateView hands them to the adapters.
     */
    private List<MoreOptionsListAdapter.MoreOptionItem> catchUpLinksOptionsList, moreAboutOptionsList;

    /**
     * These titles are both the text shown in the lists and the keys that onItemClick switches on.
     */
    private static final String FB = "Facebook";
    private static final String TWITTER = "Twitter";
    private static final String INSTA = "Instagram";
    private static final String LINKEDIN = "LinkedIn";
    private static final String BLOG = "Our Blog";
    private static final String FAQ = "Frequently Asked Questions";
    private static final String PRIVACY = "Privacy Policy";
    private static final String TERMS = "Terms of Service";

    private static final String WEBSITE = "Our Website";
    private MoreOptionsListAdapter adapter, adapterSocial;
    /**
     * Null until preferences or the request supply links; while it is null, onItemClick sends
     * every click to a default page and the top link gets no click listener.
     */
    private AboutReach aboutReach;

    private AboutRequestController controller;

    public AboutFragment() {

    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    private void apiCallForAbout() {
        // This fragment is passed as the callback, so the reply arrives in onSuccess or onFailure
        // below.
        controller = new AboutRequestController(navigationActivity, this, false, false);
        controller.getSocialAndWebsiteLinks();
    }

    /**
     * Runs in onCreate so the lists exist before setupWidgets builds adapters from them; the order
     * of adds sets the on-screen order.
     */
    private void initialisePrerequisites() {
        aboutReach = prefs.getAboutReachAfricaLinks();
        catchUpLinksOptionsList = new LinkedList<>();
        moreAboutOptionsList = new LinkedList<>();
        catchUpLinksOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_reach_circle_icon, WEBSITE));
        catchUpLinksOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.instagram_icon, INSTA));
        catchUpLinksOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_twitter_icon, TWITTER));
        catchUpLinksOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_facebook_icon, FB));
        catchUpLinksOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_linkedin_icon, LINKEDIN));

        moreAboutOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_about_blog, FAQ));
        moreAboutOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_about_blog, TERMS));
        moreAboutOptionsList.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_about_blog, PRIVACY));


    }

    private void setDefaultReachLink() {
        // The site link is the FAQ address without its "faq" part
        String reachLinkStr = aboutReach.getFaq().replace("faq", "");
        // The listener captures the string computed now, so a later refresh must call this method
        // again, as onSuccess does.
        reachLink.setOnClickListener(v -> navigationActivity.loadInBrowserWithoutListener(reachLinkStr));
    }


    private void setupWidgets() {
        // The link text is underlined through HTML markup.
        String someHtmlString = "<u>" + getString(R.string.reach_africa_link) + "</u>";
        reachLink.setText(Html.fromHtml(someHtmlString));
        appVersion.setText(getString(R.string.app_version) + " 5.2.3");
        if (aboutReach != null) {
            setDefaultReachLink();
        }

        LinearLayoutManager catchUpLayoutManager = new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager moreAboutLayoutManager = new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, false);
        // Both adapters report clicks back to onItemClick through this fragment.
        adapter = new MoreOptionsListAdapter(moreAboutOptionsList, this, "more_about");
        adapterSocial = new MoreOptionsListAdapter(catchUpLinksOptionsList, this, "grey");
        catchUpOptions.setLayoutManager(catchUpLayoutManager);
        moreAboutOptions.setLayoutManager(moreAboutLayoutManager);
        catchUpOptions.setAdapter(adapterSocial);
        moreAboutOptions.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewMain = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, viewMain);
        // ButterKnife must bind before setupWidgets, which uses the bound views.
        setupWidgets();


        return viewMain;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onItemClick(String item) {
        // With links loaded, each title tracks its own event and opens its matching link; the
        // website entry uses a string resource instead of a loaded link.
        if (aboutReach != null) {
            switch (item) {
                case FB:
                    GeneralAnalytics.track("facebook_clicked_on_about_reach");
                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getFacebook());
                    break;
                case TWITTER:
                    GeneralAnalytics.track("twitter_clicked_on_about_reach");
                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getTwitter());
                    break;
                case INSTA:
                    GeneralAnalytics.track("instagram_clicked_on_about_reach");

                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getInstagram());
                    break;
                case WEBSITE:
                    GeneralAnalytics.track("website_clicked_on_about_reach");

                    navigationActivity.loadInBrowserWithoutListener(navigationActivity.getString(R.string.reach_website_link));
                    break;
                case LINKEDIN:
                    GeneralAnalytics.track("linkedin_clicked_on_about_reach");
                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getLinkedIn());
                    break;
                case BLOG:
                    GeneralAnalytics.track("our_blog_clicked_on_about_reach");
                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getBlog());
                    break;
                case FAQ:
                    GeneralAnalytics.track("frequently_asked_questions_clicked_on_about_reach");

                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getFaq());
                    break;
                case PRIVACY:
                    GeneralAnalytics.track("privacy_policy_clicked_on_about_reach");

                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getPrivacyPolicy());
                    break;
                case TERMS:
                    GeneralAnalytics.track("terms_and_conditions_clicked_on_about_reach");

                    navigationActivity.loadInBrowserWithoutListener(aboutReach.getTermsOfService());
                    break;
            }
        } else {
            // Without loaded links, any click, whichever item it is, tracks one event and opens a
            // default page from resources.
            GeneralAnalytics.track("viewed_about_reach");

            navigationActivity.loadInBrowserWithoutListener(navigationActivity.getString(R.string.about_reach_default_link));
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.updateToolbarDetailText("About REACH");
        navigationActivity.hideBottomNav();

        // Requests fresh links each time the fragment starts; the cached copy from onCreate stays
        // in use until the reply arrives.
        apiCallForAbout();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the bottom navigation that onStart hides.
        navigationActivity.showBottomNav();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialisePrerequisites();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {

    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof GetAboutReachSuccessResponse) {
            GetAboutReachSuccessResponse response = (GetAboutReachSuccessResponse) successResponse;
            // A reply without links keeps the cached ones instead of clearing them.
            if (response.getExistingLinks() != null) {
                aboutReach = response.getExistingLinks();
                prefs.saveAboutReachAfricaLinks(aboutReach);
                // The links are saved in any case, but isAdded guards the view update, since the
                // reply can arrive after the fragment has left its activity.
                if (aboutReach != null && isAdded()) {
                    setDefaultReachLink();

                }
            }
        }

    }
}
