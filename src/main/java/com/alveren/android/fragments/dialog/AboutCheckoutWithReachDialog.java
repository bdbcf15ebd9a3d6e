/*
 * Shows a dimmed dialog, anchored to the top, with an inline video whose play/pause icon and
 * placeholder image are driven by taps and player events. Views are looked up once in
 * onCreateDialog, and the setup methods then attach the listeners. isFromOnPause and videoPosition
 * carry the resume point between the icon handler, onPause and the completion handler. onPause
 * saves the position and pauses, and the next icon tap seeks back to it. On completion both fields
 * are reset and the view listeners are installed again.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.alveren.android.R;

public class AboutCheckoutWithReachDialog
    extends BaseDialogFragment
{
  private FrameLayout   flVideoFrame;

  private VideoView     vvVideoFrame;
  private ImageView     ivVideoIcon;

  private ImageView     ivVideoBg;

  /**
   * isFromOnPause decides whether a pause keeps the current position; videoPosition is the point
   * in milliseconds to seek to on the next play.
   */
  private boolean       isFromOnPause = false;
  private int           videoPosition = 0;

  @NonNull
  @Override
  public Dialog onCreateDialog (@Nullable Bundle savedInstanceState)
  {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // get width
    int width = getResources().getDisplayMetrics().widthPixels;

    Window dialogWindow = dialog.getWindow();
    if ( dialogWindow != null )
    {
      // Window features must be requested before content is added, so this has to come before
      // setContentView.
      dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

      dialog.setContentView(R.layout.dialog_about_checkout);

      flVideoFrame = dialogWindow.findViewById(R.id.fl_video_frame);
      vvVideoFrame = dialogWindow.findViewById(R.id.vv_video_frame);
      ivVideoIcon = dialogWindow.findViewById(R.id.iv_video_icon);
      ivVideoBg = dialogWindow.findViewById(R.id.iv_video_bg);

      // Runs after setContentView because it looks up its image view in the window.
      getVideoIconAndDisplayIt(dialogWindow, "");
      setupVideo();
      setupVideoView();
      setupVideoCompleteView();

      dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

      // set close dialog function on image clicked
      ImageView ivCloseDialog = dialogWindow.findViewById(R.id.iv_close_dialog);
      ivCloseDialog.setOnClickListener(v -> dialog.cancel());

      WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();

      dialogParams.gravity = Gravity.TOP;
      dialogParams.y = 150;
      // Dims the content behind the dialog at 0.3 on a scale from 0 (none) to 1 (fully dark).
      dialogParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      dialogParams.dimAmount = 0.3f;

      dialogWindow.setAttributes(dialogParams);
    }

    // Taps outside the dialog cancel it, just as the close icon does.
    dialog.setCanceledOnTouchOutside(true);

    return dialog;
  }

  private void getVideoIconAndDisplayIt (Window dialogWindow, String videoUrl)
  {
    // noinspection ConstantConditions
    if ( TextUtils.isEmpty(videoUrl) )
      return;

    // Takes the text after the first "v=" as the video key, so the URL must contain "v="; for
    // example, a URL ending in watch?v=abc gives the key abc.
    String videoKey = videoUrl.split("v=")[1];

    // Builds the address of the medium-size YouTube thumbnail for that key.
    String imageUrl = "https://img.youtube.com/vi/" + videoKey + "/mqdefault.jpg";

    ImageView ivVideoIcon = dialogWindow.findViewById(R.id.iv_video_icon);
    Glide.with(getActivity())
        .load(imageUrl)
        .into(ivVideoIcon);

    // Tapping the thumbnail opens the full video URL in the browser, with no exit callback.
    ivVideoIcon.setOnClickListener(view -> navigationActivity.loadInBrowserWithoutListener(videoUrl));
  }

  private void setupVideoView ()
  {
    // show the background image until the video starts rendering
    ivVideoBg.setVisibility(View.VISIBLE);

    // The info listener can only be set on the MediaPlayer, which the VideoView hands over once it
    // is prepared; returning false leaves the event unconsumed.
    vvVideoFrame.setOnPreparedListener(mp -> mp.setOnInfoListener((mp1, what, extra) -> {

      // if playing video
      if ( what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START )
      {
        ivVideoBg.setVisibility(View.GONE);
      }
      return false;
    }));


    // While playing, a tap on the frame toggles the icon; when not playing, the icon is always
    // shown so that play stays reachable.
    flVideoFrame.setOnClickListener(v -> {

      // if playing
      if ( vvVideoFrame.isPlaying() )
      {
        // if pause icon visible
        if ( ivVideoIcon.getVisibility() == View.VISIBLE )
          ivVideoIcon.setVisibility(View.GONE);
        else
          ivVideoIcon.setVisibility(View.VISIBLE);
      }
      else
        ivVideoIcon.setVisibility(View.VISIBLE);
    });

    ivVideoIcon.setOnClickListener(view -> {

      // if playing
      if ( vvVideoFrame.isPlaying() )
      {
        // save current position, even on pause
        if ( isFromOnPause )
        {
          // we save
          videoPosition = vvVideoFrame.getCurrentPosition();
        }
        else
        {
          // else reset position
          videoPosition = 0;
        }

        // then pause
        vvVideoFrame.pause();

        // and show play button
        ivVideoIcon.setImageResource(R.drawable.ic_play_button);
      }
      else
      {
        // else start again

        isFromOnPause = true;

        // and resume play at current position
        vvVideoFrame.requestFocus();
        // Seeks before starting so playback resumes from the saved point; for example, after a
        // pause at 12 seconds it seeks to 12000 ms.
        vvVideoFrame.seekTo(videoPosition);
        vvVideoFrame.start();

        // display pause button
        ivVideoIcon.setImageResource(R.drawable.ic_pause_icon);
      }
    });
  }

  @Override
  public void onPause ()
  {
    super.onPause();

    // pause playing media
    if ( vvVideoFrame.isPlaying() )
    {
      isFromOnPause = true;

      // save current position, then pause and show play screen
      videoPosition = vvVideoFrame.getCurrentPosition();
      vvVideoFrame.pause();
      ivVideoIcon.setImageResource(R.drawable.ic_play_button);
    }
  }

  public static AboutCheckoutWithReachDialog newInstance ()
  {
    return new AboutCheckoutWithReachDialog();
  }

  private void setupVideo ()
  {
    // Keeps the screen awake while the video view is shown.
    vvVideoFrame.setKeepScreenOn(true);
  }

  private void setupVideoCompleteView ()
  {
    vvVideoFrame.setOnCompletionListener(mp -> {

      // reset variables
      isFromOnPause = false;
      // Clearing both fields makes the next play start from the beginning.
      videoPosition = 0;

      // reset position to beginning
      vvVideoFrame.seekTo(0);

      // display play icon
      ivVideoIcon.setImageResource(R.drawable.ic_play_button);
      ivVideoIcon.setVisibility(View.VISIBLE);

      setupVideo();
      // Installing the view listeners again shows the background image until rendering restarts.
      setupVideoView();
    });
  }
}
