/*
 * Receives the compressed files on the main thread, hides the loading indicator, wraps each file
 * as a multipart part and starts one upload request whose result goes to the caller's
 * ApiSubscriber.
 */
package app.api;

import androidx.annotation.NonNull;

import app.http.ApiSubscriber;
import app.ui.widget.loading.LoadingHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadConsumer implements Consumer<List<File>> {

    public final ImageRepository repository;
    public final ApiSubscriber callback;

    public UploadConsumer(ImageRepository repository, ApiSubscriber callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull List<File> files) {
        // Hidden before the upload starts, so the indicator shown by uploadPhotos covers only the
        // compression step.
        LoadingHelper.hide();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            String fileName = file.getName();
            // Every part uses the form field name files with the file's own name, so the server
            // receives one repeated files field in a single request.
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", fileName, requestFile);
            parts.add(body);
        }
        // Runs through the repository's subscribe so the upload is handled like every other
        // request in ImageRepository.
        ImageRepository.subscribeTo(
                repository,
                repository.service.uploadFiles(parts),
                callback
        );
    }
}
