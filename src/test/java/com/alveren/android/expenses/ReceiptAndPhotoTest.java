/*
 * Checks that a picture chosen from the gallery and cropped ends up on a transaction. It lands
 * either as the receipt from the detail screen or as the photo from a transaction card in the
 * trends view. Each test seeds a transaction, signs in, fetches it, marks external storage mounted
 * and grants write permission, then taps the gallery option. pickAndCrop answers the gallery
 * request and then the crop request with real PNG files. lastImageUrl reads the newest upload
 * record on the backend to compare with what the transaction holds. The class runs in native
 * graphics mode, so the Bitmaps are encoded as real images.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.trends.TrendsCategoryFragment;
import com.alveren.android.trends.TrendsExpensesFragment;
import com.alveren.testing.Ui;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonArray;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** A receipt or photo picked from the gallery, cropped, uploaded and kept on the transaction. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptAndPhotoTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Writes a solid-colour PNG of the given size; PNG is lossless, so the quality argument of 100
     * has no effect.
     */
    private static void writePicture(File file, int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Answers the gallery with a picture of mine, then the crop screen with a cropped copy. */
    private void pickAndCrop(BaseToolbarNavigationActivity main) throws Exception {
        ShadowActivity screen = shadowOf(main);
        // getNextStartedActivityForResult consumes the request, so the first call must be the
        // gallery pick and the later call returns the crop request.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(main.getCacheDir(), "till-slip.png");
        // The gallery picture is 800 by 600, so it is not square before the crop.
        writePicture(picture, 800, 600);
        // The gallery result carries the file's URI as its data.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        // The crop request names its output URI. A 640 by 640 file is written at that path, and
        // the result returns the same URI.
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        writePicture(new File(out.getPath()), 640, 640);
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    private String lastImageUrl() {
        JsonArray images = backend.store().list("expense_images");
        // Returns null when nothing has been uploaded; otherwise the image_url of the last entry
        // in the list.
        return images.size() == 0 ? null : images.get(images.size() - 1).getAsJsonObject().get("image_url").getAsString();
    }

    @Test
    public void aReceiptFromTheGalleryIsUploadedAndSavedOnTheTransaction() throws Exception {
        TransactionDetailTest.transaction(backend, "71", "SPAR LEKKI", "8300", "Food");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> TransactionDetailTest.local("71") != null);
        // Marks storage mounted and grants write permission before the receipt box is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SingleTransactionDetailFragment detail = TransactionDetailTest.open(main, "71");
        detail.container_emptyReceiptBox.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_use_gallery).performClick();
        pickAndCrop(main);

        // Waits until the upload reached the backend, the detail holds that same URL as its
        // receipt, and save is enabled.
        TestHost.await(() -> lastImageUrl() != null && lastImageUrl().equals(detail.receiptUrl) && detail.saveButton.isEnabled());
        // The receipt card must be visible once a receipt URL is set.
        assertEquals(View.VISIBLE, detail.card_receipt.getVisibility());
        String receipt = detail.receiptUrl;
        // The receipt reaches the transaction only after save is clicked, both locally and on the
        // server.
        detail.saveButton.performClick();
        TestHost.await(() -> receipt.equals(TransactionDetailTest.local("71").getReceipt()));
        assertEquals(receipt, TransactionDetailTest.onServer(backend, "71").get("receipt").getAsString());
    }

    @Test
    public void aPhotoAddedOnATransactionCardIsStoredOnTheTransaction() throws Exception {
        TransactionDetailTest.transaction(backend, "72", "SPAR LEKKI", "8300", "Food");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> TransactionDetailTest.local("72") != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Trends, Food's transactions, the card's photo button.
        main.openTrendsHistoricalHome();
        TrendsExpensesFragment trends = Ui.await(main, TrendsExpensesFragment.class);
        // The Food row appears only after the trends list loads, so it is awaited before being
        // clicked.
        TestHost.await(() -> TrendsTest.row(trends.binding.rvTrendsCategories, "Food") != null);
        TrendsTest.row(trends.binding.rvTrendsCategories, "Food").performClick();
        TrendsCategoryFragment food = Ui.await(main, TrendsCategoryFragment.class);
        RecyclerView cards = food.getView().findViewById(R.id.rv_txn_list);
        // Lays the list out again on each round until exactly one card, the seeded transaction, is
        // shown.
        TestHost.await(() -> {
            Ui.layout(cards);
            return cards.getChildCount() == 1;
        });
        cards.getChildAt(0).findViewById(R.id.ll_edit_photos).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_use_gallery).performClick();
        pickAndCrop(main);

        // The backend's photo for 72 must equal the newest upload URL; the has check keeps get
        // from returning null before the photo is stored.
        TestHost.await(() -> lastImageUrl() != null && TransactionDetailTest.onServer(backend, "72").has("photo")
                && lastImageUrl().equals(TransactionDetailTest.onServer(backend, "72").get("photo").getAsString()));
    }
}
