/*
 * Provides a base fragment for attaching a note, a receipt image and a memory photo to a
 * transaction, with flows to capture, crop, upload and delete the images. A picture comes from the
 * camera or the gallery through onActivityResult. UCrop crops it into a file whose path is kept in
 * mMediaFilePath; the file is then downscaled, shown at once and uploaded through an
 * ExpenseController, whose replies arrive in onSuccess or onFailure. The isReceiptUpload and
 * isDeletingReceipt flags are set before each request and tell those callbacks which of the two
 * image slots a reply belongs to. When an existing expense is edited, deletions are queued and
 * later sent one by one by handleDeletedImage, ending in a database write and a broadcast; for a
 * new entry, deletes go straight to the server.
 */
package com.alveren.android.fragments.expenseFragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.utils.Constants;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.image.ImageDeleteErrorResponse;
import com.alveren.android.comms.response.image.ImageDeleteSuccessResponse;
import com.alveren.android.comms.response.image.ImageUploadErrorResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.fragments.dialog.ImagePreviewDialog;
import com.alveren.android.utils.Logger;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.UriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements HttpCallBackInterface so every controller it creates reports back here. It implements
 * ImagePreviewDialog.OnDeleteButtonClicked so the preview dialog's delete button routes into
 * onDeleteButtonClicked.
 */
public abstract class BaseNoteReceiptMemoryFragment
		extends BaseFragment
		implements HttpCallBackInterface, ImagePreviewDialog.OnDeleteButtonClicked {

	public static final String TAG_SPENDING_BREAKDOWN = "spending_breakdown";
	public static final String TAG_MANUAL_EXPENSE_ENTRY = "manual_expense_entry";

	/**
	 * Bundle key under which the camera capture file is kept across recreation; onCreate reads it
	 * back.
	 */
	private static final String KEY_FILE_URL = "key_file_url";
	/**
	 * Note length limit. Past it the text watcher stops updating the counter and stops notifying
	 * edits.
	 */
	public static final int NOTES_MAX_CHARS = 150;
	/**
	 * Layout
	 */
	@BindView(R.id.iv_item_pic)
	public ImageView iv_memory;
	@BindView(R.id.card_receipt)
	public CardView card_receipt;
	@BindView(R.id.receipt_empty_layout)
	public ConstraintLayout container_emptyReceiptBox;
	@BindView(R.id.container_receipt)
	public LinearLayout container_receiptBox;
	@BindView(R.id.iv_receipt_cancel)
	public ImageView iv_cancelReceipt;
	@BindView(R.id.iv_receipt)
	public ImageView iv_receipt;
	@BindView(R.id.create_memory_empty_layout)
	public ConstraintLayout container_emptyMemoryBox;
	@BindView(R.id.container_memory)
	public LinearLayout container_memory;
	@BindView(R.id.iv_photo_cancel)
	public ImageView iv_cancelMemory;
	@BindView(R.id.card_memory)
	public CardView card_memory;
	@BindView(R.id.et_expense_note)
	public AppCompatEditText et_notes;
	@BindView(R.id.notes_underline)
	public View notesUnderline;
	@BindView(R.id.tv_num_char)
	public TextView tv_notesCharCount;
	@BindView(R.id.tv_notes_helper_text)
	public TextView tvNotesHelperText;

	/**
	 * Tells onSuccess and removeImage() which slot a delete targets: true for the receipt, false
	 * for the memory photo. It must be set before each delete request goes out.
	 */
	private boolean isDeletingReceipt;
	/**
	 * File the camera app writes into, as returned by the camera launcher. onActivityResult crops
	 * from it, and it is saved in instance state so a capture survives recreation.
	 */
	private File imageFile;
	/**
	 * URLs uploaded in this session, recorded in onSuccess so handleUnsavedImage can delete them
	 * from the server. onDetach sets it to null.
	 */
	private ArrayList<String> newImageUrlHolder = new ArrayList<>();
	/**
	 * Maps each uploaded URL to its type, receipt or photo, which is the type passed to the delete
	 * call.
	 */
	private HashMap<String, String> url_imageType_map = new HashMap<>();
	/**
	 * Deletions postponed while editing an existing expense; handleDeletedImage walks this list by
	 * index using count.
	 */
	private ArrayList<String> deletedImageUrlHolder = new ArrayList<>();
	private HashMap<String, String> deletedUrl_imageType_map = new HashMap<>();
	/**
	 * Chooses the slot for the current capture. The camera and gallery buttons set it, and the
	 * crop result, display, upload and upload reply all read it.
	 */
	private boolean isReceiptUpload = false;
	/**
	 * Path of the latest file from getOutputMediaFile; after cropping it holds the crop output
	 * that is shown and uploaded.
	 */
	private String mMediaFilePath;
	private Uri mUri;
	/**
	 * Set to the hosting activity in onCreate; cropTheImage stops when it is null.
	 */
	private Context mContext;
	/**
	 * Attributes
	 */
	public String memoryUrl, receiptUrl;
	/**
	 * Index of the next queued deletion; onSuccess increments it after each confirmed delete
	 * during the loop.
	 */
	public int count;
	/**
	 * Extra Data
	 */
	public String expenseId;
	/**
	 * Null while creating a new entry, set when an existing expense is edited. Throughout the
	 * class this choice selects between the plain upload and delete calls and the expense-bound
	 * ones.
	 */
	public ExpenseContent clickedExpenseContent;
	/**
	 * When true, several analytics events use fixed expense-detail names instead of
	 * analyticsTagPrefix.
	 */
	public boolean isExpenseDetail;
	public boolean isUserCancel = false;
	public boolean isIncomeDetail;
	/**
	 * Prepended to most analytics event names. It is empty by default, and some events are then
	 * skipped; see hasAnalyticsTagPrefix.
	 */
	public String analyticsTagPrefix = "";

	public boolean isScreenSwitchHandledBySuperClass;
	/**
	 * Activity-scoped, so its screen-switch flag is shared with other fragments of the same
	 * activity. handleTransactionUpdate closes this fragment only when that flag is set.
	 */
	private TransactionDetailViewModel viewModel;
	/**
	 * Set by handleDeletedImage so each delete success advances to the next queued URL.
	 */
	private boolean isLoopDeleteProcesss;
	/**
	 * Optional. When a subclass sets it, focusing the note scrolls it down to the note field.
	 */
	public ScrollView scrollview;

	/**
	 * Receives the preview dialog's local broadcasts while the fragment is started. A boolean
	 * extra picks receipt or memory, and a delete event clears the slot locally without another
	 * server call.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			if (intent == null || TextUtils.isEmpty(intent.getAction()))
				return;
			switch (intent.getAction()) {

				case "ImagePreviewDialog.action_image_viewed":
					boolean isReceipt = intent.getBooleanExtra("isReceiptOrMemoryImage", false);
					if (isReceipt) {
						GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_viewed"));
					} else {
						GeneralAnalytics.track(analyticsTagPrefix.concat("memory_viewed"));
					}
					break;
				// Saved events carry the image type as a string extra instead of the boolean; type
				// values other than photo and receipt are ignored.
				case "ImagePreviewDialog.action_image_saved":
					if (intent.hasExtra("extra_image_type")) {
						String imageType = intent.getStringExtra("extra_image_type");
						switch (imageType) {
							case "photo":
								if (isExpenseDetail) {
									GeneralAnalytics.track("Expense_detail_creatememory_saved");
								} else if (hasAnalyticsTagPrefix()) {
									GeneralAnalytics.track(analyticsTagPrefix.concat("memory_saved"));
								}
								break;
							case "receipt":
								if (isExpenseDetail) {
									GeneralAnalytics.track("Expense_detail_receipt_saved");
								} else if (hasAnalyticsTagPrefix()) {
									GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_saved"));
								}
								break;
						}
					}
					break;
				case "ImagePreviewDialog.action_image_deleted":
					boolean isReceipt2 = intent.getBooleanExtra("isReceiptOrMemoryImage", false);
					if (isReceipt2) {
						GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_deleted"));
						removeReceiptImage();
					} else {
						GeneralAnalytics.track(analyticsTagPrefix.concat("memory_deleted"));
						removeMemoryImage();
					}
					break;
			}
		}
	};

	/**
	 * Returns the power-of-two downsampling factor for BitmapFactory, using bounds already filled
	 * into options. Example: a 4000x3000 image with 640x640 requested halves to 2000x1500. The
	 * factor doubles from 1 to 2 to 4, and 1500/4=375 then stops it, so 4 is returned and about
	 * 1000x750 is decoded. An image with both sides within the request keeps 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Half of the raw height and width
			final int heightRatio = height / 2;
			final int widthRatio = width / 2;

			// Keep doubling inSampleSize while both halved dimensions stay
			// larger than the requested height and width.
			while ((heightRatio / inSampleSize) > reqHeight
					&& (widthRatio / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}



	/**
	 * Ensures mediaStorageDir exists and returns true only on failure: the directory was missing,
	 * mkdirs failed, and it is still not a directory. An existing folder, or one that exists after
	 * mkdirs fails, returns false.
	 */
	public static boolean createStorageDirectoryOrReturnNull(File mediaStorageDir) {
		if (!mediaStorageDir.exists()) {
			boolean isFileCreated = mediaStorageDir.mkdirs();
			if (!isFileCreated && !mediaStorageDir.isDirectory()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Starts UCrop on imageUrl, writing into a new file from getOutputMediaFile, which also moves
	 * mMediaFilePath to that file. Output is capped at the upload bounds, and the result comes
	 * back to onActivityResult with UCrop.REQUEST_CROP. Does nothing when no destination can be
	 * made or the context is not set.
	 */
	private void cropTheImage(Uri imageUrl) {
		Uri destinationUri = null;
		try {
			destinationUri = Uri.fromFile(getOutputMediaFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (mContext == null || destinationUri == null) return;
		UCrop.Options options = new UCrop.Options();
		options.withMaxResultSize(Constants.UPLOAD_IMAGE_WIDTH_BOUND, Constants.UPLOAD_IMAGE_HEIGHT_BOUND);
		options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.SCALE);

		UCrop.of(imageUrl, destinationUri)
				.withOptions(options)
				.start(mContext, this);
	}

	/**
	 * Decodes in two passes so large images are not loaded at full size: first only the bounds,
	 * then the pixels at the computed sample size. Returns null when the file can't be decoded.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String imageUrl, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageUrl, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(imageUrl, options);
	}

	/**
	 * Routes a local path to the slot picked by isReceiptUpload.
	 */
	private void displayImage(String imageUrl) {

		if (isReceiptUpload)
			displayReceiptImage(imageUrl);
		else
			displayMemoryImage(imageUrl);

	}

	/**
	 * ImageDecoder exists from API 28, hence the annotation; it applies the image's orientation
	 * while decoding.
	 */
	@RequiresApi(api = Build.VERSION_CODES.P)
	private Bitmap getBitmap(Context context, Uri imageUri) throws IOException {
		ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), imageUri);
		return ImageDecoder.decodeBitmap(source);//handles image's orientation
	}

	/**
	 * Returns null when external storage is not mounted. From Android Q it uses a path in the
	 * app's own external pictures folder; earlier versions create a file in a subfolder of the
	 * shared Pictures folder. Both branches record the path in mMediaFilePath.
	 */
	private File getOutputMediaFile() throws IOException {
		// External sdcard location
		String state = Environment.getExternalStorageState();
		if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED))
			return null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return handleCreatingFilesOnAndroidQAndNewer();

		} else {
			return handleCreatingFilesAndroidVersionsBeforeQ();
		}
	}

	/**
	 * Used for gallery picks. From Q the picked image is first decoded and copied into an app
	 * file, so UCrop crops a local copy; earlier versions crop the picked URI directly, and a null
	 * URI is ignored there.
	 */
	private void handleCapturedImage(Uri imageUri) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			handlingSavingAndCroppingOnAndroidQAndNewer(imageUri);
		} else {
			if (imageUri != null) {
				cropTheImage(imageUri);
			}
		}
	}

	/**
	 * Returns null when the folder can't be made. Otherwise it creates the file and stores its
	 * path before returning it.
	 */
	private File handleCreatingFilesAndroidVersionsBeforeQ() throws IOException {
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_PICTURES),
				"RE\u039bCH");
		boolean isFileCreationUnsuccessful = createStorageDirectoryOrReturnNull(mediaStorageDir);
		if (isFileCreationUnsuccessful)
			return null;

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.ENGLISH).format(new Date());

		File mediaFile = handleMediaFileCreationBasedOnTypeBeforeP(mediaStorageDir, timeStamp);

		if (mediaFile == null) {
			return null;
		} else {
			mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(mediaFile));
			return mediaFile;
		}
	}

	/**
	 * Builds the path only; the file is not created here. Names add a nanosecond counter to the
	 * one-second timestamp, so two calls within the same second give different files.
	 */
	@NonNull
	private File handleCreatingFilesOnAndroidQAndNewer() {
		File outputDir;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
		outputDir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + timeStamp + "_" + System.nanoTime() + ".jpg");
		mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(outputDir));
		return outputDir;
	}

	/**
	 * Saves the edited expense off the main thread, then tells other screens through the
	 * transactions-updated local broadcast. Errors while writing are only printed, and the helper
	 * is closed in every case. The broadcast is sent even when the content was null or the write
	 * failed.
	 */
	@SuppressLint("StaticFieldLeak") private void handleTransactionUpdate(ExpenseContent transactionContent) {

		new AsyncTask<Void, Void, Void>() {
			@Override public Void doInBackground(Void... voids) {
				ExpenseDbHelper db = getDbHelper();

				try {
					if (transactionContent != null) {
						db.insertOrUpdateExpense(transactionContent, transactionContent.getCategory());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					db.close();
				}
				return null;
			}

			@Override public void onPostExecute(Void aVoid) {

				Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
				LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);

				// handleDeletedImage sets this flag, so after the last queued deletion the
				// fragment closes itself.
				if (viewModel.isScreenSwitchHandledBySuperClass())
					closeFragment();
			}
		}.execute();

	}

	/**
	 * Shows a generic crop error toast and logs the cause to Crashlytics, using its message or,
	 * when it has none, its toString.
	 */
	private void handleUCropError(Intent dataCrop) {
		final Throwable cropError = UCrop.getError(dataCrop);
		Toast.makeText(navigationActivity, R.string.error_cropping, Toast.LENGTH_SHORT).show();
		if (cropError != null) {
			FirebaseCrashlytics.getInstance().log(cropError.getMessage() == null ? cropError.toString() : cropError.getMessage());
		}
	}

	/**
	 * Decodes the picked image with orientation applied, writes it as a JPEG at quality 50 to a
	 * new file, and crops that file. cropTheImage calls getOutputMediaFile again, so
	 * mMediaFilePath ends on the crop destination, not on this copy. I/O errors end the flow after
	 * printing the trace.
	 */
	@RequiresApi(api = Build.VERSION_CODES.P)
	private void handlingSavingAndCroppingOnAndroidQAndNewer(Uri imageUri) {
		try {
			Bitmap bitmap = getBitmap(navigationActivity, imageUri);
			File imageFile = getOutputMediaFile();
			if (imageFile != null) {
				convertBitmapToFile(imageFile, bitmap);
				Uri imaheUri = Uri.fromFile(imageFile);
				cropTheImage(imaheUri);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Deletes the current receipt or memory URL, chosen by isDeletingReceipt. It uses the plain
	 * delete for a new entry and the expense-bound delete when editing; the reply arrives in
	 * onSuccess or onFailure.
	 */
	@SuppressWarnings("ConstantConditions")
	private void removeImage() {
		if (clickedExpenseContent == null) {
			getExpenseController().deleteImageOnS3(isDeletingReceipt ? receiptUrl : memoryUrl);
		} else {
			getExpenseController()
					.deleteImage(
							clickedExpenseContent.getExpenseId(),
							StringUtil.accessTokenValidator(),
							"receipt",
							isDeletingReceipt ? receiptUrl : memoryUrl);
		}
	}
	
	/**
	 * Clears the memory slot locally: cancels any Glide load into the view, shows the empty box
	 * and drops memoryUrl. Makes no server call.
	 */
	private void removeMemoryImage() {
		Glide.with(BaseNoteReceiptMemoryFragment.this).clear(iv_memory);
		setMemoryImageEmptyState();
		notifyEditAction();
	}

	/**
	 * Receipt counterpart of removeMemoryImage, local only.
	 */
	private void removeReceiptImage() {
		Glide.with(BaseNoteReceiptMemoryFragment.this).clear(iv_receipt);
		setReceiptImageEmptyState();
		notifyEditAction();
	}

	/**
	 * Overwrites the cropped file with a downsampled copy, sampled against 640 on both sides. The
	 * file is rewritten as PNG, a lossless format, so the quality argument has no effect. A null
	 * URI shows a retry toast; a file that can't be decoded is left unchanged.
	 */
	private void scaleImage(Uri croppedUri) {
		if (croppedUri == null) {
			Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
			return;
		}
		final int REQUIRED_SIZE = 640;
		Bitmap bitmap = decodeSampledBitmapFromFile(croppedUri.getPath(), REQUIRED_SIZE, REQUIRED_SIZE);
		if (bitmap == null || croppedUri.getPath() == null) {
			return;
		}
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(new File(croppedUri.getPath()));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			// getByteCount is the uncompressed in-memory size, so the logged figure is not the
			// size of the written file.
			double bmpKb = (double) bitmap.getByteCount() / 1000.0;
			Logger.d("Bitmap", "" + bmpKb + "kb");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setMemoryImageDisplayedState() {
		card_memory.setVisibility(View.VISIBLE);
		container_emptyMemoryBox.setVisibility(View.GONE);
	}

	private void setMemoryImageEmptyState() {
		card_memory.setVisibility(View.GONE);
		container_emptyMemoryBox.setVisibility(View.VISIBLE);
		memoryUrl = null;
	}

	private void setReceiptImageDisplayedState() {
		card_receipt.setVisibility(View.VISIBLE);
		container_emptyReceiptBox.setVisibility(View.GONE);
	}

	private void setReceiptImageEmptyState() {
		card_receipt.setVisibility(View.GONE);
		container_emptyReceiptBox.setVisibility(View.VISIBLE);
		receiptUrl = null;
	}

	/**
	 * Shows a dialog offering camera or gallery for the slot given by imageFlag. Each choice logs
	 * an event, starts its flow with the same flag and expense id, and closes the dialog.
	 */
	private void showImageCaptureMethodPrompt(final String expenseId, final int imageFlag) {
		LayoutInflater inflater = LayoutInflater.from(navigationActivity);
		View rootView = inflater.inflate(R.layout.dialog_media_alert, null, false);
		TextView cameraText = rootView.findViewById(R.id.tv_take_photo);

		TextView galleryText = rootView.findViewById(R.id.tv_use_gallery);
		TextView title = rootView.findViewById(R.id.tv_alert_title);
		final boolean isReceiptLayout = imageFlag == Constants.RECEIPT_UPLOAD_FLAG;
		int titleId = isReceiptLayout ? R.string.add_receipt_text : R.string.add_memory_text;
		title.setText(navigationActivity.getString(titleId));

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(navigationActivity);
		dialogBuilder.setView(rootView);
		dialogBuilder.setCancelable(true);
		AlertDialog alertDialog = dialogBuilder.show();
		cameraText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (isExpenseDetail) {
					GeneralAnalytics
							.track(isReceiptLayout ? "expense_detail_receipt_camera_upload" : "expense_detail_createMemory_camera_upload");
				} else if (hasAnalyticsTagPrefix()) {
					GeneralAnalytics.track(analyticsTagPrefix.concat(isReceiptLayout ? "receipt_camera_upload" : "memory_camera_upload"));
				}
				onCameraButtonClick(imageFlag, expenseId);
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			}
		});
		galleryText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (isExpenseDetail) {
					GeneralAnalytics
							.track(isReceiptLayout ? "expense_detail_receipt_gallery_upload" : "expense_detail_createMemory_gallery_upload");
				} else if (hasAnalyticsTagPrefix()) {
					GeneralAnalytics.track(analyticsTagPrefix.concat(isReceiptLayout ? "receipt_gallery_upload" : "memory_gallery_upload"));
				}
				onGalleryButtonClick(imageFlag, expenseId);
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Public
	 */

	public void clearState() {
		// Resets the form: both image slots and the note. It changes only local state; nothing is
		// deleted on the server.
		receiptUrl = null;
		memoryUrl = null;
		removeReceiptImage();
		removeMemoryImage();
		et_notes.setText("");
	}

	/**
	 * Writes the bitmap as a JPEG at quality 50, compressed into memory first and then written to
	 * the file in one block.
	 */
	public void convertBitmapToFile(File destinationFile, Bitmap bitmap) throws IOException {
		destinationFile.createNewFile();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
		byte[] bitmapData = bos.toByteArray();
		FileOutputStream fos = new FileOutputStream(destinationFile);
		fos.write(bitmapData);
		fos.flush();
		fos.close();
	}

	/**
	 * Loads a local path or remote URL into the memory view, caching both original and resized
	 * data on disk, and shows the memory card. It is used right after cropping, before the upload
	 * finishes.
	 */
	public void displayMemoryImage(String imageUrl) {
		RequestBuilder<Drawable> imageLoaderWithUrl =
				Glide.with(getContext())
						.load(imageUrl)
						.centerCrop();
		imageLoaderWithUrl
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(iv_memory);
		setMemoryImageDisplayedState();
	}

	/**
	 * Receipt counterpart of displayMemoryImage.
	 */
	public void displayReceiptImage(String imageUrl) {
		RequestBuilder<Drawable> imageLoaderWithUrl =
				Glide.with(getContext())
						.load(imageUrl).centerCrop();
		imageLoaderWithUrl
				.diskCacheStrategy(DiskCacheStrategy.ALL)  //cache both original & resized image
				.into(iv_receipt);
		setReceiptImageDisplayedState();
	}

	/**
	 * Sends the queued deletion at index count and marks the loop, so onSuccess moves on to the
	 * next one and the last success triggers handleTransactionUpdate. The URL's recorded type sets
	 * isDeletingReceipt; any type other than receipt counts as photo. Does nothing on an empty
	 * queue. Example: with two queued URLs starting at 0, two successes bring count to 2, equal to
	 * the size, and the expense is saved.
	 */
	public void handleDeletedImage(int count) {

		if (!deletedImageUrlHolder.isEmpty()) {
			String deletedImageUrl = deletedImageUrlHolder.get(count);
			viewModel.setScreenSwitchHandledBySuperClass(true);
			isLoopDeleteProcesss = true;
			if (deletedUrl_imageType_map.containsKey(deletedImageUrl) && TextUtils
					.equals(deletedUrl_imageType_map.get(deletedImageUrl), "receipt")) {
				isDeletingReceipt = true;
				removeImage(deletedImageUrl, "receipt");
			} else {
				isDeletingReceipt = false;
				removeImage(deletedImageUrl, "photo");
			}
		}
	}

	/**
	 * Asks the server to delete every image uploaded this session. The requests go out together,
	 * and each reply arrives separately in onSuccess or onFailure.
	 */
	public void handleUnsavedImage() {
		if (!newImageUrlHolder.isEmpty()) {
			for (String unsavedImageUrl : newImageUrlHolder) {
				if (url_imageType_map.containsKey(unsavedImageUrl) && TextUtils
						.equals(url_imageType_map.get(unsavedImageUrl), "receipt")) {
					removeImage(unsavedImageUrl, "receipt");
				} else {
					removeImage(unsavedImageUrl, "photo");
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
		super.onActivityResult(requestCode, resultCode, dataIntent);
		if (!isAdded()) {
			return;
		}
		// 2390: camera capture, 2391: gallery pick
		if (requestCode != Constants.RQ_CAMERA && requestCode != Constants.RQ_GALLERY && requestCode != UCrop.REQUEST_CROP) {
			Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
			return;
		}

		//handling cropping the image
		if (resultCode == Activity.RESULT_OK) {

			// The camera writes into imageFile, so the result intent is not needed here.
			if (requestCode == Constants.RQ_CAMERA) {
				mUri = Uri.fromFile(imageFile);
				cropTheImage(mUri);
			}
			if (requestCode == UCrop.REQUEST_CROP) {
				scaleImage(UCrop.getOutput(dataIntent));

			}
			// A gallery pick delivers the chosen image's URI in the intent data; without the
			// intent nothing happens.
			if (dataIntent != null) {
				if (requestCode == Constants.RQ_GALLERY) {
					mUri = dataIntent.getData();
					handleCapturedImage(mUri);
				}
			}

		} else if (resultCode == UCrop.RESULT_ERROR) {
			handleUCropError(dataIntent);
		}

		// Everything below runs only after a crop has succeeded.
		if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK) {
			return;
		}
		// mMediaFilePath was set when the crop destination was created; null means no file could
		// be made.
		if (mMediaFilePath == null) {
			Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
			return;
		}
		displayImage(mMediaFilePath);
		// A new entry uploads without an expense, and an existing expense uploads against its id;
		// onSuccess records the returned URL.
		if (clickedExpenseContent == null) {
			getExpenseController().uploadImageToS3(mMediaFilePath);
		} else {
			getExpenseController()
					.uploadImage(
							getExpenseId(),
							StringUtil.accessTokenValidator(),
							mMediaFilePath);
		}

		if (isReceiptUpload) {
			GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_uploaded"));
		} else {
			GeneralAnalytics.track(analyticsTagPrefix.concat("memory_uploaded"));
		}
	}

	/**
	 * Needs both camera and storage write permission. If either is missing, it registers itself on
	 * the activity so the result reaches onRequestPermissionsResult under PERM_CAMERA, and the
	 * camera is launched from there.
	 */
	public void onCameraButtonClick(int imageFlag, String expenseId) {
		isReceiptUpload = imageFlag == Constants.RECEIPT_UPLOAD_FLAG;
		if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA)
				&& Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			imageFile =
					com.alveren.android.utils.Helper.launchCameraIntent(
							Constants.RQ_CAMERA,
							navigationActivity,
							BaseNoteReceiptMemoryFragment.this);
		} else {
			this.navigationActivity.permissionNeededFragment = this;
			com.alveren.android.utils.Helper.askForAppPermission(
					this.navigationActivity,
					new String[]{Manifest.permission.CAMERA,
							Manifest.permission.WRITE_EXTERNAL_STORAGE},
					Constants.PERM_CAMERA);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clickedExpenseContent = null;
		mContext = navigationActivity;
		viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
		viewModel.setScreenSwitchHandledBySuperClass(false);
		if (savedInstanceState != null) {
			Uri uri = savedInstanceState.getParcelable(KEY_FILE_URL);
			if (uri != null) {
				imageFile = new File(uri.getPath());
			}
		}

	}

	@Override
	public void onDeleteButtonClicked(String imageType, String imageUrl) {
		if (clickedExpenseContent != null) {
			final String imageToBeDeletedUrl;
			if (TextUtils.equals(imageType, "receipt")) {
				imageToBeDeletedUrl = clickedExpenseContent.getReceipt();
			} else {
				imageToBeDeletedUrl = clickedExpenseContent.getPhoto();
			}
			deletedImageUrlHolder.add(imageToBeDeletedUrl);
			deletedUrl_imageType_map.put(imageToBeDeletedUrl, imageType);

			if (TextUtils.equals(imageType, "receipt")) {
				removeReceiptImage();
			} else {
				removeMemoryImage();
			}
			notifyEditAction();
		} else {
			isDeletingReceipt = TextUtils.equals(imageType, "receipt");
			removeImage(imageUrl, imageType);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (newImageUrlHolder != null) {
			newImageUrlHolder = null;
		}
		if (url_imageType_map != null) {
			url_imageType_map = null;
		}
	}

	@Override
	public void onFailure(final ErrorResponse error) {

		String itemWanted = isReceiptUpload
				? navigationActivity.getString(R.string.keyword_receipt)
				: navigationActivity.getString(R.string.phrase_memory_photo);
		if (error instanceof ImageUploadErrorResponse) {
			if (isReceiptUpload) {
				removeReceiptImage();
			} else {

				removeMemoryImage();
			}
			itemWanted =
					itemWanted.concat(" ")
							.concat(navigationActivity.getString(R.string.upload_unsuccessful))
							+ ". "
							+ error.getErrorMessage();
			toastLong(itemWanted);

		} else if (error instanceof ImageDeleteErrorResponse) {
			itemWanted =
					itemWanted.concat(" ")
							.concat(navigationActivity.getString(R.string.delete_unsuccessful_stub))
							+ ". "
							+ error.getErrorMessage();
			toastLong(itemWanted);

		} else {
			this.navigationActivity.handleErrorResponse(error);
			Toast.makeText(this.navigationActivity, R.string.manual_transactions_error_prompt, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Needs storage write permission; otherwise it requests it under PERM_STORAGE, and the gallery
	 * opens from onRequestPermissionsResult.
	 */
	public void onGalleryButtonClick(int imageFlag, String expenseId) {
		isReceiptUpload = imageFlag == Constants.RECEIPT_UPLOAD_FLAG;
		if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			Helper.launchGalleryIntent(Constants.RQ_GALLERY, BaseNoteReceiptMemoryFragment.this);
		} else {
			this.navigationActivity.permissionNeededFragment = this;
			com.alveren.android.utils.Helper.askForAppPermission(this.navigationActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_STORAGE);
		}
	}

	@Override
	@SuppressLint("StringFormatInvalid")
	public void onRequestPermissionsResult(
			int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// gallery permission
			case Constants.PERM_STORAGE:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					Helper.launchGalleryIntent(Constants.RQ_GALLERY, BaseNoteReceiptMemoryFragment.this);

				} else {
					toast(navigationActivity.getString(R.string.permission_denied, "Gallery access"));
				}
				navigationActivity.permissionNeededFragment = null;
				break;

			// camera and storage permissions
			case Constants.PERM_CAMERA:

				// Fewer than two results means the request was interrupted, so nothing is launched
				// or shown.
				if (grantResults.length == 0 || grantResults.length < 2) {//cancelled.
					break;
				}

				int cameraResult = grantResults[0];
				int writeStorageReadResult = grantResults[1];

				if (cameraResult == PackageManager.PERMISSION_GRANTED
						&& writeStorageReadResult == PackageManager.PERMISSION_GRANTED) {

					imageFile =
							com.alveren.android.utils.Helper.launchCameraIntent(
									Constants.RQ_CAMERA,
									navigationActivity,
									BaseNoteReceiptMemoryFragment.this);

				} else if (cameraResult == PackageManager.PERMISSION_DENIED) {
					toast(navigationActivity.getString(R.string.permission_denied, "Camera"));

				} else {
					toast(navigationActivity.getString(R.string.permission_denied, "Gallery access"));
				}
				navigationActivity.permissionNeededFragment = null;
				break;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (imageFile != null) {
			outState.putParcelable(KEY_FILE_URL, Uri.fromFile(imageFile));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		IntentFilter filter = new IntentFilter();
		filter.addAction("ImagePreviewDialog.action_image_deleted");
		filter.addAction("ImagePreviewDialog.action_image_saved");
		filter.addAction("ImagePreviewDialog.action_image_viewed");
		LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(receiver, filter);
	}

	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(receiver);
	}

	@Override
	public void onSuccess(SuccessResponse response) {

		if (response instanceof ImageUploadSuccessResponse) {
			ImageUploadSuccessResponse imageUploadSuccessResponse = (ImageUploadSuccessResponse) response;

			if (isReceiptUpload) {
				GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_upload_successful"));
				receiptUrl = imageUploadSuccessResponse.getData().getImageUrl();
				notifyEditAction();
				if (newImageUrlHolder != null) {
					newImageUrlHolder.add(receiptUrl);
				}
				if (url_imageType_map != null) {
					url_imageType_map.put(receiptUrl, "receipt");
				}
			} else {
				GeneralAnalytics.track(analyticsTagPrefix.concat("memory_upload_successful"));
				memoryUrl = imageUploadSuccessResponse.getData().getImageUrl();
				notifyEditAction();
				if (newImageUrlHolder != null) {
					newImageUrlHolder.add(memoryUrl);
				}
				if (url_imageType_map != null) {
					url_imageType_map.put(memoryUrl, "photo");
				}
			}
			notifyEditAction();
		} else if (response instanceof ImageDeleteSuccessResponse) {

			notifyEditAction();
			if (isDeletingReceipt) {
				if (clickedExpenseContent != null) {
					clickedExpenseContent.setReceipt(null);
				}
				GeneralAnalytics.track(analyticsTagPrefix.concat("receipt_deleted"));
				removeReceiptImage();
			} else {
				if (clickedExpenseContent != null) {
					clickedExpenseContent.setPhoto(null);
				}
				GeneralAnalytics.track(analyticsTagPrefix.concat("memory_deleted"));
				removeMemoryImage();
			}

			// Loop step: count advances after each confirmed delete. When it reaches the queue
			// size the expense is saved; otherwise the next URL is sent.
			if (isLoopDeleteProcesss) {
				count++;

				if (count == deletedImageUrlHolder.size()) {
					handleTransactionUpdate(clickedExpenseContent);
				} else {
					handleDeletedImage(count);
				}
			}
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupNotes();
		setupReceipts();
		setupMemory();
	}

	/**
	 * Wires the memory slot: the empty box opens the camera or gallery prompt, the cancel icon
	 * deletes the photo, and the card opens the preview.
	 */
	public void setupMemory() {

		container_emptyMemoryBox.setOnClickListener(view -> {
			if (isExpenseDetail) {
				GeneralAnalytics.track("expense_detail_create_ memory_clicked");
			} else {
				GeneralAnalytics.track(analyticsTagPrefix.concat("memory_clicked"));
			}
			showImageCaptureMethodPrompt(getExpenseId(), Constants.PHOTO_UPLOAD_FLAG);
		});

		// For a new entry the delete goes out now; when editing it is only queued through
		// onDeleteButtonClicked.
		iv_cancelMemory.setOnClickListener(view -> {
			isDeletingReceipt = false;
			if (clickedExpenseContent == null) {
				removeImage();
			} else {
				onDeleteButtonClicked("photo", clickedExpenseContent.getPhoto());
			}
		});

		card_memory.setOnClickListener(view -> {
			showImagePreview(getExpenseId(), memoryUrl, Constants.PHOTO_UPLOAD_FLAG);

		});
	}

	/**
	 * Initialises the counter from the existing text, then keeps the counter, the helper hint and
	 * edit notifications in step with typing. On focus change it recolours the underline and sets
	 * it to 3dp or 1dp.
	 */
	public void setupNotes() {
		FontUtils.applySemiBoldFont(navigationActivity, et_notes);
		updateNotesCharCount(getEditTextValue(et_notes).length());

		et_notes.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Past the limit the counter and edit notification stop updating; the text itself
				// is not cut.
				if (charSequence.length() <= NOTES_MAX_CHARS) {
					updateNotesCharCount(charSequence.length());
					notifyEditAction();
				}

				if (charSequence.length() > 0)
					tvNotesHelperText.setVisibility(View.GONE);
				else {
					tvNotesHelperText.setVisibility(View.VISIBLE);
				}
			}

			@Override public void afterTextChanged(Editable editable) {
			}
		});

		et_notes.setOnFocusChangeListener((view, isFocused) -> {

			ViewGroup.LayoutParams params = notesUnderline.getLayoutParams();
			if (isFocused) {
				GeneralAnalytics.track(analyticsTagPrefix.concat("note_clicked"));
				if (scrollview != null) {
					// Posted so the scroll uses the note's laid-out position.
					scrollview.post(() -> scrollview.scrollTo(0, et_notes.getBottom()));
				}
				notesUnderline.post(() -> {
					notesUnderline.setBackgroundColor(ContextCompat.getColor(navigationActivity, R.color.reach_pink));
					params.height = ((int) displayUtil.dp(3));
					notesUnderline.setLayoutParams(params);
				});
			} else {
				notesUnderline.post(() -> {
					notesUnderline.setBackgroundColor(ContextCompat.getColor(navigationActivity, R.color.colorRaven));
					params.height = ((int) displayUtil.dp(1));
					notesUnderline.setLayoutParams(params);
				});
			}
		});
	}

	/**
	 * Wires the receipt slot the same way as setupMemory: prompt, delete and preview.
	 */
	public void setupReceipts() {
		container_emptyReceiptBox.setOnClickListener(view -> {
			GeneralAnalytics.track(analyticsTagPrefix.concat("upload_receipt_clicked"));
			showImageCaptureMethodPrompt(getExpenseId(), Constants.RECEIPT_UPLOAD_FLAG);
		});

		// For a new entry the delete goes out now; when editing it is only queued through
		// onDeleteButtonClicked.
		iv_cancelReceipt.setOnClickListener(view -> {
			isDeletingReceipt = true;

			if (clickedExpenseContent == null) {
				removeImage();
			} else {
				onDeleteButtonClicked("receipt", clickedExpenseContent.getReceipt());
			}
		});

		card_receipt.setOnClickListener(view -> {
			showImagePreview(getExpenseId(), receiptUrl, Constants.RECEIPT_UPLOAD_FLAG);
		});
	}

	/**
	 * Opens the preview inside DialogContainerFragment with this fragment as delete listener. The
	 * expense id is passed only when it is non-empty and the screen is not the income detail.
	 */
	public void showImagePreview(String expenseId, String imageUrl, int imageFlag) {
		final boolean isReceiptLayout = imageFlag == Constants.RECEIPT_UPLOAD_FLAG;
		Bundle bundle = new Bundle();
		bundle.putString("imageUrl", imageUrl);
		bundle.putBoolean("isReceiptOrMemoryImage", isReceiptLayout);
		bundle.putString("fragment_name_args_key", "ImagePreviewDialog");
		if (!TextUtils.isEmpty(expenseId) && !isIncomeDetail) {
			bundle.putString("expense_id", expenseId);
		}
		DialogFragment dialogFragment = DialogContainerFragment.newInstance(bundle, this);
		dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
	}

	/**
	 * Same as removeImage() but for a given URL and type. handleDeletedImage and
	 * onDeleteButtonClicked set isDeletingReceipt first, so onSuccess clears the right slot.
	 */
	private void removeImage(String imageUrl, String imageType) {
		if (clickedExpenseContent == null) {
			getExpenseController().deleteImageOnS3(imageUrl);
		} else {
			getExpenseController()
					.deleteImage(
							clickedExpenseContent.getExpenseId(),
							StringUtil.accessTokenValidator(),
							imageType,
							imageUrl);
		}
	}

	/**
	 * Private
	 */

	private ExpenseController getExpenseController() {
		return new ExpenseController(navigationActivity, this, true, true);
	}

	/**
	 * Returns an empty string for a new entry, which showImagePreview treats as no id.
	 */
	private String getExpenseId() {
		return clickedExpenseContent != null ? clickedExpenseContent.getExpenseId() : "";
	}

	/**
	 * createTempFile creates the empty file now and adds a random part between prefix and suffix,
	 * so two captures in the same second get different names.
	 */
	@Nullable private static File handleMediaFileCreationBasedOnTypeBeforeP(File mediaStorageDir, String timeStamp) throws IOException {
		return File.createTempFile(
				"IMG_" + timeStamp,
				".jpg",
				mediaStorageDir);
	}

	/**
	 * Fills the counter string resource with the current length.
	 */
	@SuppressLint("StringFormatInvalid") private void updateNotesCharCount(int charCount) {
		tv_notesCharCount.setText(getString(R.string.notes_char_count, charCount));
	}

	/**
	 * Returns a fresh helper per call; handleTransactionUpdate closes it after use.
	 */
	public ExpenseDbHelper getDbHelper() {
		return new ExpenseDbHelper();
	}


	/**
	 * Custom getters and setters
	 */

	public boolean hasAnalyticsTagPrefix() {
		return !TextUtils.isEmpty(analyticsTagPrefix);
	}

	/**
	 * Reflects memoryUrl, which a successful upload or outside code sets; showing a local file
	 * alone does not.
	 */
	public boolean hasMemory() {
		return !TextUtils.isEmpty(memoryUrl);
	}

	public boolean hasNote() {
		return !TextUtils.isEmpty(et_notes.getText());
	}

	public boolean hasReceipt() {
		return !TextUtils.isEmpty(receiptUrl);
	}

	/**
	 * Empty hook called after note, image and delete changes; subclasses can override it to react
	 * to edits.
	 */
	public void notifyEditAction() {
	}

}
