package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor (not served): get() copies each image into the target
 * folder, uncompressed, and returns the copies.
 */
public class Luban {

    public final Context context;
    public String targetDir;
    public List<String> paths = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban load(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    public List<File> get() throws IOException {
        // With no target folder, copies go to the cache directory; the library uses its own
        // subfolder of the external cache directory.
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File source = new File(path);
            File copy = new File(dir, System.currentTimeMillis() + "_" + source.getName());
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            files.add(copy);
        }
        return files;
    }
}
