/*
 * An image tile that loads its picture from a URL and toggles a selected state on each finished
 * tap, showing a border and check mark while selected. Selection is kept in its own field and
 * reported to an optional SelectedListener on every change. The tile's SurveyOption travels in its
 * view tag so click handlers can read it back.
 */
package com.alveren.android.survey.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.surveyengine.models.SurveyOption;

public class ImageCheckboxView extends FrameLayout {

    /**
     * Kept so the touch handler on the inner container can invoke it directly after toggling
     * selection.
     */
    private OnClickListener clickListener;
    /**
     * Own selection flag returned by isSelected, so the result does not depend on the base view's
     * state.
     */
    private boolean selected = false;

    private ImageView imageView;
    private View border;
    private View check;
    private View container;
    private Context context;
    private EditText focusGetter;

    public ImageCheckboxView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ImageCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.survey_question_image_checkbox, this);
        border = findViewById(R.id.border_selection);
        check = findViewById(R.id.check);
        imageView = findViewById(R.id.image);
        container = findViewById(R.id.container_image_checkbox);
        // Hidden field that takes focus when a custom EditText is cleared on touch.
        focusGetter = (EditText) findViewById(R.id.et_imageCheck_dummy);
        setup();
    }

    private void setSelectedState(boolean selected) {
        container.setSelected(selected);
        if (selected) {
            show(border);
            show(check);
        } else {
            // INVISIBLE rather than GONE keeps the border and check in the layout, so the tile
            // size does not shift when toggled.
            invisible(border);
            invisible(check);
        }
    }

    /**
     * Returns null when no tag is set. A tag of any type other than SurveyOption throws
     * ClassCastException.
     */
    public SurveyOption getOptionFromTag() {
        if (this.getTag() != null) {
            return (SurveyOption) this.getTag();
        } else {
            return null;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
        super.setOnClickListener(l);
    }

    /**
     * Updates the base state, the flag and the visuals, then notifies the listener even when the
     * value is unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
        setSelectedState(selected);
        if (this.selectedListener != null) {
            selectedListener.onSelected(selected);
        }
    }

    private void hide(View view) {
        view.setVisibility(View.GONE);
    }

    private void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the inner container rather than this frame. A container without params gets new ones.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        container.setLayoutParams(params);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        container.setLayoutParams(params);
    }

    public boolean isSelected() {
        return this.selected;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setup() {

        container.setClickable(true);
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);

        setSelectedState(selected);
        // Runs for every touch event, so focus moves off any custom EditText and the keyboard
        // hides on down and move events too. Selection flips and the click listener fires only on
        // ACTION_UP.
        container.setOnTouchListener((v, event) -> {

            if (context instanceof BaseToolbarNavigationActivity) {
                BaseToolbarNavigationActivity activity = (BaseToolbarNavigationActivity) context;
                View view = activity.findViewById(android.R.id.content).findFocus();
                if (view != null) {
                    if (view instanceof com.alveren.core.custom.views.EditText) {
                        view.clearFocus();
                        focusGetter.requestFocus();
                    }
                }
                activity.hideKeyboard();
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                selected = !selected;
                setSelected(selected);

                // forward the tap to the registered click listener
                if (clickListener != null) {
                    // Inside the lambda, this refers to the tile, so the listener receives the
                    // ImageCheckboxView and can read its tag.
                    clickListener.onClick(this);
                }
            }


            // Returning false leaves the event unconsumed, so the container's own touch handling
            // still runs.
            return false;
        });
    }

    private SelectedListener selectedListener;

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setUrl(String url) {
        Glide.with(getContext())
                .load(url)
                .into(imageView);
    }

    public interface SelectedListener {
        void onSelected(boolean selected);
    }

}
