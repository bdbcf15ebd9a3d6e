/*
 * Constants shared by media picking and capture: request codes, intent extra keys, media type
 * codes and action codes.
 */
package com.alveren.android.utils;

public class MediaPickerDialogConstant {
   public static String TAG = "MediaPicker";
   public static final String SCREEN_NAME = "Media Picker";

   public static final int MAX_DURATION_VIDEO = 15;

   /**
    * All six request codes are distinct, so replies to capture, pick and permission requests can
    * be told apart by code alone.
    */
   public static final int REQ_CAPTURE_IMAGE = 140;
   public static final int REQUEST_PERMISSION_STORAGE = 150;
   public static final int REQ_CAPTURE_VIDEO = 240;
   public static final int REQUEST_PERMISSION_CAMERA = 250;
   public static final int REQ_PICK_IMAGE = 300;
   public static final int REQ_PICK_VIDEO = 400;

   public static final String KEY_MEDIATYPE = "key_media_type";
   public static final String KEY_TITLE = "key_title";
   public static final String KEY_MEDIA_URL = "key_media_url";

   public static final int TYPE_IMAGE = 0;
   public static final int TYPE_VIDEO = 1;
   public static final int TYPE_AUDIO = 2;
   public static final int TYPE_ALL = 10;

   public static final String DIR_NAME = "REΛCH";

   /**
    * ACTION_NEW and ACTION_PICK reuse the values 0 and 1 of TYPE_IMAGE and TYPE_VIDEO, so a bare
    * int does not show which set it belongs to.
    */
   public static final int ACTION_NEW = 0;
   public static final int ACTION_PICK = 1;

}
