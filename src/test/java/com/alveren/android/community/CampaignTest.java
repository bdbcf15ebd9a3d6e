package com.alveren.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.communitycampaign.CampaignAnnouncer;
import com.alveren.android.communitycampaign.CampaignReviewFragment;
import com.alveren.android.communitycampaign.CommunityCampaignFragment;
import com.alveren.android.communitycampaign.DashboardCampaignFragment;
import com.alveren.android.survey.SurveySuccessDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** Issue 7 job 11: the dashboard's campaign card. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CampaignTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void withoutACampaignAmongTheEventsTheCardIsHidden() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        TestHost.await(() -> card.getVisibility() == View.GONE);
    }
}
