/*
 * Compresses the photos named by a list of paths and returns the compressed files; uploadPhotos
 * runs it as the map step on the io scheduler.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.List;

public class PhotoPathToFileMapper implements Function<List<String>, List<File>> {
    public final ImageRepository repository;
    public final Context context;

    public PhotoPathToFileMapper(ImageRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public List<File> apply(@NonNull List<String> string) throws Exception {
        // Luban's get compresses synchronously into the repository's image directory; an exception
        // thrown here reaches UploadErrorConsumer through the pipeline.
        return Luban.with(context).setTargetDir(ImageRepository.getImageDirectory(repository)).load(string).get();
    }
}
