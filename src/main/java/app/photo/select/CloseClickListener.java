/*
 * Finishes the held PhotoPreviewActivity when the view this listener is attached to is clicked,
 * closing the preview screen.
 */
package app.photo.select;

import android.view.View;

import com.mivaro.library.view.selectphoto.PhotoPreviewActivity;

public class CloseClickListener implements View.OnClickListener {
    public final PhotoPreviewActivity activity;

    public CloseClickListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
