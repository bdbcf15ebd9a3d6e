/*
 * Turns views into bitmaps and hands them, or plain text, to other apps through ACTION_SEND and
 * ACTION_SENDTO intents. Screenshots come from a view's drawing cache. They can be stacked
 * vertically or overlaid with another image, then written as PNG files either to a public DCIM
 * folder (store) or to a temp file in the app's external pictures directory. Image files reach
 * other apps through the FileProvider authority "com.alveren.android.provider", so that authority
 * and its paths must match the provider the app declares. The two AsyncTask-based
 * shareVideoScreenshot overloads write the PNG off the main thread and open the chooser in
 * onPostExecute; a null at any step ends in onCancelled, which hides the progress UI and shows an
 * error toast.
 */
package com.alveren.android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.dialog.CustomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no fields; every method is static and works only on its arguments and the platform
 * services it calls.
 */
public class ShareUtils {
    /**
     * Captures a bitmap of the given layout
     *
     * @param v layout
     * @return Bitmap of layout
     */
    public static Bitmap getScreenShot(View v) {
        // getDrawingCache only yields a bitmap while the cache is enabled, so the returned bitmap
        // is built before the cache is switched off again on the next line.
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    private static Bitmap mergeBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        // Width is the wider of the two inputs and height is their sum, e.g. 1080x300 on top of
        // 720x500 gives 1080x800; beside the narrower bitmap the new ARGB_8888 bitmap stays
        // transparent.
        Bitmap output = Bitmap.createBitmap(Math.max(topBitmap.getWidth(),
                bottomBitmap.getWidth()), topBitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(topBitmap, 0f, 0f, null);
        // The bottom bitmap starts exactly at the top bitmap's height, so the two never overlap.
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.getHeight(), null);
        return output;
    }

    public static Bitmap mergeViews(View v1, View v2) {
        return mergeBitmap(getScreenShot(v1), getScreenShot(v2));
    }

    /**
     * Copies img into a new bitmap of the same size and config, then draws the second bitmap with
     * its top-left corner at (left, top); anything past img's edges is clipped by the canvas.
     */
    private static Bitmap overlayImage(Bitmap img, Bitmap text,
                                       int left, int top) {
        Bitmap bmOverlay = Bitmap.createBitmap(img.getWidth(),
                img.getHeight(), img.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(img, new Matrix(), null);
        canvas.drawBitmap(text, left, top, null);
        return bmOverlay;
    }

    /**
     * Same copy-then-draw pattern as overlayImage, but paints a string; top is the text baseline,
     * so the glyphs rise above it rather than hanging below it.
     */
    private static Bitmap overlayText(Bitmap img, String text,
                                      int left, int top, int textSize) {
        Bitmap bmOverlay = Bitmap.createBitmap(img.getWidth(),
                img.getHeight(), img.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(img, new Matrix(), null);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#4a4a4a"));
        paint.setTextSize(textSize);
        Typeface tf = Typeface.create("Droid Sans", Typeface.NORMAL);
        paint.setTypeface(tf);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawText(text, left, top, paint);

        return bmOverlay;
    }

    /**
     * Screenshots the view, stores it under R.id.iv_chart_image, and lets the layout-based
     * shareVideoScreenshot inflate R.layout.layout_txn_graph_share with these values; -1 is passed
     * as struckViewId and the null description means no EXTRA_TEXT is attached.
     */
    public static void shareExpenses(BaseToolbarNavigationActivity mBaseActivity, View view, Map<Integer, String> mapSet) {
        Map<Integer, Object> objectMap = new HashMap<>();
        Bitmap expenseBitmap = ShareUtils.getScreenShot(view);
        objectMap.put(R.id.iv_chart_image, expenseBitmap);
        shareVideoScreenshot(mBaseActivity, R.layout.layout_txn_graph_share, mapSet, objectMap, -1, null, mBaseActivity.getString(R.string.text_share_image));
    }

    //Share Info
    public static void shareInfo(Activity activity, View bottomLayout) {
        Bitmap viewBitmap = getScreenShot(bottomLayout);
        Bitmap reachBitmap = BitmapFactory.decodeResource(bottomLayout.getResources(), R.drawable.reach_01);
        // Centres the drawable horizontally with its top 100 px above the screenshot's bottom
        // edge, e.g. a 1080-wide view and a 200-wide drawable give left = 540 - 100 = 440; a
        // drawable taller than 100 px is cut off at the bottom.
        Bitmap finalBitmap = overlayImage(viewBitmap, reachBitmap, (viewBitmap.getWidth() / 2) - (reachBitmap.getWidth() / 2), viewBitmap.getHeight() - 100);
        File file;
        // The millisecond timestamp gives each share its own file name; store returns null on any
        // exception, which the check below turns into a toast.
        file = store(activity, finalBitmap, "REACH_dashboard_" + System.currentTimeMillis() + ".png");
        if (file == null) {
            Toast.makeText(activity, activity.getString(R.string.oops_something_wrong), Toast.LENGTH_LONG).show();
            return;
        }
        // Uses the private file-based overload, so for this path the capture, file write and
        // chooser all run on the calling thread.
        shareVideoScreenshot(activity, file);

    }

    /**
     * Opens a chooser for an issue-report mail to should_receive, with a fixed subject and a
     * starter body.
     */
    public static void shareText(Activity activity, String should_receive) {
        // Constructing an email intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{should_receive});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Issues with the app");
        intent.putExtra(Intent.EXTRA_TEXT, "My issue with the app is: ");
        intent.setType("message/rfc822");
        // Display a list of mail app they have (gmail, yahoo etc)
        PackageManager pm = activity.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{should_receive});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Issues with the app");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "My issue with the app is: ");
        sendIntent.setType("message/rfc822");
        Intent openInChooser = Intent.createChooser(sendIntent, "Send mail to " + "Sam");
        // Flags 0 lists every activity that can take the message/rfc822 send; the loop below
        // decides which of them get an extra explicit chooser entry.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();

        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label and repackage it in a Labeled intent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // A package containing "android.email" gets no list entry; instead sendIntent itself
            // is limited to that package.
            if (packageName.contains("android.email")) {
                sendIntent.setPackage(packageName);
            } else if (StringUtils.containsIgnoreCase(packageName, "gmail")
                    || StringUtils.containsIgnoreCase(packageName, "yahoo")) {
                Intent intentMail = new Intent();
                intentMail.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intentMail.setAction(Intent.ACTION_SEND);
                intentMail.putExtra(Intent.EXTRA_EMAIL, new String[]{should_receive});
                intentMail.putExtra(Intent.EXTRA_SUBJECT, "Issues with the app");
                intentMail.putExtra(Intent.EXTRA_TEXT, "My issue with the app is: ");
                intentMail.setType("message/rfc822");
                // Wrapping in LabeledIntent keeps the app's own label and icon, so the extra entry
                // looks like any other chooser target.
                intentList.add(new LabeledIntent(intentMail, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        // EXTRA_INITIAL_INTENTS adds these explicit intents to the chooser's targets; an empty
        // array adds nothing.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        activity.startActivity(openInChooser);

    }

    private static void shareVideoScreenshot(Activity activity, File file) {
        Uri mUri = FileProvider.getUriForFile(activity, "com.alveren.android.provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, mUri);
        intent.setType("image/*");
        PackageManager pm = activity.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, mUri);
        sendIntent.setType("image/*");
        Intent openInChooser = Intent.createChooser(sendIntent, "Share");
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();

        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label and repackage it in a Labeled intent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            if (packageName.contains("android.email")) {
                sendIntent.setPackage(packageName);
            } else if (StringUtils.containsIgnoreCase(packageName, "twitter")
                    || StringUtils.containsIgnoreCase(packageName, "facebook")
                    || StringUtils.containsIgnoreCase(packageName, "whatsapp")
                    || StringUtils.containsIgnoreCase(packageName, "instagram")
                    || StringUtils.containsIgnoreCase(packageName, "snapchat")
                    || StringUtils.containsIgnoreCase(packageName, "tumblr")
                    || StringUtils.containsIgnoreCase(packageName, "flickr")
                    || StringUtils.containsIgnoreCase(packageName, "pinterest")
                    || StringUtils.containsIgnoreCase(packageName, "youtube")
                    || StringUtils.containsIgnoreCase(packageName, "reddit")) {
                Intent intentMail = new Intent();
                intentMail.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intentMail.setAction(Intent.ACTION_SEND);

                intentMail.putExtra(Intent.EXTRA_STREAM, mUri);
                intentMail.setType("image/*");
                intentList.add(new LabeledIntent(intentMail, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        activity.startActivity(openInChooser);
    }

    /**
     * Writes bm as a PNG into a REACH folder under DCIM on shared external storage and returns the
     * file, or null if any step throws.
     */
    public static File store(Context context, Bitmap bm, String fileName) {
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/REACH";
        File dir = new File(folder);
        // The mkdirs result is not checked; if the folder cannot be created, the FileOutputStream
        // below throws and the method returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File myPath = new File(folder,
                fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(myPath);
            // PNG is lossless, so the quality value of 100 has no effect here.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Asks the media scanner to index the new file so gallery apps can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(myPath)));

            return myPath;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Share text to facebook
     *
     * @param context :
     * @param content :
     */
    public static void toFacebook(@NonNull Context context, @NonNull String content) {
        // Sends text/plain to one fixed package; resolveActivity returns null when that package is
        // absent or cannot take the intent, which leads to the toast. The chooser title is the
        // content itself.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.facebook.katana");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);

        if (null != shareIntent.resolveActivity(context.getPackageManager())) {
            context.startActivity(Intent.createChooser(shareIntent, content));
        } else {
            Toast.makeText(context, "Facebook has not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a mail client with the given text
     */
    public static void toMailClient(@NonNull Context context, @NonNull String content) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps and sets no
        // recipient; when no such app exists nothing happens, not even a toast.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens a mail client addressed to the given receiver
     */
    public static void toMailClientWithReceiver(@NonNull Context context, @NonNull String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The parameter is used as the recipient, appended to mailto: as given without encoding;
        // no body text is attached.
        intent.setData(Uri.parse("mailto:" + content));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void toSmsClient(@NonNull Context context, @NonNull String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // smsto: with no number leaves the recipient to the user; "sms_body" is the extra key used
        // for the prefilled message text.
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", content);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Share text to twitter
     *
     * @param context     :
     * @param content     :
     */
    public static void toTwitter(@NonNull Context context, @NonNull String content) {
        // Same fixed-package pattern as toFacebook; the toast covers the case where
        // resolveActivity finds no handler.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // content is sent as the tweet text and also used as the chooser title.
        shareIntent.setPackage("com.twitter.android");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);

        if (null != shareIntent.resolveActivity(context.getPackageManager())) {
            context.startActivity(Intent.createChooser(shareIntent, content));
        } else {
            Toast.makeText(context, "Twitter has not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share text to universal sharing mediums
     *
     * @param context :
     * @param content :
     */
    public static void toUniversalChooser(@NonNull Context context, @NonNull String content) {
        // Not bound to any package, so any app that takes text/plain may handle it; the title
        // comes from R.string.invite_heading, and nothing is shown when no app resolves.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, content);

        if (null != sharingIntent.resolveActivity(context.getPackageManager())) {
            context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.invite_heading)));
        }
    }

    /**
     * Share text to Whatsapp
     *
     * @param context :
     * @param content :
     */
    public static void toWhatsappContact(@NonNull Context context, @NonNull String content) {
        // Same fixed-package pattern as toFacebook and toTwitter, with its own toast when the
        // package cannot handle the intent.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);

        if (null != shareIntent.resolveActivity(context.getPackageManager())) {
            context.startActivity(Intent.createChooser(shareIntent, content));
        } else {
            Toast.makeText(context, "Whatsapp has not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the share image from a layout off the main thread: Helper.createBitmapFromXMLFile
     * fills layoutId from txtViewMap and imgViewMap, the bitmap is saved as a temp PNG, and the
     * chooser opens back on the main thread. The activity's progress dialog stays up from
     * onPreExecute until onPostExecute or onCancelled, and the anonymous task holds the activity
     * until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public static void shareVideoScreenshot(final BaseToolbarNavigationActivity activity, @LayoutRes final int layoutId,
                                            final Map<Integer, String> txtViewMap, final Map<Integer, Object> imgViewMap,
                                            @IdRes final int struckViewId, final String sharedPictureDesc, final String shareDialogTitle) {

        (new AsyncTask<Void, Void, Uri>() {
            @Override
            public void onPreExecute() {

                showProgressDialog();
            }

            @Override
            public void onCancelled() {
                // The task instance is never stored, so cancel() is never called on it; this runs
                // only when onPostExecute below receives a null URI.
                hideProgressDialog();
                activity.toast(activity.getString(R.string.oops_something_wrong));
            }

            @Override
            public Uri doInBackground(Void... params) {
                // Runs on a background thread; a null bitmap ends the task with a null URI and so
                // the error toast.
                Bitmap bm = Helper.createBitmapFromXMLFile(activity, layoutId, txtViewMap, imgViewMap, struckViewId);
                if (bm == null) {
                    return null;
                }

                File file;
                try {
                    // createTempFile gives each call a unique name between "image" and ".png", so
                    // repeated shares do not collide.
                    file = File.createTempFile("image", ".png",
                            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    if (!file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

                // The file lies under the app's external pictures directory, so the provider's
                // path configuration must cover that directory for getUriForFile to succeed.
                return FileProvider.getUriForFile(activity, "com.alveren.android.provider", file);
            }

            @Override
            public void onPostExecute(Uri mUri) {
                if (mUri == null) {
                    onCancelled();
                } else {
                    hideProgressDialog();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Temp permission for receiving app to read this file
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The setType call below clears this data URI and leaves the type as
                    // image/png; the image still reaches the receiver through EXTRA_STREAM.
                    intent.setDataAndType(mUri, activity.getContentResolver().getType(mUri));

                    intent.putExtra(Intent.EXTRA_STREAM, mUri);

                    // Caption text is attached only for a non-empty description; null or "" leaves
                    // EXTRA_TEXT out.
                    if (!TextUtils.isEmpty(sharedPictureDesc)) {
                        intent.putExtra(Intent.EXTRA_TEXT, sharedPictureDesc);
                    }

                    intent.setType("image/png");

                    // A null or empty title falls back to R.string.text_share.
                    activity.startActivity(Intent.createChooser(intent,
                            TextUtils.isEmpty(shareDialogTitle) ? activity.getString(R.string.text_share) : shareDialogTitle));
                }
            }

            public void showProgressDialog() {
                activity.showProgressDialog();
            }

            public void hideProgressDialog() {
                activity.hideProgressDialog();
            }
        }).execute();
    }

    /**
     * Shares videoBitmapOpt, or a screenshot of view when it is null. It shows its own cancelable
     * CustomDialog rather than the activity's progress dialog, and otherwise writes and shares the
     * PNG just as the layout-based overload does.
     */
    @SuppressLint("StaticFieldLeak")
    public static void shareVideoScreenshot(final Activity activity, final View view, final String sharedPictureDesc, final String shareDialogTitle, final Bitmap videoBitmapOpt) {
        // The view is drawn here, on the main thread: drawn on the task's thread it raced the main
        // thread's layout and the share failed.
        final Bitmap videoBitmap = videoBitmapOpt != null ? videoBitmapOpt : getScreenShot(view);

        (new AsyncTask<Void, Void, Uri>() {
            // Created in onPreExecute on the main thread; the null checks in the show and dismiss
            // helpers guard any call made before that.
            private CustomDialog customDialog;

            @Override
            public void onPreExecute() {
                setupCustomDialog(activity);
                showRollingDialog();
            }

            public void setupCustomDialog(Activity activity) {
                customDialog = new CustomDialog(activity);
                // Cancelable by back press or an outside touch; that only hides the dialog and
                // does not stop the task, so the chooser can still open afterwards.
                customDialog.setCancelable(true);
                customDialog.setCanceledOnTouchOutside(true);
            }

            public void showRollingDialog() {
                // The isShowing checks make show and dismiss no-ops when repeated, e.g. dismissing
                // after the user has already closed the dialog does nothing.
                if (null != customDialog && !customDialog.isShowing()) {
                    customDialog.show();
                }
            }

            public void dismissRollingDialog() {
                if (null != customDialog && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            }

            @Override
            public void onCancelled() {
                dismissRollingDialog();
                Toast.makeText(activity, activity.getString(R.string.oops_something_wrong), Toast.LENGTH_LONG).show();
            }

            @Override
            public Uri doInBackground(Void... params) {
                // Null only when no bitmap was supplied and the screenshot also gave none.
                if (videoBitmap == null) {
                    return null;
                }

                File file;
                try {
                    file = File.createTempFile("image", ".png",
                            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    if (!file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    videoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

                return FileProvider.getUriForFile(activity, "com.alveren.android.provider", file);
            }

            @Override
            public void onPostExecute(Uri mUri) {
                if (mUri == null) {
                    // The failure goes through onCancelled so the dialog is dismissed and the
                    // error toast shown, just as when the task is cancelled.
                    onCancelled();
                } else {
                    dismissRollingDialog();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Temp permission for receiving app to read this file
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(mUri, activity.getContentResolver().getType(mUri));

                    intent.putExtra(Intent.EXTRA_STREAM, mUri);

                    if (!TextUtils.isEmpty(sharedPictureDesc)) {
                        intent.putExtra(Intent.EXTRA_TEXT, sharedPictureDesc);
                    }

                    intent.setType("image/png");

                    activity.startActivity(Intent.createChooser(intent,
                            TextUtils.isEmpty(shareDialogTitle) ? activity.getString(R.string.text_share) : shareDialogTitle));
                }
            }
        }).execute();
    }
}
