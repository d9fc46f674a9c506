/*
 * Runs when photo compression fails: it hides the loading indicator and logs the error under the
 * tag HSL.
 */
package app.api;

import android.util.Log;

import app.ui.widget.loading.LoadingHelper;

import io.reactivex.functions.Consumer;

public class UploadErrorConsumer implements Consumer<Throwable> {

    public final ImageRepository repository;

    public UploadErrorConsumer(ImageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Throwable throwable) {
        LoadingHelper.hide();
        // String.valueOf turns a null message into the text null, since Log.e needs a non-null
        // message.
        Log.e("HSL", String.valueOf(throwable.getMessage()));
    }
}
