package app.api;

import android.content.Context;

import androidx.annotation.NonNull;

import f.a.f.o;

import j.a.a.k;

import java.io.File;
import java.util.List;

/**
 * Maps the selected photo paths to files in the image directory; the chain runs it off the main
 * thread.
 */
public class PhotoPathToFileMapper implements o<List<String>, List<File>> {
    public final ImageRepository repository;
    public final Context context;

    public PhotoPathToFileMapper(ImageRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public List<File> apply(@M List<String> string) throws Exception {
        // Calls getImageDirectory, which creates the directory when it does not exist.
        return k.a(context).c(ImageRepository.getImageDirectory(repository)).a(string).a();
    }
}
