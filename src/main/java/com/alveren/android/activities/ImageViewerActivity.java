/*
 * Shows one image full screen under a toolbar with an up button, both driven by intent extras.
 * onCreate binds the views and sets the title from TOOL_BAR_TITLE. It then reads IMAGE_URL: a
 * valid URL is loaded through Glide with disk caching, and any other value is treated as a
 * drawable resource name. Pressing the up arrow closes the activity.
 */
package com.alveren.android.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;

public class ImageViewerActivity extends BaseActivity {
    /**
     * Intent extra keys that callers set before starting this activity. TOOL_BAR_TITLE is
     * optional, and IMAGE_URL chooses the image.
     */
    public final static String TOOL_BAR_TITLE = "tool_bar_title";
    public final static String IMAGE_URL = "image_url";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.image_view_image) public ImageView imageView;

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        String toolBartitle = getIntent().getStringExtra(TOOL_BAR_TITLE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Without a title extra, the action bar keeps its default title.
        if(toolBartitle != null && actionBar != null)
            actionBar.setTitle(toolBartitle);
    }

    private void showImage(String imageUrl) {
        Glide.with(getBaseContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // Treats the given value as the name of a drawable resource
    private void showNonUrlImage(String imageUrl){
        // getIdentifier returns 0 when no drawable has that name, and a null value is mapped to 0
        // as well, so neither case throws.
        int imageId = imageUrl == null ? 0 : getBaseContext().getResources().getIdentifier(imageUrl, "drawable", getBaseContext().getPackageName());
        imageView.setImageResource(imageId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);

        setupToolbar();

        String imageUrl=getIntent().getStringExtra(IMAGE_URL);
        // isValidUrl is false for null and for strings without a recognised scheme, so those go to
        // the drawable lookup. The URL branch reads the extra again and gets the same string.
        if(!URLUtil.isValidUrl(imageUrl)){
            showNonUrlImage(imageUrl);
        }else{
            showImage(getIntent().getStringExtra(IMAGE_URL));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. super is still called, and its result is returned for
        // every item.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
